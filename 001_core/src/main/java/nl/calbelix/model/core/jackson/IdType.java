/*
 * Maps each id kind to its Java class. IdTypeHolder lets Guice inject an IdType optionally, so its
 * field stays null when no binding exists.
 */
package nl.calbelix.model.core.jackson;

import com.google.inject.Inject;

public enum IdType {

    STRING(String.class),
    INTEGER(Integer.class),
    LONG(Long.class);

    private final Class<?> idClass;

    IdType(Class<?> cls) {
        this.idClass = cls;
    }

    Class<?> get() {
        return idClass;
    }

    public static class IdTypeHolder {

        @Inject(optional = true)
        IdType idType;

        public IdTypeHolder() {
        }

        public IdTypeHolder(IdType idType) {
            this.idType = idType;
        }

        public IdType getIdType() {
            return idType;
        }
    }
}
