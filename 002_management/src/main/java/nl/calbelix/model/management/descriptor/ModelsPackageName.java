package nl.calbelix.model.management.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the String constant that names the package holding the models, for example
 * {@code bindConstant().annotatedWith(ModelsPackageName.class).to("com.example.models")}.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ModelsPackageName {
}
