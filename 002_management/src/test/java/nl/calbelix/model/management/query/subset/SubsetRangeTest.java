/*
 * Checks the two kinds of subset range: one made of an offset and a maximum size, and one bounded
 * by primary keys. An offset range reports no size unless a positive size is set, and it keeps a
 * negative offset until a size is given.
 */
package nl.calbelix.model.management.query.subset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Optional;

import nl.calbelix.model.core.references.Key;
import nl.calbelix.model.management.testmodels.Task;

import org.junit.jupiter.api.Test;

class SubsetRangeTest {

    private final Key<Task> first = Key.of(Task.class, List.of(1L));
    private final Key<Task> last = Key.of(Task.class, List.of(9L));

    @Test
    void offsetRangeSizesAndClamping() {
        assertEquals(Optional.empty(), SubsetRange.from(5).getMaxSize());
        assertEquals(Optional.of(10), SubsetRange.from(5).withMaxSize(10).getMaxSize());
        // A size of zero or less is treated as no limit, which gives an empty Optional.
        assertEquals(Optional.empty(), SubsetRange.from(5).withMaxSize(0).getMaxSize());
        assertEquals(Optional.empty(), SubsetRange.from(5).withMaxSize(-2).getMaxSize());
        assertEquals(Optional.of(32767), SubsetRange.withoutOffset().withSensibleMaxSize().getMaxSize());
        assertEquals(-3, SubsetRange.from(-3).getOffset());
        // Setting a size clamps a negative offset to zero, so -3 becomes 0.
        assertEquals(0, SubsetRange.from(-3).withMaxSize(10).getOffset());
    }

    @Test
    void keyRangeBoundsAndSize() {
        final SubsetRangeBetweenPrimaryKeys range = SubsetRange.from(first).withMaxSize(3).to(last);
        assertEquals(Optional.of(first), range.getInclusiveStartKey());
        assertEquals(Optional.of(last), range.getExclusiveEndKey());
        // The size of 3 set before to does not carry over to the key range; it has to be set again
        // on the result.
        assertEquals(Optional.empty(), range.getMaxSize());
        assertEquals(Optional.of(3), range.withMaxSize(3).getMaxSize());
        // toEnd returns the same object, not a copy.
        assertSame(range, range.toEnd());
        assertEquals(Optional.empty(), SubsetRange.fromBeginning().getInclusiveStartKey());
    }

    @Test
    void noneHasNoKeysAndTheLargestSize() {
        final SubsetRangeBetweenPrimaryKeys none = (SubsetRangeBetweenPrimaryKeys) SubsetRange.none();
        assertEquals(Optional.empty(), none.getInclusiveStartKey());
        assertEquals(Optional.empty(), none.getExclusiveEndKey());
        // The none range sets Integer.MAX_VALUE as its size instead of leaving the size empty.
        assertEquals(Optional.of(Integer.MAX_VALUE), none.getMaxSize());
    }
}
