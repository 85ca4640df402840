/*
 * Builds, for each request scope, the ordered lists of the injected pre-hooks and post-hooks, and
 * passes each lifecycle call on to them. The before methods forward their arguments unchanged to
 * every pre-hook, and the after methods do the same for every post-hook. Both lists are sorted
 * once in the constructor and are then shared by all calls on this instance.
 */
package nl.calbelix.model.management.hooks;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import nl.calbelix.model.core.references.Key;
import nl.calbelix.model.core.references.Model;
import nl.calbelix.model.management.parameters.ActionParameters;
import nl.calbelix.model.management.query.QueryParameters;
import nl.calbelix.model.management.results.Result;
import nl.calbelix.model.management.results.Results;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jboss.resteasy.plugins.guice.RequestScoped;

/**
 * Manages the execution of pre- and post-hooks for database actions.
 * This class ensures hooks are executed in a prioritized and organized manner,
 * responding to specific phases in the entity lifecycle such as create, read, update, and delete operations.
 * It also supports query-related phases like count and queries of entities.
 *
 */
@RequestScoped
public class HooksManager {
	private static final Logger logger = LogManager.getLogger(HooksManager.class);

	/**
	 * Pre-hooks in ascending getPreHookPriority order; toList makes the list unmodifiable, and it
	 * stays fixed for this instance.
	 */
	private final List<PreHook> preHooks;
	private final List<PostHook> postHooks;


	@Inject
	public HooksManager(
		final Set<PreHook> preHooks,
		final Set<PostHook> postHooks
	) {
		logger.debug("Initializing HooksManager for this request");

		// Sorting is ascending, so hooks with priorities -1, 0 and 5 run in that order. Ties, such
		// as several hooks left at the default 0, come from a Set, and the code fixes no order
		// among them. peek logs each hook as toList pulls it through.
		this.preHooks = preHooks
			.stream()
			.sorted(Comparator.comparingInt(PreHook::getPreHookPriority))
			.peek(hook -> logger.debug("Registering pre-hook {}", hook.getClass().getSimpleName()))
			.toList();
		this.postHooks = postHooks
			.stream()
			.sorted(Comparator.comparingInt(PostHook::getPostHookPriority))
			.peek(hook -> logger.debug("Registering post-hook {}", hook.getClass().getSimpleName()))
			.toList();
	}


	/**
	 * Returns the same sorted, unmodifiable list that the dispatch methods iterate, so a subclass
	 * sees the real run order.
	 */
	protected List<PreHook> getPreHooks() {
		return this.preHooks;
	}

	protected List<PostHook> getPostHooks() {
		return this.postHooks;
	}

	/**
	 * Every pre-hook receives the same QueryParameters instance in priority order; if one throws,
	 * the later hooks are skipped and the exception reaches the caller.
	 */
	public <E extends Model> void beforeCount(final QueryParameters<E> queryParameters) {
		this.preHooks.forEach(hook -> hook.beforeCount(queryParameters));
	}

	public <E extends Model> void beforeQuery(final QueryParameters<E> queryParameters) {
		this.preHooks.forEach(hook -> hook.beforeQuery(queryParameters));
	}

	public <E extends Model> void beforeRead(final Key<E> key, final ActionParameters<E> parameters) {
		this.preHooks.forEach(hook -> hook.beforeRead(key, parameters));
	}

	public <E extends Model> void beforeCreate(final E entity, final ActionParameters<E> parameters) {
		this.preHooks.forEach(hook -> hook.beforeCreate(entity, parameters));
	}

	public <E extends Model> void beforeUpdate(final E entity, final ActionParameters<E> parameters) {
		this.preHooks.forEach(hook -> hook.beforeUpdate(entity, parameters));
	}

	public <E extends Model> void beforeDelete(final Key<E> key, final ActionParameters<E> parameters) {
		this.preHooks.forEach(hook -> hook.beforeDelete(key, parameters));
	}

	/**
	 * Post-hooks receive the already computed count by value, so no hook can change the count the
	 * caller holds.
	 */
	public <E extends Model> void afterCount(final long count, final QueryParameters<E> queryParameters) {
		this.postHooks.forEach(hook -> hook.afterCount(count, queryParameters));
	}

	public <E extends Model> void afterQuery(final Results<E> results, final QueryParameters<E> queryParameters) {
		this.postHooks.forEach(hook -> hook.afterQuery(results, queryParameters));
	}

	public <E extends Model> void afterRead(final Key<E> key, final Result<E> result, final ActionParameters<E> parameters) {
		this.postHooks.forEach(hook -> hook.afterRead(key, result, parameters));
	}

	public <E extends Model> void afterCreate(final Result<E> result, final ActionParameters<E> parameters) {
		this.postHooks.forEach(hook -> hook.afterCreate(result, parameters));
	}

	public <E extends Model> void afterUpdate(final Result<E> result, final ActionParameters<E> parameters) {
		this.postHooks.forEach(hook -> hook.afterUpdate(result, parameters));
	}

	/**
	 * Unlike the other after methods, no Result is passed here; hooks get only the key and
	 * parameters.
	 */
	public <E extends Model> void afterDelete(final Key<E> key, final ActionParameters<E> parameters) {
		this.postHooks.forEach(hook -> hook.afterDelete(key, parameters));
	}
}
