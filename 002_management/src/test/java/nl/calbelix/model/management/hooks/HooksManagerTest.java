/*
 * Checks how HooksManager passes each of the twelve before and after calls to every bound PreHook
 * and PostHook. Before calls run the hooks in ascending pre-hook priority. After calls run them in
 * ascending post-hook priority, which the test hook sets to the negated pre-hook value, so after
 * calls come out in reverse. Each hook writes its name, phase and arguments into a shared list, so
 * the expected strings show that every hook got the same objects. A thrown exception stops the
 * remaining hooks of that call.
 */
package nl.calbelix.model.management.hooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Scopes;
import com.google.inject.multibindings.Multibinder;

import java.util.ArrayList;
import java.util.List;

import nl.calbelix.model.core.references.Key;
import nl.calbelix.model.core.references.Model;
import nl.calbelix.model.management.parameters.ActionParameters;
import nl.calbelix.model.management.query.QueryParameters;
import nl.calbelix.model.management.results.Result;
import nl.calbelix.model.management.results.Results;
import nl.calbelix.model.management.testmodels.Task;

import org.jboss.resteasy.plugins.guice.RequestScoped;
import org.junit.jupiter.api.Test;

class HooksManagerTest {

	/**
	 * The record of hook calls, in call order, that both tests compare with an expected list.
	 */
	private final List<String> calls = new ArrayList<>();

	/**
	 * One object serves as both pre-hook and post-hook, so a single priority value drives both
	 * orders.
	 */
	private class Hook implements PreHook, PostHook {
		private final String name;
		private final int priority;

		Hook(final String name, final int priority) {
			this.name = name;
			this.priority = priority;
		}

		@Override
		public int getPreHookPriority() {
			return this.priority;
		}

		@Override
		public int getPostHookPriority() {
			// Negating the priority reverses the order of after calls: pre-hook priorities 5, -1
			// and 0 become -5, 1 and 0, so late runs first and early runs last.
			return -this.priority;
		}

		private void record(final String phase, final Object... objects) {
			// A hook named failing throws before it records anything, with the phase as the
			// message, so the test can see which hooks ran before the failure.
			if (this.name.equals("failing")) {
				throw new IllegalStateException(phase);
			}
			// The arguments are rendered through List.of and toString; the expected strings are
			// rebuilt the same way from the same objects.
			calls.add(this.name + " " + phase + " " + List.of(objects));
		}

		@Override
		public <E extends Model> void beforeCount(final QueryParameters<E> queryParameters) {
			record("beforeCount", queryParameters);
		}

		@Override
		public <E extends Model> void beforeQuery(final QueryParameters<E> queryParameters) {
			record("beforeQuery", queryParameters);
		}

		@Override
		public <E extends Model> void beforeRead(final Key<E> key, final ActionParameters<E> parameters) {
			record("beforeRead", key, parameters);
		}

		@Override
		public <E extends Model> void beforeCreate(final E entity, final ActionParameters<E> parameters) {
			record("beforeCreate", entity, parameters);
		}

		@Override
		public <E extends Model> void beforeUpdate(final E entity, final ActionParameters<E> parameters) {
			record("beforeUpdate", entity, parameters);
		}

		@Override
		public <E extends Model> void beforeDelete(final Key<E> key, final ActionParameters<E> parameters) {
			record("beforeDelete", key, parameters);
		}

		@Override
		public <E extends Model> void afterCount(final long count, final QueryParameters<E> queryParameters) {
			record("afterCount", count, queryParameters);
		}

		@Override
		public <E extends Model> void afterQuery(final Results<E> results, final QueryParameters<E> queryParameters) {
			record("afterQuery", results, queryParameters);
		}

		@Override
		public <E extends Model> void afterRead(final Key<E> key, final Result<E> result, final ActionParameters<E> parameters) {
			record("afterRead", key, result, parameters);
		}

		@Override
		public <E extends Model> void afterCreate(final Result<E> result, final ActionParameters<E> parameters) {
			record("afterCreate", result, parameters);
		}

		@Override
		public <E extends Model> void afterUpdate(final Result<E> result, final ActionParameters<E> parameters) {
			record("afterUpdate", result, parameters);
		}

