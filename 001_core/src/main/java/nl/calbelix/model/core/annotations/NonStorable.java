package nl.calbelix.model.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>When put on a field, it tells that the field is not stored in the database. Value's for this object shall only
 * exist in the application space and not at rest.</p>
 * <p>Usage on a Model Entity, marks it to not being stored anywhere.</p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface NonStorable {
}
