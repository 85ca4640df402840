/*
 * Base for query subset ranges, built through static factories that pick either an offset-based or
 * a primary-key-based range; each variant returns a fresh instance from withMaxSize rather than
 * changing itself.
 */
package nl.calbelix.model.management.query.subset;

import java.util.Optional;

import nl.calbelix.model.core.references.Key;

public abstract class SubsetRange {

    private final Integer maxSize;

    protected SubsetRange() {
        this.maxSize = null;
    }

    protected SubsetRange(Integer maxSize) {
        // Null, zero or negative sizes become null, so withMaxSize(0) or withMaxSize(-3) gives an
        // empty getMaxSize().
        this.maxSize = maxSize == null || maxSize <= 0 ? null : maxSize;
    }

    public abstract SubsetRange withMaxSize(int maxSize);

    public Optional<Integer> getMaxSize() {
        return Optional.ofNullable(maxSize);
    }



    public static SubsetRangeWithOffset from(int offset) {
        return new SubsetRangeWithOffset(offset);
    }

    public static SubsetRangeWithOffset withoutOffset() {
        return new SubsetRangeWithOffset(0);
    }

    public static SubsetRangeBetweenPrimaryKeys from(Key<?> inclusiveStartKey) {
        return new SubsetRangeBetweenPrimaryKeys(inclusiveStartKey);
    }

    public static SubsetRangeBetweenPrimaryKeys fromBeginning() {
        return new SubsetRangeBetweenPrimaryKeys(null);
    }

    public static SubsetRange none() {
        return new NoSubsetRange();
    }

}
