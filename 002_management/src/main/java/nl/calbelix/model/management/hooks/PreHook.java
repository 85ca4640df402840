package nl.calbelix.model.management.hooks;

import nl.calbelix.model.core.references.Key;
import nl.calbelix.model.core.references.Model;
import nl.calbelix.model.management.parameters.ActionParameters;
import nl.calbelix.model.management.query.QueryParameters;

/**
 * The PreHook interface defines methods that are executed before specific data operations or queries.
 * It provides a default priority mechanism for determining the execution order of hooks
 * and default no-op implementations for various operation stages such as count, query, read,
 * create, update, and delete.
 * <p>
 * Classes implementing this interface can customize the required phases of the execution by overriding
 * specific methods.
 * <p>
 * See also PostHook interface, which handles hooks that are executed after data operations or queries.
 *
 */
public interface PreHook {
	/**
	 * Defines the priority of the pre-hook. Hook execution order is determined by priority.
	 * By default, the priority is set to 0. Override this method to specify a custom priority.
	 *
	 * @return An integer representing the priority of the pre-hook. Lower values indicate earlier execution.
	 */
	default int getPreHookPriority() {
		// HooksManager sorts pre-hooks ascending on this value, so a negative value runs before
		// hooks that keep 0. Ties run in the unfixed iteration order of the injected set.
		// Pre-hooks are handed the live query parameters, entity or key before the action, and
		// every hook sees the same objects. A change made by an earlier hook is therefore visible
		// to later hooks and to the action itself. An exception thrown here stops the remaining
		// pre-hooks. This priority is independent of PostHook's, so a class implementing both can
		// be ordered differently in each phase.
		return 0;
	}

	/**
	 * Executed before the count operation. This method allows additional processing or
	 * modification of the query parameters prior to retrieving the count of records.
	 *
	 * @param <E> The type of model entity.
	 * @param queryParameters The parameters defining the query where the count will be executed.
	 */
	default <E extends Model> void beforeCount(final QueryParameters<E> queryParameters) {
		// no-op
	}

	/**
	 * Executed before a query operation is performed. This method allows modifications or
	 * additional processing of the query parameters before the query is executed.
	 *
	 * @param <E> The type of model entity.
	 * @param queryParameters The parameters defining the query to be executed, typically encapsulating
	 *                        filters, sorting, subset range, and other configuration details.
	 */
	default <E extends Model> void beforeQuery(final QueryParameters<E> queryParameters) {
		// no-op
	}

	/**
	 * Executed before an entity read operation. Allows performing operations or checks
	 * prior to retrieving the entity based on the provided key and action parameters.
	 *
	 * @param <E> The type of model entity.
	 * @param key        The key of the entity to be read, containing the model class,
	 *                   entity identifier, and potentially a partition key.
	 * @param parameters The parameters configuring the read operation, including additional
	 *                   options and flags.
	 */
	default <E extends Model> void beforeRead(final Key<E> key, final ActionParameters<E> parameters) { /* no-op */ }

	/**
	 * Executes actions or checks before an entity creation operation. This method allows custom logic
	 * to be applied prior to the creation of an entity.
	 *
	 * @param <E> The type of model entity.
	 * @param entity     The entity that is about to be created. This provides access to the entity's
	 *                   data for any pre-processing or validation required.
	 * @param parameters The parameters configuring the creation operation, including options,
	 *                   flags, and additional metadata.
	 */
	default <E extends Model> void beforeCreate(final E entity, final ActionParameters<E> parameters) {
		// no-op
	}

	/**
	 * This method is invoked before the update operation for a given entity. It allows performing
	 * custom operations or validations prior to the update action.
	 *
	 * @param <E> The type of the model entity.
	 * @param entity     The entity to be updated.
	 * @param parameters The parameters used to configure the update operation.
	 */
	default <E extends Model> void beforeUpdate(final E entity, final ActionParameters<E> parameters) {
		// no-op
	}

	/**
	 * Executed before the delete operation is performed for an entity.
	 * Provides an opportunity to execute custom logic prior to the deletion of the entity.
	 *
	 * @param <E> The type of model entity.
	 * @param key        The key identifying the entity to be deleted. Includes metadata such as the model class,
	 *                   entity ID, and optionally a partition key.
	 * @param parameters Additional parameters for the deletion operation, such as options and flags.
	 */
	default <E extends Model> void beforeDelete(final Key<E> key, final ActionParameters<E> parameters) {
		// no-op
	}
}
