/*
 * Reads the JSON conversion modes for instants and rich text from the injected Settings, and falls
 * back to a default when a key is absent. The Jackson serializers call these getters each time
 * they write a value.
 */
package nl.calbelix.model.core;

import com.google.inject.Inject;

import jakarta.validation.constraints.NotNull;

import nl.calbelix.core.settings.Settings;

public class ModelSettings {

    public static final String KEY_INSTANT_CONVERSION_TYPE = "models.json-conversion.instant";
    public static final String KEY_RICH_TEXT_CONVERSION = "models.json-conversion.rich-text";

    public static final String CONVERSION_TYPE_STRING = "string";
    public static final String CONVERSION_TYPE_OBJECT = "object";
    public static final String CONVERSION_TYPE_NUMERIC = "numeric";

    private final Settings settings;

    @Inject
    public ModelSettings(Settings settings) {
        this.settings = settings;
    }

    @NotNull
    public String getInstantConversionType() {
        // With the key unset this yields "numeric", so InstantSerializer writes epoch milliseconds
        // unless configured otherwise.
        return settings.getString(KEY_INSTANT_CONVERSION_TYPE).orElse(CONVERSION_TYPE_NUMERIC);
    }

    @NotNull
    public String getRichTextConversionType() {
        // With the key unset this yields "string"; any other value makes RichTextSerializer write
        // the object form.
        return settings.getString(KEY_RICH_TEXT_CONVERSION).orElse(CONVERSION_TYPE_STRING);
    }
}
