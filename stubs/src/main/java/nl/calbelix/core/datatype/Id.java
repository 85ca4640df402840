package nl.calbelix.core.datatype;

import java.util.Objects;

/**
 * Stand-in for the outside Id data type, which no registry serves: an id held as its text value,
 * equal to another Id with the same value.
 */
public final class Id {

    private final String value;

    private Id(String value) {
        this.value = value;
    }

    public static Id of(String value) {
        return new Id(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Id id && Objects.equals(value, id.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
