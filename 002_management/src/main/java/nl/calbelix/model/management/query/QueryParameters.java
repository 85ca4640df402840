package nl.calbelix.model.management.query;

import java.util.List;
import java.util.Optional;

import nl.calbelix.model.core.references.Model;
import nl.calbelix.model.management.managers.EntitiesProvider;
import nl.calbelix.model.management.managers.EntityPersistenceManager;
import nl.calbelix.model.management.parameters.ActionParameters;
import nl.calbelix.model.management.parameters.Flag;
import nl.calbelix.model.management.parameters.Option;
import nl.calbelix.model.management.query.filters.Filter;
import nl.calbelix.model.management.query.filters.FilterList;
import nl.calbelix.model.management.query.subset.SubsetRange;
import nl.calbelix.model.management.results.Results;

/**
 * QueryParameters is a class that extends {@link ActionParameters} and provides additional
 * functionality for configuring and executing queries. It supports filtering,
 * sorting, and subsetting of results, and integrates with entity providers and managers.
 *
 * @param <E> the type of entity, extending {@code Model}
 */
public class QueryParameters<E extends Model> extends ActionParameters<E> {
	/**
	 * These fields stay null until set. The getters substitute the none() defaults, so a null here
	 * means "not configured".
	 */
	private Filter filter = null;
	private Sort sort = null;
	private SubsetRange subsetRange = null;
	private EntitiesProvider<E> entitiesProvider = null;


	/**
	 * The constructor is private; instances come from on().
	 */
	private QueryParameters(final Class<E> modelClass) {
		super(modelClass);
	}


	/**
	 * Retrieves the filter associated with this query. If no filter is defined, a default filter is returned.
	 *
	 * @return the filter associated with this query, or a default filter if none is defined
	 */
	public Filter getFilter() {
		// orElse evaluates Filter.none() on every call, even when a filter is set.
		return Optional.ofNullable(this.filter).orElse(Filter.none());
	}

	/**
	 * Retrieves the sort associated with this query. If no sort is defined,
	 * a default sort is returned.
	 *
	 * @return the sort associated with this query or a default sort if none is defined
	 */
	public Sort getSort() {
		return Optional.ofNullable(this.sort).orElse(Sort.none());
	}

	/**
	 * Retrieves the subset range configuration for this query. If no subset range is defined,
	 * a default subset range is returned.
	 *
	 * @return the subset range for this query, or a default subset range if none is defined
	 */
	public SubsetRange getSubsetRange() {
		return Optional.ofNullable(this.subsetRange).orElse(SubsetRange.none());
	}

	/**
	 * Retrieves the entities provider associated with this query, if available.
	 *
	 * @return an {@code Optional} containing the {@code EntitiesProvider} if set, or an empty {@code Optional} if not set
	 */
	public Optional<EntitiesProvider<E>> getEntitiesProvider() {
		return Optional.ofNullable(this.entitiesProvider);
	}


	/**
	 * Creates a new instance of QueryParameters for the specified model class.
	 *
	 * @param <T> the type of entity, extending {@code Model}
	 * @param modelClass the class of the entity for which the query parameters are created
	 * @return a new QueryParameters instance tied to the provided model class
	 */
	public static <T extends Model> QueryParameters<T> on(final Class<T> modelClass) {
		// Each call returns a fresh, mutable instance. The with methods change it in place, so a
		// reused instance keeps its earlier filters, sort and range.
		return new QueryParameters<>(modelClass);
	}


	/**
	 * Adds a filter to the query parameters. If a filter is already defined,
	 * it combines the existing filter with the new one.
	 *
	 * @param filter the filter to be applied to the query
	 * @return the updated QueryParameters instance with the applied filter
	 */
	public QueryParameters<E> withFilter(final Filter filter) {
		// Filters accumulate instead of replacing each other. For example, withFilter(a) stores a,
		// and withFilter(b) then stores FilterList.of(a, b). A later withFilter(c) appends c to
		// that list only if its match condition is ALL; otherwise the list is wrapped again.
		if (this.filter != null) {
			if (this.filter instanceof FilterList filterList && filterList.getMatchCondition().equals(FilterList.MatchCondition.ALL)) {
				// This mutates the stored FilterList itself, which is never a list the caller passed
				// in: such a list is stored as a copy below.
				filterList.addFilter(filter);
			} else {
				this.filter = FilterList.of(this.filter, filter);
			}
		} else {
			// The filter is stored as given, but a list matching ALL is copied, so that later
			// filters are not appended to the caller's list. Passing null leaves the field null,
			// so getFilter falls back to Filter.none().
			this.filter = (filter instanceof FilterList filterList && filterList.getMatchCondition().equals(FilterList.MatchCondition.ALL)
				? FilterList.of(filterList.getFilters().toArray(Filter[]::new)) : filter);
		}
		return this;
	}

