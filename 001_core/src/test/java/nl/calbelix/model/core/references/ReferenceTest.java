/*
 * Checks that a reference is split at its single dot into a model name and a field name, with a
 * hyphen allowed in the field. Text with more than one dot, an empty model part, a space, or null
 * is rejected, and the constructor throws InvalidReferenceException for such text.
 */
package nl.calbelix.model.core.references;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import nl.calbelix.model.core.exceptions.InvalidReferenceException;

import org.junit.jupiter.api.Test;

class ReferenceTest {

	@Test
	void referenceIsSplitIntoModelAndField() {
		final Reference reference = new Reference("user.e-mail");
		assertEquals("user", reference.getModel());
		assertEquals("e-mail", reference.getField());
	}

	@Test
	void invalidReferencesAreRejected() {
		assertFalse(Reference.isValid("a.b.c"));
		assertFalse(Reference.isValid(".b"));
		assertFalse(Reference.isValid("a b.c"));
		assertFalse(Reference.isValid(null));
		assertThrows(InvalidReferenceException.class, () -> new Reference("a.b.c"));
	}
}
