/*
 * Checks that Results keeps its own mutable copy of the given list, and that a Result can start
 * empty, give a fallback or throw, and be filled later by replace.
 */
package nl.calbelix.model.management.results;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import nl.calbelix.model.management.testmodels.Task;

import org.junit.jupiter.api.Test;

class ResultsTest {

    @Test
    void resultsCopyTheList() {
        final Task task = new Task();
        final List<Task> list = new ArrayList<>(List.of(task));
        final Results<Task> results = Results.of(list);
        // Clearing the source list leaves the results unchanged, which shows that Results.of
        // copied it.
        list.clear();
        assertEquals(List.of(task), results.get());
        // The list from get is the internal list itself, so adding to it raises size from 1 to 2.
        results.get().add(new Task());
        assertEquals(2, results.size());
    }

    @Test
    void resultCanBeReplacedAndFallsBack() {
        final Task task = new Task();
        final Task other = new Task();
        final Result<Task> result = Result.empty();
        assertSame(other, result.orElse(other));
        assertThrows(NoSuchElementException.class, result::orElseThrow);
        assertThrows(IllegalStateException.class, () -> result.orElseThrow(IllegalStateException::new));
        // replace fills the empty result in place, so later lookups on the same object return
        // task.
        result.replace(task);
        assertSame(task, result.orElse(other));
        assertSame(task, result.orElseThrow());
    }
}
