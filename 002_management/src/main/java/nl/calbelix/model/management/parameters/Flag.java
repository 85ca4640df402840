package nl.calbelix.model.management.parameters;

/**
 * Represents a flag that can be used to configure specific options or behaviors in operations.
 * Flags can be added to collections and are evaluated based on their presence or absence in
 * the collection.
 * <p>
 * This is a marker interface and does not contain any methods. Implementing classes or
 * enums can use this interface to implement their own specific behaviors of a flag.
 */
public interface Flag {
	// Marker interface with no methods
}
