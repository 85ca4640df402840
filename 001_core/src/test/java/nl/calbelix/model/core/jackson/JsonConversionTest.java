/*
 * Checks the JSON forms that the mapper from ModelCoreModule writes and reads, switching output
 * modes through system properties between assertions on one mapper instance. An Instant is written
 * as epoch milliseconds by default, as an ISO string, or as an object holding both, and any of
 * these is read back. RichText is written as bare text or as a type-and-text object, and an Id is
 * read from either a number or a string.
 */
package nl.calbelix.model.core.jackson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.google.inject.Guice;

import java.time.Instant;

import nl.calbelix.core.datatype.Id;
import nl.calbelix.core.datatype.RichText;
import nl.calbelix.model.core.ModelCoreModule;
import nl.calbelix.model.core.ModelSettings;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JsonConversionTest {

    /**
     * One second after the epoch, 1000 ms or 1970-01-01T00:00:01Z, so the expected text of every
     * mode follows from this one value.
     */
    private static final Instant SECOND = Instant.ofEpochMilli(1000);

    private final ObjectMapper mapper = Guice.createInjector(new ModelCoreModule()).getInstance(ObjectMapper.class);

    /**
     * System properties are process-wide, so clearing them after each test keeps one test's mode
     * out of another test's default-mode assertions.
     */
    @AfterEach
    void clearSettings() {
        System.clearProperty(ModelSettings.KEY_INSTANT_CONVERSION_TYPE);
        System.clearProperty(ModelSettings.KEY_RICH_TEXT_CONVERSION);
    }

    @Test
    void instantIsWrittenInEachModeAndReadBack() throws Exception {
        // With no property set, the numeric form is written, the same as when numeric is set
        // explicitly below.
        assertEquals("1000", mapper.writeValueAsString(SECOND));

        System.setProperty(ModelSettings.KEY_INSTANT_CONVERSION_TYPE, "numeric");
        assertEquals("1000", mapper.writeValueAsString(SECOND));

        System.setProperty(ModelSettings.KEY_INSTANT_CONVERSION_TYPE, "string");
        assertEquals("\"1970-01-01T00:00:01Z\"", mapper.writeValueAsString(SECOND));

        System.setProperty(ModelSettings.KEY_INSTANT_CONVERSION_TYPE, "object");
        final String object = mapper.writeValueAsString(SECOND);
        assertEquals("{\"epoch\":1000,\"iso\":\"1970-01-01T00:00:01Z\"}", object);

        assertEquals(SECOND, mapper.readValue("1000", Instant.class));
        assertEquals(SECOND, mapper.readValue("\"1970-01-01T00:00:01Z\"", Instant.class));
        assertEquals(SECOND, mapper.readValue(object, Instant.class));
        // An object with only iso is accepted. When both fields are present, epoch wins: the
        // year-2000 iso on the next line is ignored and the result is still one second.
        assertEquals(SECOND, mapper.readValue("{\"iso\":\"1970-01-01T00:00:01Z\"}", Instant.class));
        assertEquals(SECOND, mapper.readValue("{\"epoch\":1000,\"iso\":\"2000-01-01T00:00:00Z\"}", Instant.class));
        assertNull(mapper.readValue("null", Instant.class));
    }

    @Test
    void instantOfAnotherTokenFailsToRead() {
        // A boolean token, or an object with neither epoch nor iso, is rejected with Jackson's
        // mismatched-input exception rather than read as null.
        assertThrows(MismatchedInputException.class, () -> mapper.readValue("true", Instant.class));
        assertThrows(MismatchedInputException.class, () -> mapper.readValue("{\"other\":1}", Instant.class));
    }

    @Test
    void richTextIsWrittenInEachModeAndReadBack() throws Exception {
        assertEquals("\"Hi\"", mapper.writeValueAsString(RichText.of("Hi", "markdown")));
        // A RichText whose text is null is written as JSON null, not as an empty string or an
        // object.
        assertEquals("null", mapper.writeValueAsString(RichText.of(null, "markdown")));

        System.setProperty(ModelSettings.KEY_RICH_TEXT_CONVERSION, "object");
        assertEquals("{\"type\":\"markdown\",\"text\":\"Hi\"}",
                mapper.writeValueAsString(RichText.of("Hi", "markdown")));

        // A bare string reads back with no type; only the object form restores the type.
        final RichText fromString = mapper.readValue("\"Hi\"", RichText.class);
        assertEquals("Hi", fromString.getText());
        assertNull(fromString.getType());

        final RichText fromObject = mapper.readValue("{\"type\":\"markdown\",\"text\":\"Hi\"}", RichText.class);
        assertEquals("Hi", fromObject.getText());
        assertEquals("markdown", fromObject.getType());

        assertThrows(MismatchedInputException.class, () -> mapper.readValue("12", RichText.class));
    }

    @Test
    void idIsReadFromNumberOrString() throws Exception {
        assertEquals(Id.of("42"), mapper.readValue("42", Id.class));
        assertEquals(Id.of("42"), mapper.readValue("\"42\"", Id.class));
        assertEquals(Long.class, IdType.LONG.get());
    }
}
