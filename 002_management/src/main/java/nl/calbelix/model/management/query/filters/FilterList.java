/*
 * Groups filters into one composite filter under a MatchCondition that is ALL unless matching()
 * changes it; the list stays open to addFilter and the condition is changed in place.
 */
package nl.calbelix.model.management.query.filters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class FilterList implements Filter {

    private final List<Filter> filters;
    private MatchCondition matchCondition;

    private FilterList(List<Filter> filters, MatchCondition matchCondition) {
        this.filters = filters;
        this.matchCondition = matchCondition;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void addFilter(Filter filter) {
        filters.add(filter);
    }


    public MatchCondition getMatchCondition() {
        return matchCondition;
    }

    /**
     * Changes this list rather than returning a copy, so every holder of this instance sees the
     * new condition.
     */
    public FilterList matching(MatchCondition matchCondition) {
        this.matchCondition = matchCondition;
        return this;
    }



    /**
     * Copies the array into an ArrayList because Arrays.asList is fixed-size and addFilter must be
     * able to grow it; a null array throws, and no arguments give an empty list.
     */
    public static FilterList of(Filter... filters) {
        Objects.requireNonNull(filters);
        return new FilterList(new ArrayList<>(Arrays.asList(filters)), MatchCondition.ALL);
    }



    public enum MatchCondition {
        ALL,
        ONE;
    }



}
