/*
 * Mutable holder for at most one model entity, like Optional but replaceable in place; a null
 * entity marks the result as empty, which empty() builds directly.
 */
package nl.calbelix.model.management.results;

import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Supplier;

import nl.calbelix.model.core.references.Model;

public class Result<E extends Model> {

    private E entity;

    private Result(E entity) {
        this.entity = entity;
    }

    /**
     * Returns null when empty, unlike orElseThrow.
     */
    public E get() {
        return entity;
    }

    /**
     * Accepts null, which turns the result empty, so later orElseThrow calls fail.
     */
    public void replace(E entity) {
        this.entity = entity;
    }


    public boolean isEmpty() {
        return entity == null;
    }

    public void ifPresent(Consumer<E> consumer) {
        if(entity != null) consumer.accept(entity);
    }

    public E orElse(E other) {
        return entity != null ? entity : other;
    }

    public E orElseThrow() {
        if(entity == null) throw new NoSuchElementException();
        return entity;
    }

    /**
     * Throws the supplied exception itself, without wrapping it.
     */
    public <X extends Throwable> E orElseThrow(Supplier<X> supplier) throws X {
        if(entity == null) throw supplier.get();
        return entity;
    }

    public static <E extends Model> Result<E> of(E entity) {
        return new Result<>(entity);
    }

    public static <E extends Model> Result<E> empty() {
        return new Result<>(null);
    }

}
