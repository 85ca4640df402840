package nl.calbelix.model.management.managers;

import nl.calbelix.model.core.references.Model;
import nl.calbelix.model.management.query.QueryParameters;
import nl.calbelix.model.management.results.Results;

/**
 * Represents a provider of entities based on specified query parameters.
 * This interface is used to define the contract for generating query results
 * represented as instances of the {@code Results} class encapsulating the
 * retrieved entities.
 *
 * @param <E> the type of entity which extends the {@code Model} interface
 */
public interface EntitiesProvider<E extends Model> {
	/**
	 * A provider is attached per query through QueryParameters.usingEntityProvider. It receives
	 * the complete query parameters, including filter, sort and subset range.
	 */
	Results<E> provide(QueryParameters<E> queryParameters);
}
