/*
 * Pairs a ValidationType with a string value, both required; it appears as an element of the
 * field-level Validations annotation.
 */
package nl.calbelix.model.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.calbelix.model.core.enums.ValidationType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Validation {

    ValidationType type();
    String value();
}
