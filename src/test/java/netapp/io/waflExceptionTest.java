/*
 * Checks that waflException maps a code in its table to that text, and any other code, here 150 or
 * -1, to "Undefined error". The constructor's message adds the code, and the static getMessage
 * leaves it off.
 */
package netapp.io;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class waflExceptionTest {
	@Test
	public void codesInTheTableTakeTheirOwnMessage() {
		assertEquals("Operation not permitted", new waflException(1).getMessage());
		assertEquals("Volume is offline", new waflException(81).getMessage());
		assertEquals("Registry is not ready", waflException.getMessage(149));
		// getError returns the code the exception was built with.
		assertEquals(81, new waflException(81).getError());
	}

	@Test
	public void codesOutsideTheTableAreUndefined() {
		assertEquals("Undefined error: 150", new waflException(150).getMessage());
		assertEquals("Undefined error: -1", new waflException(-1).getMessage());
		assertEquals("Undefined error", waflException.getMessage(150));
		assertEquals("Undefined error", waflException.getMessage(-1));
	}
}
