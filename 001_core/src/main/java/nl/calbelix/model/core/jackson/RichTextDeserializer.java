/*
 * Jackson deserializer for RichText. It accepts either a plain JSON string or an object with
 * optional type and text fields, matching the two forms RichTextSerializer writes, and returns
 * null for JSON null.
 */
package nl.calbelix.model.core.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import nl.calbelix.core.datatype.RichText;

public class RichTextDeserializer extends StdDeserializer<RichText> {

    protected RichTextDeserializer() {
        super(RichText.class);
    }

    @Override
    public RichText deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {

        JsonToken currentToken = jsonParser.currentToken();

        if (currentToken == JsonToken.VALUE_NULL) {
            return null;
        }

        if (currentToken == JsonToken.VALUE_STRING) {
            // A bare string carries no type, so RichText.of is called with the text alone.
            String text = jsonParser.getText();
            return RichText.of(text);
        }

        if (currentToken == JsonToken.START_OBJECT) {

            JsonNode node = jsonParser.getCodec().readTree(jsonParser);

            // A missing field, or an explicit JSON null, gives Java null because asText(null)
            // returns its default for a null node. Other scalars give their text, so a type of 5
            // becomes "5".
            String type = node.has("type") ? node.get("type").asText(null) : null;
            String text = node.has("text") ? node.get("text").asText(null) : null;

            // Both arguments may be null here, for example for an empty object {}.
            return RichText.of(text, type);
        }

        // Reached for arrays, numbers and booleans at the top level.
        throw deserializationContext.wrongTokenException(jsonParser, RichText.class, JsonToken.START_OBJECT, "Expected a JSON Object or a JSON String to deserialize RichText");
    }
}
