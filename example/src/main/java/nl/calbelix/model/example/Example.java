/*
 * Runs the model layer end to end. A Guice injector with ModelCoreModule is set up, and the models
 * package is bound to Task's package. The Task descriptor from ModelDescriptors then lists fields
 * and required fields and derives the primary key of a filled Task. That task is written as JSON
 * with the injector's ObjectMapper. The same mapper reads a ModelDefinition, and
 * AbstractModelConverter turns it into an interface that is printed to standard output as Java
 * source.
 */
package nl.calbelix.model.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.squareup.javapoet.JavaFile;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;

import nl.calbelix.core.datatype.RichText;
import nl.calbelix.model.core.ModelCoreModule;
import nl.calbelix.model.core.references.Key;
import nl.calbelix.model.management.descriptor.ModelDescriptor;
import nl.calbelix.model.management.descriptor.ModelDescriptors;
import nl.calbelix.model.management.descriptor.ModelsPackageName;
import nl.calbelix.model.pojo.generator.converters.AbstractModelConverter;
import nl.calbelix.model.reader.models.ModelDefinition;

/**
 * Uses the model layer as a back end does: describes a model, keys and writes an entity, and turns
 * a model definition (sample-model.json, or the file given as the first argument) into an
 * interface.
 */
public class Example {

    public static void main(String[] args) throws IOException {
        final Injector injector = Guice.createInjector(new ModelCoreModule(), new AbstractModule() {
            @Override
            protected void configure() {
                // This constant tells the descriptors which package holds the model classes.
                bindConstant().annotatedWith(ModelsPackageName.class).to(Task.class.getPackageName());
            }
        });

        final ModelDescriptor<Task> descriptor = injector.getInstance(ModelDescriptors.class)
                .getDescriptorForModel(Task.class);
        System.out.println("Fields: " + descriptor.getFieldClasses());
        System.out.println("Required fields: " + descriptor.getRequiredFields());

        final Task task = new Task();
        task.setTitle("Write the example");
        task.setIsDone(false);
        task.setDueAt(Instant.parse("2026-12-31T12:00:00Z"));
        task.setNotes(RichText.of("Keep it *short*.", "markdown"));
        // The lambda returns 1L for every field it is given, so any key part it supplies is 1.
        final Key<Task> key = descriptor.getPrimaryKeyForEntity(task, field -> 1L);
        System.out.println("Primary key: " + key.getParts());

        final ObjectMapper mapper = injector.getInstance(ObjectMapper.class);
        System.out.println("JSON: " + mapper.writeValueAsString(task));

        final ModelDefinition definition;
        // The file from the first argument wins, else the classpath resource is used;
        // try-with-resources closes the stream once reading ends.
        try (InputStream input = args.length > 0 ? Files.newInputStream(Path.of(args[0]))
                : Example.class.getResourceAsStream("/sample-model.json")) {
            definition = mapper.readValue(input, ModelDefinition.class);
        }
        final String packageName = "com.example.models";
        System.out.println();
        // The same package name goes to the converter and the JavaFile, so model types the
        // interface names resolve alongside it.
        JavaFile.builder(packageName, new AbstractModelConverter(packageName).getTypeSpec(definition))
                .build()
                .writeTo(System.out);
    }
}
