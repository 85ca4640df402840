package nl.calbelix.model.core.exceptions;

import nl.calbelix.core.exceptions.CalbelixException;

/**
 * Thrown for a reference that is not in the format 'modelname.fieldname'.
 */
public class InvalidReferenceException extends CalbelixException {

    public InvalidReferenceException(String reference) {
        super(String.format("The reference %s is invalid.", reference));
    }
}
