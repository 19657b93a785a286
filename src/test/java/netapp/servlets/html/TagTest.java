/*
 * Checks how the HTML tag classes render. Attributes appear in the order first set, and values are
 * HTML-encoded unless told not to be. Flag attributes are written as bare names, and confirm
 * handlers are built as JavaScript calls with their string arguments escaped.
 */
package netapp.servlets.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TagTest {
	@Test
	public void rendersAttributesInOrderWithValuesEncoded() {
		FormTag form = new FormTag("go");
		form.addHidden("a", "<b>");
		// Passing false skips encoding, so &amp; is written as given rather than as &amp;amp;.
		form.addHidden("raw", "&amp;", false);
		// The constructor sets action and then method, and each hidden input is rendered inside
		// the form in the order it was added.
		assertEquals("<form action=\"go\" method=\"POST\">"
			+ "<input type=\"hidden\" name=\"a\" value=\"&lt;b&gt;\">"
			+ "<input type=\"hidden\" name=\"raw\" value=\"&amp;\"></form>", form.toString());

		// setting an attribute again keeps its place
		form.setAction("\"x\"");
		// The new action value is encoded, and it stays before method.
		assertTrue(form.toString().startsWith("<form action=\"&quot;x&quot;\" method=\"POST\">"));

		SelectTag select = new SelectTag("nDisks");
		select.addOption("3", true);
		select.addOption("4", false);
		// Each option's value is also its text.
		assertEquals("<select name=\"nDisks\"><option value=\"3\" selected>3</option>"
			+ "<option value=\"4\">4</option></select>", select.toString());
	}

	@Test
	public void flagAttributesAreSetAndRemoved() {
		InputTag box = new InputTag(InputTag.TYPE_CHECKBOX, "cb");
		box.setChecked(true);
		box.setDisabled(true);
		// Checked and disabled are written as bare names, and setting them false removes them.
		assertEquals("<input type=\"checkbox\" name=\"cb\" checked disabled>", box.toString());
		assertTrue(box.isChecked());
		box.setChecked(false);
		box.setDisabled(false);
		assertFalse(box.isChecked());
		assertFalse(box.isDisabled());
		assertEquals("<input type=\"checkbox\" name=\"cb\">", box.toString());

		AppletTag applet = new AppletTag("cmd");
		applet.setMayscript();
		assertEquals("<applet name=\"cmd\" mayscript></applet>", applet.toString());
		FrameTag frame = new FrameTag("menu");
		frame.setNoResize();
		// Unlike checked, noresize is written with an empty value.
		assertEquals("<frame name=\"menu\" noresize=\"\">", frame.toString());
	}

	@Test
	public void confirmCheckboxesTakesThePluralOnlyWhenGiven() {
		InputTag button = new InputTag(InputTag.TYPE_SUBMIT, "delete");
		button.setConfirmCheckboxes("document.f", "Delete", "cb", " ");
		// A blank plural is left out, so the call has three arguments.
		assertEquals("return confirmCheckboxes(document.f,'Delete','cb')", button.getAttribute("onClick"));
		button.setConfirmCheckboxes("document.f", "Delete", "cb", "files");
		assertEquals("return confirmCheckboxes(document.f,'Delete','cb','files')", button.getAttribute("onClick"));
	}

	@Test
	public void confirmMessagesKeepApostrophesAndBackslashesInsideTheScriptString() {
		InputTag button = new InputTag(InputTag.TYPE_SUBMIT, "delete");
		button.setConfirm("Don't delete C:\\logs?");
		// Each quoted argument has apostrophes escaped as \' and backslashes doubled, so a message
		// cannot end the script string early. The form expression is written unquoted.
		assertEquals("return confirm('Don\\'t delete C:\\\\logs?')", button.getAttribute("onClick"));
		button.setConfirmCheckboxes("document.f", "Delete the filer's files?", "o'cb", "file's");
		assertEquals("return confirmCheckboxes(document.f,'Delete the filer\\'s files?','o\\'cb','file\\'s')",
			button.getAttribute("onClick"));
	}
}
