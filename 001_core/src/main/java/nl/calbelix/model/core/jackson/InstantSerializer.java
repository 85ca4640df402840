/*
 * Jackson serializer that writes an Instant in the form ModelSettings chooses: an ISO-8601 string,
 * an object with both epoch and iso, or epoch milliseconds. The setting is looked up again for
 * each value rather than cached. InstantDeserializer reads all three forms back.
 */
package nl.calbelix.model.core.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.Instant;
import java.time.format.DateTimeFormatter;

import nl.calbelix.model.core.ModelSettings;

import org.apache.commons.lang3.StringUtils;

public class InstantSerializer extends StdSerializer<Instant> {

    private final ModelSettings settings;

    protected InstantSerializer(ModelSettings settings) {
        super(Instant.class);
        this.settings = settings;
    }

    @Override
    public void serialize(Instant value, JsonGenerator gen, SerializerProvider serializers) throws IOException {

        if (value == null) {
            gen.writeNull();
            return;
        }

        if (StringUtils.equals(settings.getInstantConversionType(), ModelSettings.CONVERSION_TYPE_STRING)) {
            // For example, epoch millis 1500 is written as "1970-01-01T00:00:01.500Z".
            gen.writeString(DateTimeFormatter.ISO_INSTANT.format(value));
            return;
        }

        if (StringUtils.equals(settings.getInstantConversionType(), ModelSettings.CONVERSION_TYPE_OBJECT)) {

            gen.writeStartObject();

            // Both fields are written, so a reader may use either one; InstantDeserializer prefers
            // epoch.
            gen.writeNumberField("epoch", value.toEpochMilli());
            gen.writeStringField("iso", DateTimeFormatter.ISO_INSTANT.format(value));

            gen.writeEndObject();
            return;
        }

        // Any setting other than "string" or "object", including the default "numeric" or a
        // mistyped value, falls through to epoch milliseconds.
        gen.writeNumber(value.toEpochMilli());
    }
}
