/*
 * Runtime class annotation that lists the Index definitions of a model; the list is empty by
 * default.
 */
package nl.calbelix.model.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Indices {

    Index[] value() default {};
}
