package nl.calbelix.model.management.descriptor;

import nl.calbelix.model.core.references.Model;

/**
 * Creates entities of the model that its descriptor describes.
 *
 * @param <M> The type of the model.
 */
public class ModelEntityFactory<M extends Model> {

    private final ModelDescriptor<M> descriptor;

    ModelEntityFactory(ModelDescriptor<M> descriptor) {
        this.descriptor = descriptor;
    }
}
