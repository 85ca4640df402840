/*
 * Offset-based range with an optional size cap; withMaxSize and withSensibleMaxSize return new
 * instances.
 */
package nl.calbelix.model.management.query.subset;

public class SubsetRangeWithOffset extends SubsetRange {

    private final int offset;



    protected SubsetRangeWithOffset(int offset) {
        this.offset = offset;
    }

    protected SubsetRangeWithOffset(int offset, int maxSize) {
        super(maxSize);
        // Negative offsets are clamped, so -5 becomes 0.
        this.offset = Math.max(0, offset);
    }



    public int getOffset() {
        return offset;
    }



    public SubsetRangeWithOffset withSensibleMaxSize() {
        // Caps the size at Short.MAX_VALUE, which is 32767.
        return new SubsetRangeWithOffset(offset, Short.MAX_VALUE);
    }

    @Override
    public SubsetRangeWithOffset withMaxSize(int maxSize) {
        return new SubsetRangeWithOffset(offset, maxSize);
    }

}
