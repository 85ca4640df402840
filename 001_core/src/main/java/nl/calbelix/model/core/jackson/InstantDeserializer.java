/*
 * Jackson deserializer that accepts each shape InstantSerializer can write: epoch milliseconds, an
 * ISO-8601 string, or an object with epoch or iso. It branches on the current token, so input
 * written under any conversion setting reads back whatever the current setting is.
 */
package nl.calbelix.model.core.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.time.Instant;

public class InstantDeserializer extends StdDeserializer<Instant> {

    protected InstantDeserializer() {
        super(Instant.class);
    }

    @Override
    public Instant deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {

        JsonToken currentToken = jsonParser.currentToken();

        if (currentToken == JsonToken.VALUE_NULL) {
            return null;
        }

        // Integers are epoch milliseconds; for example, 1000 becomes 1970-01-01T00:00:01Z.
        if (currentToken == JsonToken.VALUE_NUMBER_INT) {
            return Instant.ofEpochMilli(jsonParser.getLongValue());
        }

        if (currentToken == JsonToken.VALUE_STRING) {
            // Instant.parse throws DateTimeParseException for text that is not an ISO-8601
            // instant.
            return Instant.parse(jsonParser.getText());
        }

        if (currentToken == JsonToken.START_OBJECT) {

            JsonNode node = jsonParser.getCodec().readTree(jsonParser);
            // When both fields are present, epoch wins and iso is ignored.
            if (node.has("epoch")) {
                return Instant.ofEpochMilli(node.get("epoch").asLong());
            }

            if (node.has("iso")) {
                return Instant.parse(node.get("iso").asText());
            }
        }

        // Reached for arrays, booleans and floats, and for objects with neither field, whose tree
        // has already been consumed.
        throw deserializationContext.wrongTokenException(jsonParser, Instant.class, JsonToken.START_OBJECT, "Expected a long (epoch millis), an ISO 8601 string, or JSON Object with field 'epoch' or 'iso' to deserialize an Instant.");
    }
}
