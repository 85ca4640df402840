/*
 * Builds an optional filter that matches a field equal to any one of several values, given either
 * as a separated string or as an array; the string forms split and delegate to the array form.
 */
package nl.calbelix.model.management.query.filters;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import nl.calbelix.model.management.enums.RelationalOperator;

import org.apache.commons.lang3.StringUtils;

public class FilterUtils {

    // - PUBLIC STATIC METHODS ----------------------------------------------------------------- //

    public static Optional<FilterList> getFilterForAnyOfValues(String fieldName, String values) {
        // Comma is the default separator.
        return getFilterForAnyOfValues(fieldName, values, ",");
    }

    public static Optional<FilterList> getFilterForAnyOfValues(
        String fieldName,
        String values,
        String separator
    ) {
        // String.split treats the separator as a regular expression; a null string gives an empty
        // result rather than an error.
        return (values != null ? getFilterForAnyOfValues(fieldName, values.split(separator))
            : Optional.empty());
    }

    public static Optional<FilterList> getFilterForAnyOfValues(String fieldName, String... values) {
        // Empty entries are dropped, so "a,,b" yields EQ filters for "a" and "b" only.
        final List<Filter> filters = Arrays.stream(values)
                        .filter(StringUtils::isNotEmpty)
                        .map(value -> new FieldComparisonFilter(fieldName, RelationalOperator.EQ, value))
                        .map(Filter.class::cast)
                        .toList();

        // With no non-empty values no filter is returned, rather than one that matches nothing.
        return (filters.isEmpty() ? Optional.empty()
            : Optional.of(FilterList.of(filters.toArray(Filter[]::new)).matching(FilterList.MatchCondition.ONE)));
    }
}
