/*
 * Jackson deserializer that reads whatever JSON value is current as a tree and builds an Id from
 * its text form.
 */
package nl.calbelix.model.core.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import nl.calbelix.core.datatype.Id;

public class IdDeserializer extends StdDeserializer<Id> {

    public IdDeserializer() {
        super(Id.class);
    }

    @Override
    public Id deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // Reading the whole tree consumes the full value; asText renders numbers as decimal text,
        // so 42 and "42" both reach Id.of as "42".
        JsonNode node = parser.getCodec().readTree(parser);
        return Id.of(node.asText());
    }
}
