/*
 * Collection view over a list of model entities; of() copies the given list, so later changes to
 * the caller's list do not show here.
 */
package nl.calbelix.model.management.results;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import nl.calbelix.model.core.references.Model;

public class Results<E extends Model> extends AbstractCollection<E> {

    private final List<E> entities;

    private Results(List<E> entities) {
        Objects.requireNonNull(entities);
        this.entities = entities;
    }

    /**
     * Hands out the internal list itself, the only way to add entries since AbstractCollection.add
     * is unsupported.
     */
    public List<E> get() {
        return entities;
    }

    public static <E extends Model> Results<E> of(List<E> entities) {
        return new Results<>(new ArrayList<>(entities));
    }

    public static <E extends Model> Results<E> empty() {
        return new Results<>(new ArrayList<>());
    }



    @Override
    public Iterator<E> iterator() {
        return entities.iterator();
    }

    @Override
    public int size() {
        return entities.size();
    }

}
