package nl.calbelix.model.core.references;

/**
 * Marker interface for models.
 */
public interface Model {

}
