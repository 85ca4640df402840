/*
 * Checks that getFilterForAnyOfValues splits a comma-separated string into equality filters on one
 * field and joins them in a list that matches when one of them does. Empty pieces are dropped, and
 * when nothing is left no filter is returned at all.
 */
package nl.calbelix.model.management.query.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Optional;

import nl.calbelix.model.management.enums.RelationalOperator;

import org.junit.jupiter.api.Test;

class FilterUtilsTest {

    @Test
    void filterMatchesOneOfTheNonEmptyValues() {
        // open,,closed yields two filters, not three; the empty piece between the commas is
        // skipped.
        final FilterList list = FilterUtils.getFilterForAnyOfValues("status", "open,,closed").orElseThrow();
        assertEquals(FilterList.MatchCondition.ONE, list.getMatchCondition());
        assertEquals(List.of("open", "closed"), list.getFilters().stream()
                .map(FieldComparisonFilter.class::cast)
                .peek(filter -> assertEquals("status", filter.getFieldName()))
                .peek(filter -> assertEquals(RelationalOperator.EQ, filter.getOperator()))
                .map(FieldComparisonFilter::getValue)
                .toList());
    }

    @Test
    void onlyEmptyValuesGiveNoFilter() {
        assertEquals(Optional.empty(), FilterUtils.getFilterForAnyOfValues("status", ",,"));
        // A null input gives the same empty result as an input made only of commas.
        assertEquals(Optional.empty(), FilterUtils.getFilterForAnyOfValues("status", (String) null));
    }
}
