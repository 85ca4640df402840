package nl.calbelix.model.core.references;

import java.util.List;

/**
 * The primary key of an entity: its model class and the key values in primary-key order.
 *
 * @param <M> The type of the model that this key points into.
 */
public class Key<M extends Model> {

    private final Class<M> modelClass;
    private final List<Object> parts;

    private Key(Class<M> modelClass, List<Object> parts) {
        this.modelClass = modelClass;
        this.parts = parts;
    }

    @SuppressWarnings("unchecked")
    public static <M extends Model> Key<M> of(Class<? extends Model> modelClass, List<Object> parts) {
        return new Key<>((Class<M>) modelClass, parts);
    }

    public Class<M> getModelClass() {
        return modelClass;
    }

    public List<Object> getParts() {
        return parts;
    }
}
