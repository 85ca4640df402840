/*
 * Checks the fluent QueryParameters builder: each with-call stores what it is given, unset parts
 * fall back to their none values, and repeated filters are combined. A second filter turns the
 * single filter into a FilterList that must match all, and later filters are appended to that same
 * list. A list that matches only one is kept whole as one entry of a new all-matching list.
 */
package nl.calbelix.model.management.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import nl.calbelix.model.core.enums.SortDirection;
import nl.calbelix.model.management.parameters.CommonFlags;
import nl.calbelix.model.management.parameters.Option;
import nl.calbelix.model.management.parameters.RightSettingOption;
import nl.calbelix.model.management.query.filters.Filter;
import nl.calbelix.model.management.query.filters.FilterList;
import nl.calbelix.model.management.query.filters.NoFilter;
import nl.calbelix.model.management.query.subset.NoSubsetRange;
import nl.calbelix.model.management.query.subset.SubsetRange;
import nl.calbelix.model.management.testmodels.Task;

import org.junit.jupiter.api.Test;

class QueryParametersTest {

	/**
	 * Three separate NoFilter instances serve as placeholders, and the tests check their positions
	 * in the combined lists.
	 */
	private final Filter a = new NoFilter();
	private final Filter b = new NoFilter();
	private final Filter c = new NoFilter();

	@Test
	void parametersCarryWhatWasSet() {
		final Option option = RightSettingOption.of("tasks.read");
		final SubsetRange range = SubsetRange.from(10).withMaxSize(5);
		final QueryParameters<Task> parameters = QueryParameters.on(Task.class)
			.withFilter(a)
			.withSort(Sort.on("title").thenOn("id", SortDirection.DESCENDING))
			.withSubsetRange(range)
			.withOption(option)
			.withFlags(CommonFlags.NO_CACHE, CommonFlags.SKIP_HOOKS);

		assertEquals(Task.class, parameters.getModelClass());
		assertSame(a, parameters.getFilter());
		// The sort keeps its fields in the order they were added, title then id; copying the key
		// set into a list makes that order part of the assertion.
		assertEquals(List.of("title", "id"), List.copyOf(parameters.getSort().getFields().keySet()));
		assertEquals(SortDirection.DESCENDING, parameters.getSort().getFields().get("id"));
		assertSame(range, parameters.getSubsetRange());
		assertEquals(List.of(option), parameters.getOptions());
		// Flags keep the order in which they were given, and the varargs are added as they stand.
		assertEquals(List.of(CommonFlags.NO_CACHE, CommonFlags.SKIP_HOOKS), parameters.getFlags());
	}

	@Test
	void unsetParametersGiveTheirNoneValues() {
		final QueryParameters<Task> parameters = QueryParameters.on(Task.class);
		assertInstanceOf(NoFilter.class, parameters.getFilter());
		// An unset sort is a sort with no fields rather than null.
		assertEquals(Map.of(), parameters.getSort().getFields());
		assertInstanceOf(NoSubsetRange.class, parameters.getSubsetRange());
	}

	@Test
	void secondFilterMakesAListMatchingAllAndThirdIsAppended() {
		final QueryParameters<Task> parameters = QueryParameters.on(Task.class).withFilter(a).withFilter(b);
		final FilterList list = (FilterList) parameters.getFilter();
		assertEquals(FilterList.MatchCondition.ALL, list.getMatchCondition());
		assertEquals(List.of(a, b), list.getFilters());

		parameters.withFilter(c);
		// The third filter is added to the existing ALL list in place, so getFilter still returns
		// the same object while its contents grow from two to three.
		assertSame(list, parameters.getFilter());
		assertEquals(List.of(a, b, c), list.getFilters());
	}

	@Test
	void listMatchingOneIsWrapped() {
		// Adding c to a ONE list would change what that list matches, so it becomes a single
		// element of a new ALL list, next to c.
		final FilterList any = FilterList.of(a, b).matching(FilterList.MatchCondition.ONE);
		final FilterList list = (FilterList) QueryParameters.on(Task.class).withFilter(any).withFilter(c).getFilter();
		assertEquals(FilterList.MatchCondition.ALL, list.getMatchCondition());
		assertEquals(List.of(any, c), list.getFilters());
	}
}
