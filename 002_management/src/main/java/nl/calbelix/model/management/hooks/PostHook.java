package nl.calbelix.model.management.hooks;

import nl.calbelix.model.core.references.Key;
import nl.calbelix.model.core.references.Model;
import nl.calbelix.model.management.parameters.ActionParameters;
import nl.calbelix.model.management.query.QueryParameters;
import nl.calbelix.model.management.results.Result;
import nl.calbelix.model.management.results.Results;

/**
 * The PostHook interface is used to define methods that are executed after specific entity actions.
 * Classes implementing this interface can use these hooks to perform operations following the completion of the
 * corresponding actions.
 * <p>
 * This interface also provides a priority mechanism, allowing hooks to be executed in a defined order when multiple
 * post-action hooks are present. The default priority is set to 0, but implementers can override this method to customize
 * execution order.
 */
public interface PostHook {
	/**
	 * Gets the priority of the post-hook, determining the order of its execution in relation to other hooks.
	 * Hooks with lower priorities will be executed before those with higher priorities.
	 * By default, the priority is set to 0. Override this method to specify a custom priority.
	 *
	 * @return An integer representing the priority of the post-hook. Lower values indicate earlier execution.
	 */
	default int getPostHookPriority() {
		// HooksManager uses this value only as an ascending sort key, so a negative value runs
		// before hooks that keep 0, and a positive value runs after them. Hooks with equal
		// priority run in the iteration order of the injected set, which is not fixed, so choose
		// distinct values when order matters. This priority is separate from PreHook's, so a class
		// implementing both interfaces can take a different place in each phase. Every callback
		// defaults to a no-op, so an implementation overrides only the phases it needs. Each
		// callback receives the same result and parameter objects that the hooks sorted earlier
		// received.
		return 0;
	}

	/**
	 * Method triggered after a count operation is performed on the entities, allowing custom actions
	 * to be executed based on the count results and query parameters.
	 *
	 * @param <E> The type of model entity.
	 * @param count           The number of entities counted.
	 * @param queryParameters The query parameters used during the counting operation.
	 */
	default <E extends Model> void afterCount(final long count, final QueryParameters<E> queryParameters) {
		// no-op
	}

	/**
	 * Method triggered after a query operation is performed on the entities.
	 * Allows additional processing or modification of query results and query parameters.
	 *
	 * @param <E> The type of model entity.
	 * @param results         The collection of entities resulting from the query.
	 * @param queryParameters The parameters used to perform the query.
	 */
	default <E extends Model> void afterQuery(final Results<E> results, final QueryParameters<E> queryParameters) {
		// no-op
	}

	/**
	 * Method triggered after an entity read operation.
	 * This allows custom actions to be performed based on the result and parameters of the read operation.
	 *
	 * @param <E> The type of model entity.
	 * @param key        The key identifying the entity being read.
	 * @param result     The result of the read operation, containing the read entity or an error.
	 * @param parameters Additional parameters for the read operation.
	 */
	default <E extends Model> void afterRead(final Key<E> key, final Result<E> result, final ActionParameters<E> parameters) {
		// no-op
	}

	/**
	 * Method triggered after an entity creation operation.
	 * This allows performing custom actions based on the result and parameters of the creation operation.
	 *
	 * @param <E> The type of model entity.
	 * @param result     The result of the creation operation, which contains the created entity or error details.
	 * @param parameters The parameters used to perform the creation operation.
	 */
	default <E extends Model> void afterCreate(final Result<E> result, final ActionParameters<E> parameters) {
		// no-op
	}

	/**
	 * Method triggered after an entity update operation.
	 * Allows performing additional actions based on the result and parameters of the update operation.
	 *
	 * @param <E> The type of model entity.
	 * @param result     The result of the update operation, containing the updated entity or error details.
	 * @param parameters The parameters associated with the update operation.
	 */
	default <E extends Model> void afterUpdate(final Result<E> result, final ActionParameters<E> parameters) {
		// no-op
	}

	/**
	 * Method triggered after an entity deletion operation.
	 * Allows custom actions to be performed following the completion of the delete operation.
	 *
	 * @param <E> The type of model entity.
	 * @param key        The key of the entity that was targeted for deletion. Encapsulates metadata such as the model
	 *                   class, ID, and partition key.
	 * @param parameters The additional parameters associated with the delete operation, such as options or flags.
	 */
	default <E extends Model> void afterDelete(final Key<E> key, final ActionParameters<E> parameters) {
		// no-op
	}
}
