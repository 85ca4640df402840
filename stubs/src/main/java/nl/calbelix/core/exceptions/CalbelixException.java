package nl.calbelix.core.exceptions;

/**
 * Stand-in for the outside CalbelixException, which no registry serves: the unchecked exception
 * that the model layer throws.
 */
public class CalbelixException extends RuntimeException {

    public CalbelixException(String message) {
        super(message);
    }

    public CalbelixException(String message, Throwable cause) {
        super(message, cause);
    }
}
