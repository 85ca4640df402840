/*
 * Builds a new Jackson ObjectMapper on each call to get, with one module of custom converters for
 * Instant, RichText and Id. Only the Instant and RichText serializers receive the injected
 * settings, so they alone decide the written form. The deserializers are built without settings
 * and, as the tests show, read every form those serializers can write.
 */
package nl.calbelix.model.core.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.time.Instant;

import nl.calbelix.core.datatype.Id;
import nl.calbelix.core.datatype.RichText;
import nl.calbelix.model.core.ModelSettings;

/**
 * Provides a new ObjectMapper that converts Instant, RichText and Id values as the settings say.
 */
public class ObjectMapperProvider implements Provider<ObjectMapper> {

    private final ModelSettings settings;

    @Inject
    public ObjectMapperProvider(ModelSettings settings) {
        this.settings = settings;
    }

    @Override
    public ObjectMapper get() {
        final SimpleModule module = new SimpleModule();
        // The serializer keeps the settings object rather than a fixed mode. The tests change a
        // system property after the mapper exists and still get a different output, so the mode is
        // read at write time.
        module.addSerializer(Instant.class, new InstantSerializer(settings));
        module.addDeserializer(Instant.class, new InstantDeserializer());
        module.addSerializer(RichText.class, new RichTextSerializer(settings));
        module.addDeserializer(RichText.class, new RichTextDeserializer());
        module.addDeserializer(Id.class, new IdDeserializer());
        return new ObjectMapper().registerModule(module);
    }
}
