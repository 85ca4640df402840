package nl.calbelix.model.management.enums;

/**
 * Represents relational operators used for comparing values in persistence operations.
 * This enum can be used to define conditions in filter or value validation
 * contexts, typically to denote various comparison relationships.
 */
public enum RelationalOperator {
	/**
	 * Constants may be compared by ordinal() or compareTo, so reordering them changes those
	 * results.
	 */
	EQ,
	NEQ,
	LT,
	LTE,
	GTE,
	GT
}
