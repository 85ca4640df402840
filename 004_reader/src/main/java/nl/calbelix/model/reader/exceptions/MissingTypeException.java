package nl.calbelix.model.reader.exceptions;

import nl.calbelix.core.exceptions.CalbelixException;

/**
 * Signals a container type, such as list, map or reference, that names no type of its own.
 */
public class MissingTypeException extends CalbelixException {

	public MissingTypeException(final String type) {
		super(String.format("The type %s is missing the type that it holds.", type));
	}
}
