/*
 * Holds one model as read from JSON: its singular name, description, mixin names and field
 * definitions, under the keys the annotations give. The lists start empty, so a document without
 * those keys leaves empty lists rather than null.
 */
package nl.calbelix.model.reader.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One model definition, bound from JSON by Jackson. Each of its fields is given this model when
 * the fields are set.
 */
public class ModelDefinition {

	@JsonProperty("singular")
	private String singularName;

	@JsonProperty("description")
	private String description;

	@JsonProperty("mixins")
	private List<String> mixins = new ArrayList<>();

	@JsonProperty("fields")
	private List<FieldDefinition> fields = new ArrayList<>();

	public String getSingularName() {
		return this.singularName;
	}

	public void setSingularName(final String singularName) {
		this.singularName = singularName;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public List<String> getMixins() {
		return this.mixins;
	}

	public void setMixins(final List<String> mixins) {
		this.mixins = mixins;
	}

	public List<FieldDefinition> getFields() {
		return this.fields;
	}

	/**
	 * The list must not be null, and it is kept as passed rather than copied. Fields added to it
	 * afterwards are not linked to this model.
	 */
	public void setFields(final List<FieldDefinition> fields) {
		fields.forEach(field -> field.setModel(this));
		this.fields = fields;
	}
}
