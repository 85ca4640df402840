/*
 * Directions used by DefaultSortDirection, whose default is ASCENDING.
 */
package nl.calbelix.model.core.enums;

public enum SortDirection {
    ASCENDING,
    DESCENDING
}
