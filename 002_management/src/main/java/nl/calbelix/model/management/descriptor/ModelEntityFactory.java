package nl.calbelix.model.management.descriptor;

import nl.calbelix.model.core.references.Model;

/**
 * The entity factory that a {@link ModelDescriptor} hands out. It keeps the descriptor that it
 * belongs to.
 *
 * @param <M> The type of the model.
 */
public class ModelEntityFactory<M extends Model> {

    private final ModelDescriptor<M> descriptor;

    ModelEntityFactory(ModelDescriptor<M> descriptor) {
        this.descriptor = descriptor;
    }
}
