/*
 * Reports an invalid index as a CalbelixException whose message names the model and index as
 * model.index.
 */
package nl.calbelix.model.reader.exceptions;

import nl.calbelix.core.exceptions.CalbelixException;

public class InvalidIndexException extends CalbelixException {

	public InvalidIndexException(final String modelName, final String indexName) {
		super(String.format("The index %s.%s is invalid.", modelName, indexName));
	}

	/**
	 * Same message with the given reason appended after a colon.
	 */
	public InvalidIndexException(final String modelName, final String indexName, final String message) {
		super(String.format("The index %s.%s is invalid: %s", modelName, indexName, message));
	}
}
