/*
 * Checks that IndexDefinition normalises its type and columns the same way whether Jackson reads
 * it or code builds it. It also checks the message that InvalidIndexException builds.
 */
package nl.calbelix.model.reader.models;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import nl.calbelix.model.core.enums.IndexType;
import nl.calbelix.model.reader.exceptions.InvalidIndexException;

import org.junit.jupiter.api.Test;

class IndexDefinitionTest {

	@Test
	void indexTypeAndColumnsAreNormalized() throws Exception {
		// The columns arrive unsorted and with "b" twice.
		final IndexDefinition index = new ObjectMapper().readValue("{\"type\": \"UNIQUE\", \"columns\": [\"b\", \"a\", \"b\"]}",
			IndexDefinition.class);
		assertEquals(IndexType.UNIQUE, index.getTypeAsEnum());
		// The expected result is sorted and free of duplicates; the columns are copied to a list
		// so order is compared too.
		assertEquals(List.of("a", "b"), List.copyOf(index.getColumns()));

		// The constructor takes name, type and the columns as varargs, and normalises them like
		// the JSON path does.
		final IndexDefinition built = new IndexDefinition("by_name", IndexType.HASH, "name", "id", "name");
		assertEquals(IndexType.HASH, built.getTypeAsEnum());
		assertEquals(List.of("id", "name"), List.copyOf(built.getColumns()));

		// An unrecognised type text, and null as well, fall back to STANDARD.
		index.setType("Other");
		assertEquals(IndexType.STANDARD, index.getTypeAsEnum());
		index.setType(null);
		assertEquals(IndexType.STANDARD, index.getTypeAsEnum());
	}

	@Test
	void invalidIndexNamesModelIndexAndReason() {
		// The message joins model and index as "task.by_name" and then adds the reason.
		assertEquals("The index task.by_name is invalid: no columns",
			new InvalidIndexException("task", "by_name", "no columns").getMessage());
	}
}
