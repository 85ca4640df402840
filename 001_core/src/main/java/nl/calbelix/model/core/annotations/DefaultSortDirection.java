/*
 * Runtime field annotation that carries a sort direction, ascending when none is given; RUNTIME
 * retention lets reflective code read it.
 */
package nl.calbelix.model.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.calbelix.model.core.enums.SortDirection;

/**
 * <p>Defines the default direction a sortable field is sorted.</p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DefaultSortDirection {

    SortDirection value() default SortDirection.ASCENDING;
}
