/*
 * Holds one index definition mapped by Jackson from its type and columns properties; the name is
 * ignored there and set separately. Columns stay in a sorted, duplicate-free TreeSet.
 */
package nl.calbelix.model.reader.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import nl.calbelix.model.core.enums.IndexType;

public class IndexDefinition {

	@JsonIgnore
	private String name;

	@JsonProperty("type")
	private String type;

	@JsonProperty("columns")
	private Set<String> columns;

	public IndexDefinition() {
		this.columns = new TreeSet<>();
	}

	@JsonIgnore
	public IndexDefinition(final String name, final IndexType type, final String... columns) {
		this.name = name;
		// Stored lowercased, so IndexType.HASH becomes "hash", which getTypeAsEnum maps back.
		this.type = type.name().toLowerCase();
		this.columns = new TreeSet<>(Arrays.stream(columns).toList());
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getType() {
		return this.type;
	}

	public IndexType getTypeAsEnum() {
		if (this.type == null) {
			return IndexType.STANDARD;
		}

		// Matching ignores case; null or any unrecognised text such as "btree" yields STANDARD.
		return switch (this.type.toLowerCase()) {
			case "hash" -> IndexType.HASH;
			case "unique" -> IndexType.UNIQUE;
			default -> IndexType.STANDARD;
		};
	}

	public void setType(final String type) {
		this.type = type;
	}

	public Set<String> getColumns() {
		return this.columns;
	}

	public void setColumns(final Set<String> columns) {
		// Copies into the existing TreeSet instead of keeping the caller's set, so sorting and
		// duplicate removal still apply.
		this.columns.clear();
		this.columns.addAll(columns);
	}
}
