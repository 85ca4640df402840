package nl.calbelix.model.management.parameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.calbelix.model.core.references.Model;

/**
 * ActionParameters holds the model class of an action, together with the options and flags that
 * the receiving manager and hooks can read back.
 *
 * @param <E> the type of entity, extending {@code Model}
 */
public class ActionParameters<E extends Model> {
	private final Class<E> modelClass;
	private final List<Option> options = new ArrayList<>();
	private final List<Flag> flags = new ArrayList<>();


	protected ActionParameters(final Class<E> modelClass) {
		this.modelClass = modelClass;
	}


	public Class<E> getModelClass() {
		return this.modelClass;
	}

	public List<Option> getOptions() {
		return this.options;
	}

	public List<Flag> getFlags() {
		return this.flags;
	}


	/**
	 * Creates a new instance of ActionParameters for the specified model class.
	 *
	 * @param <T> the type of entity, extending {@code Model}
	 * @param modelClass the class of the entity that the action is on
	 * @return a new ActionParameters instance tied to the provided model class
	 */
	public static <T extends Model> ActionParameters<T> on(final Class<T> modelClass) {
		return new ActionParameters<>(modelClass);
	}


	public ActionParameters<E> withOption(final Option option) {
		this.options.add(option);
		return this;
	}

	public ActionParameters<E> withOptions(final List<Option> options) {
		this.options.addAll(options);
		return this;
	}

	public ActionParameters<E> withFlag(final Flag flag) {
		this.flags.add(flag);
		return this;
	}

	public ActionParameters<E> withFlags(final Flag... flags) {
		return this.withFlags(Arrays.asList(flags));
	}

	public ActionParameters<E> withFlags(final List<Flag> flags) {
		this.flags.addAll(flags);
		return this;
	}
}
