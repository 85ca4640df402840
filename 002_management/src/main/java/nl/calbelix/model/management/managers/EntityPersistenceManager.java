package nl.calbelix.model.management.managers;

import nl.calbelix.model.core.references.Key;
import nl.calbelix.model.core.references.Model;
import nl.calbelix.model.management.parameters.ActionParameters;
import nl.calbelix.model.management.query.QueryParameters;
import nl.calbelix.model.management.results.Result;
import nl.calbelix.model.management.results.Results;

/**
 * The EntityPersistenceManager interface defines the contract for managing
 * persistence operations on model keys in the system. The implementations of
 * this interface provide data access and management associated with one or
 * multiple model keys.
 */
public interface EntityPersistenceManager {
	/**
	 * Reports whether an implementation of this interface requires a rights
	 * check after a query. This value is true by default; implementations that
	 * already check rights per entity while fetching may return false.
	 * @return True when a query is followed by a rights check
	 */
	default boolean requiresRightsCheckAfterQuery() {
		// Defaults to true, so an implementation gets the check unless it explicitly opts out.
		return true;
	}

	/**
	 * Counts the number of entities in the system based on the provided query
	 * parameters.
	 *
	 * @param <E>             the model type that extends the {@code Model} interface
	 * @param queryParameters the parameters defining the filter, sort, subset range,
	 *                        and other options for the count operation
	 * @return the count of entities that match the provided query parameters
	 */
	<E extends Model> long count(QueryParameters<E> queryParameters);

	/**
	 * Queries entities in the system using the provided query parameters.
	 *
	 * @param <E>             the model type that extends the {@code Model} interface
	 * @param queryParameters the parameters defining the filter, sort, subset range,
	 *                        and other options for the query
	 * @return a {@code Results} object containing the query results and relevant metadata
	 */
	<E extends Model> Results<E> query(QueryParameters<E> queryParameters);

	/**
	 * Reads an entity identified by the given key from the system.
	 * This method retrieves the entity using default action parameters for the model class.
	 *
	 * @param <E> the model type that extends the {@code Model} interface
	 * @param key the key identifying the entity to be read
	 * @return a {@code Result} object containing the read entity and associated metadata
	 */
	default <E extends Model> Result<E> read(final Key<E> key) {
		// Builds parameters from the key's model class, so implementers only need to supply the
		// two-argument read.
		return this.read(key, ActionParameters.on(key.getModelClass()));
	}

	/**
	 * Reads an entity identified by the given key from the system.
	 *
	 * @param <E>             the model type that extends the {@code Model} interface
	 * @param key             the key identifying the entity to be read
	 * @param actionParameters additional parameters for the read operation, such as options or flags
	 * @return a {@code Result} object containing the read entity and associated metadata
	 */
	<E extends Model> Result<E> read(Key<E> key, ActionParameters<E> actionParameters);

	/**
	 * Creates a new entity in the system.
	 *
	 * @param entity the entity to be created; it must implement the {@code Model} interface
	 * @return a {@code Result} object containing the result of the creation operation,
	 * including success status and parameters
	 */
	@SuppressWarnings("unchecked")
	default <E extends Model> Result<E> create(final E entity) {
		// The cast is unchecked because getClass() returns the runtime class. That class may be a
		// subclass of E, and the parameters then target it. A null entity throws
		// NullPointerException here.
		return this.create(entity, ActionParameters.on((Class<E>) entity.getClass()));
	}

	/**
	 * Creates a new entity in the system using the provided action parameters.
	 *
	 * @param <E>             the model type that extends the {@code Model} interface
	 * @param entity           the entity to create
	 * @param actionParameters additional parameters for the creation operation, such as options or flags
	 * @return a {@code Result} object containing the creation result and associated metadata
	 */
	<E extends Model> Result<E> create(E entity, ActionParameters<E> actionParameters);

	/**
	 * Updates the provided entity based on its existing data.
	 *
	 * @param <E>    the model type that extends the {@code Model} interface
	 * @param entity the entity to be updated, containing the updated values
	 * @return a {@code Result} object containing the result of the update operation,
	 * which includes information about the updated entity
	 */
	@SuppressWarnings("unchecked")
	default <E extends Model> Result<E> update(final E entity) {
		// As with create, the parameters use the entity's runtime class. A null entity throws
		// NullPointerException before the update is reached.
		return this.update(entity, ActionParameters.on((Class<E>) entity.getClass()));
	}

	/**
	 * Updates an entity in the system by applying the provided action parameters.
	 *
	 * @param <E>             The type of the model entity that extends the {@code Model} interface.
	 * @param entity           The entity to be updated. This represents the model instance with the updated data.
	 * @param actionParameters Additional parameters for the update operation, such as options, flags, or metadata.
	 * @return A {@code Result} object containing the updated entity and associated metadata,
	 * such as success status or error details.
	 */
	<E extends Model> Result<E> update(E entity, ActionParameters<E> actionParameters);

	/**
	 * Deletes the entity identified by the specified key from the system.
	 *
	 * @param <E> the model type that extends the {@code Model} interface
	 * @param key the key identifying the entity to be deleted
	 */
	default <E extends Model> void delete(final Key<E> key) {
		// Parameters come from the key's model class. There is no return value, so callers learn
		// of failure only through exceptions.
		this.delete(key, ActionParameters.on(key.getModelClass()));
	}

	/**
	 * Deletes the entity identified by the given key from the system.
	 *
	 * @param <E>             the model type that extends the {@code Model} interface
	 * @param key             the key identifying the entity to be deleted
	 * @param actionParameters additional parameters for the delete operation, such as options or flags
	 */
	<E extends Model> void delete(Key<E> key, ActionParameters<E> actionParameters);

	/**
	 * This is a no-op by default, and implementations holding resources override it. The interface
	 * does not extend AutoCloseable, so it cannot be used directly in try-with-resources.
	 */
	default void close() {
		// no-op
	}
}
