/*
 * Jackson serializer that writes RichText either as a single string or as an object with type and
 * text, depending on ModelSettings.
 */
package nl.calbelix.model.core.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

import nl.calbelix.core.datatype.RichText;
import nl.calbelix.model.core.ModelSettings;

import org.apache.commons.lang3.StringUtils;

public class RichTextSerializer extends StdSerializer<RichText> {

    private final ModelSettings settings;

    protected RichTextSerializer(ModelSettings settings) {
        super(RichText.class);
        this.settings = settings;
    }

    @Override
    public void serialize(RichText value, JsonGenerator gen, SerializerProvider serializers) throws IOException {

        // Only the exact setting "string" selects the string form; every other value writes the
        // object form.
        if (StringUtils.equals(settings.getRichTextConversionType(), ModelSettings.CONVERSION_TYPE_STRING)) {

            // A null text is written as JSON null, which RichTextDeserializer reads back as null
            // rather than as a RichText.
            if (value.getText() == null) {
                gen.writeNull();
            } else {
                gen.writeString(value.toString());
            }

        } else {

            gen.writeStartObject();

            // In the object form both fields are always written, and a null string is emitted as
            // JSON null.
            gen.writeStringField("type", value.getType());
            gen.writeStringField("text", value.getText());

            gen.writeEndObject();
        }
    }
}
