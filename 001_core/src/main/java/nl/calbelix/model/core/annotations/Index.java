/*
 * Describes one index by an optional name, a type (STANDARD by default) and its required column
 * names; it appears as an element of Indices.
 */
package nl.calbelix.model.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.calbelix.model.core.enums.IndexType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Index {

    String name() default "";

    IndexType type() default IndexType.STANDARD;

    String[] columns();
}
