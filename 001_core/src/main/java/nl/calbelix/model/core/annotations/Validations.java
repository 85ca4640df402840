/*
 * Runtime field annotation that groups Validation entries; writing it with no values yields an
 * empty array.
 */
package nl.calbelix.model.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Defines extra validations for the field.</p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Validations {

    Validation[] value() default {};
}
