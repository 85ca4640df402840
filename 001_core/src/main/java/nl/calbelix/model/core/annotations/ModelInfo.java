/*
 * Runtime class annotation that holds a model's singular and plural names, which are mandatory.
 * Every other element defaults to an empty string or an empty array, so empty means not given.
 */
package nl.calbelix.model.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Defines MetaData for an Entity.</p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModelInfo {

    String singular();

    String plural();

    String uid() default "";

    String schema() default "";

    String[] primaryKeyFields() default {};

    String[] defaultSortFields() default {};

    String ownerIdsField() default "";

    String groupIdsField() default "";

    String rightsField() default "";

    String rightsCategory() default "";
}
