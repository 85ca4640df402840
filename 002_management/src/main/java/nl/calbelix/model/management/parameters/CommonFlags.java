package nl.calbelix.model.management.parameters;

/**
 * Enum representing a set of common flags that can be used to configure options
 * or behaviors in various operations.
 */
public enum CommonFlags implements Flag {
	/**
	 * A flag has effect only where other code checks for it. Nothing in this enum enforces it.
	 */
	NO_CACHE,
	SKIP_RIGHTS_CHECK,
	SKIP_HOOKS,
	IGNORE_IF_NOT_EXISTS
}
