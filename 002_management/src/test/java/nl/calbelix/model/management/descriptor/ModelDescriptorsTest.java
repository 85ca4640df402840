/*
 * Checks that ModelDescriptors, created by Guice from the package name bound with the
 * ModelsPackageName qualifier, describes every model class of that package. It also checks that a
 * lookup by class and a lookup by simple class name return the same descriptor object, and that an
 * unknown name or a blank package is rejected.
 */
package nl.calbelix.model.management.descriptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;

import java.util.Set;
import java.util.stream.Collectors;

import nl.calbelix.core.exceptions.CalbelixException;
import nl.calbelix.model.management.exceptions.UnknownModelException;
import nl.calbelix.model.management.testmodels.Archive;
import nl.calbelix.model.management.testmodels.Task;

import org.junit.jupiter.api.Test;

class ModelDescriptorsTest {

    /**
     * The package of Task is bound as the models package, so both test models, Task and Archive,
     * are found there.
     */
    static ModelDescriptors inject() {
        return Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bindConstant().annotatedWith(ModelsPackageName.class).to(Task.class.getPackageName());
            }
        }).getInstance(ModelDescriptors.class);
    }

    @Test
    void describesEveryModelOfThePackage() {
        final ModelDescriptors descriptors = inject();
        assertEquals(Task.class, descriptors.getDescriptorForModel(Task.class).getModelClass());
        assertSame(descriptors.getDescriptorForModel(Archive.class), descriptors.getDescriptorForClassName("Archive"));
        assertEquals(Set.of(Task.class, Archive.class),
                descriptors.stream().map(ModelDescriptor::getModelClass).collect(Collectors.toSet()));
    }

    @Test
    void unknownModelAndBlankPackageAreRejected() {
        assertThrows(UnknownModelException.class, () -> inject().getDescriptorForClassName("Nothing"));
        // A package name made only of whitespace counts as blank and makes the constructor throw a
        // CalbelixException.
        assertThrows(CalbelixException.class, () -> new ModelDescriptors(" "));
    }
}
