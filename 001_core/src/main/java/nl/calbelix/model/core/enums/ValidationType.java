/*
 * Kinds of check a Validation names, each paired with its value string.
 */
package nl.calbelix.model.core.enums;

public enum ValidationType {
    MIN,
    MAX,
    REGEX,
    IS_NUMERIC,
    IN_THE_PAST,
    IN_THE_FUTURE,
    IN_THE_FUTURE_IF_NEW
}
