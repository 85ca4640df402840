package nl.calbelix.model.management.exceptions;

import nl.calbelix.core.exceptions.CalbelixException;

/**
 * Thrown when no descriptor is registered for a model's simple class name.
 */
public class UnknownModelException extends CalbelixException {

    public UnknownModelException(String simpleClassName) {
        super(String.format("The model %s is unknown.", simpleClassName));
    }
}