		@Override
		public <E extends Model> void afterDelete(final Key<E> key, final ActionParameters<E> parameters) {
			record("afterDelete", key, parameters);
		}
	}

	private HooksManager inject(final Hook... hooks) {
		return Guice.createInjector(new AbstractModule() {
			@Override
			protected void configure() {
				// The RequestScoped scope is bound to no scope, so anything annotated with it can
				// be obtained from this injector without an active request.
				bindScope(RequestScoped.class, Scopes.NO_SCOPE);
				final Multibinder<PreHook> preHooks = Multibinder.newSetBinder(binder(), PreHook.class);
				final Multibinder<PostHook> postHooks = Multibinder.newSetBinder(binder(), PostHook.class);
				// Each hook instance is added to both sets, so the manager calls the same object
				// in both the before and the after phase.
				for (final Hook hook : hooks) {
					preHooks.addBinding().toInstance(hook);
					postHooks.addBinding().toInstance(hook);
				}
			}
		}).getInstance(HooksManager.class);
	}

	@Test
	void hooksRunInPriorityOrderOnTheSameObjects() {
		final HooksManager manager = inject(new Hook("late", 5), new Hook("early", -1), new Hook("middle", 0));
		final QueryParameters<Task> query = QueryParameters.on(Task.class);
		final ActionParameters<Task> parameters = ActionParameters.on(Task.class);
		final Key<Task> key = Key.of(Task.class, List.of(1L));
		final Task task = new Task();
		final Result<Task> result = Result.of(task);
		final Results<Task> results = Results.empty();

		manager.beforeCount(query);
		manager.beforeQuery(query);
		manager.beforeRead(key, parameters);
		manager.beforeCreate(task, parameters);
		manager.beforeUpdate(task, parameters);
		manager.beforeDelete(key, parameters);
		manager.afterCount(3L, query);
		manager.afterQuery(results, query);
		manager.afterRead(key, result, parameters);
		manager.afterCreate(result, parameters);
		manager.afterUpdate(result, parameters);
		manager.afterDelete(key, parameters);

		final List<String> expected = new ArrayList<>();
		final List<List<Object>> phases = List.of(
			List.of("beforeCount", query), List.of("beforeQuery", query), List.of("beforeRead", key, parameters),
			List.of("beforeCreate", task, parameters), List.of("beforeUpdate", task, parameters),
			List.of("beforeDelete", key, parameters), List.of("afterCount", 3L, query),
			List.of("afterQuery", results, query), List.of("afterRead", key, result, parameters),
			List.of("afterCreate", result, parameters), List.of("afterUpdate", result, parameters),
			List.of("afterDelete", key, parameters));
		for (final List<Object> phase : phases) {
			// Before phases expect ascending pre-hook priority (early -1, middle 0, late 5); after
			// phases expect the reverse, because the post-hook priority is negated.
			final List<String> order = phase.get(0).toString().startsWith("before")
				? List.of("early", "middle", "late") : List.of("late", "middle", "early");
			// The sublist prints like the List.of in record, so the strings match only when the
			// same arguments were passed in the same order.
			order.forEach(name -> expected.add(name + " " + phase.get(0) + " " + phase.subList(1, phase.size())));
		}
		assertEquals(expected, calls);
	}

	@Test
	void exceptionStopsTheHooksAfterIt() {
		final HooksManager manager = inject(new Hook("first", 1), new Hook("failing", 2), new Hook("last", 3));
		final QueryParameters<Task> query = QueryParameters.on(Task.class);
		// Pre-hook priorities 1, 2 and 3 run first and then failing, which throws, so last never
		// records beforeQuery.
		assertThrows(IllegalStateException.class, () -> manager.beforeQuery(query));
		// Post-hook priorities become -3, -2 and -1: last records afterCount, failing throws, and
		// first is skipped.
		assertThrows(IllegalStateException.class, () -> manager.afterCount(1L, query));
		assertEquals(List.of("first beforeQuery " + List.of(query), "last afterCount " + List.of(1L, query)), calls);
	}
}
