package nl.calbelix.model.reader.exceptions;

import nl.calbelix.core.exceptions.CalbelixException;

/**
 * Signals a type name that is neither a known data type nor a model.
 */
public class UnknownTypeException extends CalbelixException {

	public UnknownTypeException(final String type) {
		super(String.format("The type %s is unknown.", type));
	}
}
