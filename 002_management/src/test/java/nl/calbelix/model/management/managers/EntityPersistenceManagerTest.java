/*
 * Checks the parts of EntityPersistenceManager that an implementation does not write itself.
 * QueryParameters hands itself to the manager's query and count, and the read, create, update and
 * delete overloads without parameters supply parameters for the model class. An anonymous manager
 * stores each parameters object it receives and returns canned results, so the tests can compare
 * what arrived.
 */
package nl.calbelix.model.management.managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import nl.calbelix.model.core.references.Key;
import nl.calbelix.model.core.references.Model;
import nl.calbelix.model.management.parameters.ActionParameters;
import nl.calbelix.model.management.query.QueryParameters;
import nl.calbelix.model.management.results.Result;
import nl.calbelix.model.management.results.Results;
import nl.calbelix.model.management.testmodels.Task;

import org.junit.jupiter.api.Test;

class EntityPersistenceManagerTest {

	private final List<Object> received = new ArrayList<>();
	/**
	 * One empty Results instance is returned from query, so assertSame can show that runWith
	 * passes the manager's result back unchanged.
	 */
	private final Results<Task> results = Results.empty();

	private final EntityPersistenceManager manager = new EntityPersistenceManager() {
		@Override
		public <E extends Model> long count(final QueryParameters<E> queryParameters) {
			received.add(queryParameters);
			return 3;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <E extends Model> Results<E> query(final QueryParameters<E> queryParameters) {
			received.add(queryParameters);
			return (Results<E>) results;
		}

		@Override
		public <E extends Model> Result<E> read(final Key<E> key, final ActionParameters<E> actionParameters) {
			received.add(actionParameters);
			return Result.empty();
		}

		@Override
		public <E extends Model> Result<E> create(final E entity, final ActionParameters<E> actionParameters) {
			received.add(actionParameters);
			return Result.of(entity);
		}

		@Override
		public <E extends Model> Result<E> update(final E entity, final ActionParameters<E> actionParameters) {
			received.add(actionParameters);
			return Result.of(entity);
		}

		@Override
		public <E extends Model> void delete(final Key<E> key, final ActionParameters<E> actionParameters) {
			received.add(actionParameters);
		}
	};

	@Test
	void queryAndCountHandOverTheSameParameters() {
		final QueryParameters<Task> parameters = QueryParameters.on(Task.class);
		// runWith calls query and countWith calls count, each with the very same parameters
		// object, as the two identical entries in received confirm.
		assertSame(this.results, parameters.runWith(this.manager));
		assertEquals(3, parameters.countWith(this.manager));
		assertEquals(List.of(parameters, parameters), this.received);
	}

	@Test
	void defaultsPassParametersOnTheModelClass() {
		final Key<Task> key = Key.of(Task.class, List.of(1L));
		final Task task = new Task();
		// These calls pass no parameters; the check at the end shows that each overload built
		// ActionParameters for Task from the key or the entity.
		this.manager.read(key);
		// create and update return the stubbed Result.of(entity), so get gives back the same task.
		assertSame(task, this.manager.create(task).get());
		assertSame(task, this.manager.update(task).get());
		this.manager.delete(key);
		assertEquals(4, this.received.size());
		this.received.forEach(parameters ->
			assertEquals(Task.class, ((ActionParameters<?>) parameters).getModelClass()));
	}
}
