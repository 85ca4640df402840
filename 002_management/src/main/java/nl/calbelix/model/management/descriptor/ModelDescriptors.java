/*
 * Scans a configured package once for Model subtypes that carry ModelInfo, wraps each in a
 * ModelDescriptor, and stores them in a static map keyed by simple class name. The map and the
 * loaded flag are static, so every instance shares the results of the first scan. Lookups by class
 * or by name are single map reads.
 */
package nl.calbelix.model.management.descriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import javax.inject.Inject;

import nl.calbelix.core.exceptions.CalbelixException;
import nl.calbelix.model.core.annotations.ModelInfo;
import nl.calbelix.model.core.references.Model;
import nl.calbelix.model.management.exceptions.UnknownModelException;

import org.apache.commons.lang3.StringUtils;
import org.reflections.Reflections;

/**
 * As soon as it is injected, it will load all model information, and make it available.
 */
public class ModelDescriptors {
    /**
     * Keyed by simple name, so two models with the same simple name in different packages collide,
     * and the later put replaces the earlier.
     */
    private static final Map<String, ModelDescriptor<? extends Model>> map = new HashMap<>();

    private static boolean loaded;

    @Inject
    public ModelDescriptors(@ModelsPackageName String packageName) {
        if (StringUtils.isBlank(packageName)) {
            throw new CalbelixException("The String constant annotated with ModelsPackageName is missing or blank.");
        }
        // Only the first construction scans; a different package name passed to a later
        // constructor is checked for blankness but otherwise ignored.
        if (!loaded) {
            final Reflections reflections = new Reflections(packageName);
            reflections.getSubTypesOf(Model.class).stream()
                    .filter(modelClass -> modelClass.isAnnotationPresent(ModelInfo.class))
                    .map(ModelDescriptor::new)
                    .forEach(this::registerDescriptor);
        }
        loaded = true;
    }

    private <M extends Model> void registerDescriptor(ModelDescriptor<M> modelDescriptor) {
        final Class<M> modelClass = modelDescriptor.getModelClass();
        map.put(modelClass.getSimpleName(), modelDescriptor);
    }

    public Stream<ModelDescriptor<? extends Model>> stream() {
        return map.values().stream();
    }

    @SuppressWarnings("unchecked")
    public <M extends Model> ModelDescriptor<M> getDescriptorForModel(Class<M> modelClass) {
        return getDescriptorForClassName(modelClass.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    public <M extends Model> ModelDescriptor<M> getDescriptorForClassName(String simpleClassName) {
        final ModelDescriptor<M> modelDescriptor = (ModelDescriptor<M>) map.get(simpleClassName);

        // An unknown name throws rather than returning null, so callers need no null check.
        if (modelDescriptor == null) {
            throw new UnknownModelException(simpleClassName);
        }

        return modelDescriptor;
    }
}
