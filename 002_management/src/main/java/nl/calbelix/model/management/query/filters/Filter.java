/*
 * Marker type for query filters; none() yields a NoFilter meaning no filtering.
 */
package nl.calbelix.model.management.query.filters;

public interface Filter {

    static Filter none() {
        return new NoFilter();
    }

}
