package nl.calbelix.model.management.parameters;

/**
 * Represents an option that can be configured as part of parameters in various operations.
 * This interface is a marker and defines a type for objects that can act as options within
 * a parameter collection.
 * <p>
 * Implementing this interface allows an object to be used as an option in certain contexts or
 * be placed in a collection of options.
 */
public interface Option {
	// Marker interface
}
