package nl.calbelix.model.management.parameters;

import java.util.Set;

/**
 * RightSettingOption is a class that implements the Option interface,
 * providing a set of right setting keys.
 *
 */
public class RightSettingOption implements Option {
	private final Set<String> keys;


	/**
	 * The constructor is private; instances are created only through of().
	 */
	private RightSettingOption(final String... settingKeys) {
		// Set.of gives an immutable set. A null key, a duplicate key or a null array throws an
		// exception here, not later.
		this.keys = Set.of(settingKeys);
	}


	/**
	 * Retrieves the set of keys.
	 *
	 * @return the set of keys as strings.
	 */
	public Set<String> getKeys() {
		return this.keys;
	}

	/**
	 * Creates a new instance of RightSettingOption with the specified setting keys.
	 *
	 * @param settingKeys the varargs of setting keys to initialize the RightSettingOption instance.
	 * @return a new RightSettingOption instance initialized with the provided setting keys.
	 */
	public static RightSettingOption of(final String... settingKeys) {
		return new RightSettingOption(settingKeys);
	}
}
