/*
 * Guice module that binds ModelSettings and has every injected Jackson ObjectMapper come from
 * ObjectMapperProvider.
 */
package nl.calbelix.model.core;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.AbstractModule;

import nl.calbelix.model.core.jackson.ObjectMapperProvider;

public class ModelCoreModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(ModelSettings.class);
        bind(ObjectMapper.class).toProvider(ObjectMapperProvider.class);
    }
}
