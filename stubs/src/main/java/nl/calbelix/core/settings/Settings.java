package nl.calbelix.core.settings;

import java.util.Optional;

/**
 * Stand-in for the outside Settings, which no registry serves: each setting is read from the JVM's
 * system properties, such as -Dmodels.json-conversion.instant=string.
 */
public class Settings {

    public Settings() {
    }

    public Optional<String> getString(String key) {
        return Optional.ofNullable(System.getProperty(key));
    }
}
