/*
 * Kinds of index that Index.type can request; STANDARD is the default.
 */
package nl.calbelix.model.core.enums;

public enum IndexType {

    STANDARD,
    UNIQUE,
    HASH
}