	/**
	 * Adds a sort configuration to the query parameters.
	 *
	 * @param sort the sort configuration to apply to the query
	 * @return the updated QueryParameters instance with the applied sort
	 */
	public QueryParameters<E> withSort(final Sort sort) {
		// This replaces any previous sort; unlike filters, sorts are not combined. Passing null
		// restores Sort.none() in getSort.
		this.sort = sort;
		return this;
	}

	/**
	 * Sets a subset range for the query, specifying the range of results to be retrieved.
	 *
	 * @param subsetRange the subset range configuration to apply to the query
	 * @return the updated QueryParameters instance with the applied subset range
	 */
	public QueryParameters<E> withSubsetRange(final SubsetRange subsetRange) {
		// This replaces any earlier range. Passing null makes getSubsetRange return
		// SubsetRange.none().
		this.subsetRange = subsetRange;
		return this;
	}

	/**
	 * Adds an option to the query parameters.
	 *
	 * @param option the option to be added to the query parameters
	 * @return the updated QueryParameters instance
	 */
	@Override
	public QueryParameters<E> withOption(final Option option) {
		// These overrides narrow the return type so chains keep access to the query methods. The
		// cast only holds if the parent method returns this same instance.
		return (QueryParameters<E>) super.withOption(option);
	}

	/**
	 * Adds a list of options to the query parameters.
	 *
	 * @param options the list of options to be added to the query parameters
	 * @return the updated QueryParameters instance
	 */
	@Override
	public QueryParameters<E> withOptions(final List<Option> options) {
		return (QueryParameters<E>) super.withOptions(options);
	}

	/**
	 * Adds a flag to the query parameters.
	 *
	 * @param flag the flag to be added to the query parameters
	 * @return the updated QueryParameters instance
	 */
	@Override
	public QueryParameters<E> withFlag(final Flag flag) {
		return (QueryParameters<E>) super.withFlag(flag);
	}

	/**
	 * Adds multiple flags to the query parameters.
	 *
	 * @param flags the flags to be added to the query parameters
	 * @return the updated QueryParameters instance
	 */
	@Override
	public QueryParameters<E> withFlags(final Flag... flags) {
		return (QueryParameters<E>) super.withFlags(flags);
	}

	/**
	 * Adds a collection of flags to the query parameters.
	 *
	 * @param flags the iteration of flags to be added to the query parameters
	 * @return the updated QueryParameters instance with the applied flags
	 */
	@Override
	public QueryParameters<E> withFlags(final List<Flag> flags) {
		return (QueryParameters<E>) super.withFlags(flags);
	}

	/**
	 * Sets the entities provider for this query. This provider is responsible for
	 * supplying the entities that match the query criteria.
	 *
	 * @param provider the entities provider to be used for this query
	 * @return the updated QueryParameters instance with the specified entities provider
	 */
	public QueryParameters<E> usingEntityProvider(final EntitiesProvider<E> provider) {
		// The provider is replaced, not combined. Passing null clears it, and getEntitiesProvider
		// then returns an empty Optional.
		this.entitiesProvider = provider;
		return this;
	}


	/**
	 * This lets a chain end in a query. The manager receives this instance, including any changes
	 * hooks make to it.
	 */
	public Results<E> runWith(final EntityPersistenceManager manager) {
		return manager.query(this);
	}

	/**
	 * The count uses the same filter as a query would, built from this instance.
	 */
	public long countWith(final EntityPersistenceManager manager) {
		return manager.count(this);
	}
}
