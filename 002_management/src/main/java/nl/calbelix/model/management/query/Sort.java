package nl.calbelix.model.management.query;

import java.util.LinkedHashMap;
import java.util.Map;

import nl.calbelix.model.core.enums.SortDirection;

/**
 * Represents sorting configurations applied to query results.
 * A sort definition contains fields along with their sorting directions.
 * Multiple fields can be added to the sort definition, preserving the order
 * in which they are added.
 * <p>
 * This class supports chaining for adding sort fields and directions
 * and provides static methods for creating new instances or obtaining a "no-sort" instance.
 *
 */
public class Sort {
	/**
	 * Insertion order sets sort precedence: the first field added is the primary key. Re-adding a
	 * field changes its direction but keeps its original position.
	 */
	private final Map<String, SortDirection> fields = new LinkedHashMap<>();


	private Sort() {
		// Parameterless constructor for "none" implementation
	}

	private Sort(final String fieldName, final SortDirection direction) {
		this.thenOn(fieldName, direction);
	}


	/**
	 * Adds a field name to the sort definition for ascending order sorting.
	 *
	 * @param fieldName the name of the field to be sorted in ascending order
	 * @return the current Sort instance with the added field
	 */
	public Sort thenOn(final String fieldName) {
		// When no direction is given, the field sorts ascending.
		return this.thenOn(fieldName, SortDirection.ASCENDING);
	}

	/**
	 * Adds a field name to the sort definition with a specified direction.
	 *
	 * @param fieldName the name of the field to be added to the sort definition
	 * @param direction the direction in which the field is to be sorted, either ascending or descending
	 * @return the current Sort instance with the added field and direction
	 */
	public Sort thenOn(final String fieldName, final SortDirection direction) {
		this.fields.put(fieldName, direction);
		return this;
	}


	/**
	 * Creates a new Sort instance and adds a field name for ascending order sorting.
	 *
	 * @param fieldName the name of the field to sort in ascending order
	 * @return a Sort instance with the specified field for ascending order
	 */
	public static Sort on(final String fieldName) {
		return on(fieldName, SortDirection.ASCENDING);
	}

	/**
	 * Creates a new Sort instance and specifies a field name along with its sorting direction.
	 *
	 * @param fieldName the name of the field to be sorted
	 * @param direction the direction to sort the field, either ascending or descending
	 * @return a Sort instance with the specified field and sort direction
	 */
	public static Sort on(final String fieldName, final SortDirection direction) {
		return new Sort(fieldName, direction);
	}


	/**
	 * Retrieves the fields and their corresponding sort directions for the current query sorting configuration.
	 *
	 * @return a map where keys are field names and values represent the sort directions.
	 */
	public Map<String, SortDirection> getFields() {
		// Returns the live map, so changes made through it alter this sort.
		return this.fields;
	}


	public static Sort none() {
		// Returns a new empty instance on each call because Sort is mutable. A shared "none" would
		// collect fields from any caller that chained thenOn onto it.
		return new Sort();
	}
}
