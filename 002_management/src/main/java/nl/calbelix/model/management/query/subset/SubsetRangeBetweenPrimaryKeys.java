/*
 * Range of rows by primary key, with an inclusive start key and an exclusive end key, either of
 * which may be absent; instances never change, so to and withMaxSize build new ones.
 */
package nl.calbelix.model.management.query.subset;

import java.util.Optional;

import nl.calbelix.model.core.references.Key;

public class SubsetRangeBetweenPrimaryKeys extends SubsetRange {

    private final Key<?> inclusiveStartKey;
    private final Key<?> exclusiveEndKey;



    protected SubsetRangeBetweenPrimaryKeys(Key<?> inclusiveStartKey) {
        this(inclusiveStartKey, null, null);
    }

    protected SubsetRangeBetweenPrimaryKeys(Key<?> inclusiveStartKey, Key<?> exclusiveEndKey, Integer maxSize) {
        super(maxSize);
        this.inclusiveStartKey = inclusiveStartKey;
        this.exclusiveEndKey = exclusiveEndKey;
    }



    public Optional<Key<?>> getInclusiveStartKey() {
        return Optional.ofNullable(inclusiveStartKey);
    }

    public Optional<Key<?>> getExclusiveEndKey() {
        return Optional.ofNullable(exclusiveEndKey);
    }



    /**
     * Returns this unchanged, so any end key already set is kept.
     */
    public SubsetRangeBetweenPrimaryKeys toEnd() {
        return this;
    }

    /**
     * The copy is built with a null max size, so a limit set before this call is not carried over
     * to the new range.
     */
    public SubsetRangeBetweenPrimaryKeys to(Key<?> exclusiveEndKey) {
        return new SubsetRangeBetweenPrimaryKeys(inclusiveStartKey, exclusiveEndKey, null);
    }

    @Override
    public SubsetRangeBetweenPrimaryKeys withMaxSize(int maxSize) {
        return new SubsetRangeBetweenPrimaryKeys(inclusiveStartKey, exclusiveEndKey, maxSize);
    }

}
