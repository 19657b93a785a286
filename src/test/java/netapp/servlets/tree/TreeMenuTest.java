/*
 * Builds the menu's node tree directly and checks lookups by id and by resource, the refusal of
 * duplicate ids, and the open-node list used in menu links. Ids are parent paths joined by
 * slashes, as in Volumes/Qtrees.
 */
package netapp.servlets.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TreeMenuTest {
	@Test
	public void findsANodeByResourceOrAlias() throws Exception {
		TreeMenu menu = new TreeMenu();
		assertEquals("Filer/Use Command Line", menu.getNodeByResource("fv_command").getId());
		assertEquals("Volumes/Add", menu.getNodeByResource("netapp.fv.volumes.raid.VolRaidWizard").getId());
		assertNull(menu.getNodeByResource(null));
		// A null or unknown resource finds no node instead of throwing.
		assertNull(menu.getNodeByResource("nosuch"));
	}

	@Test
	public void refusesADuplicateId() throws Exception {
		TreeMenu menu = new TreeMenu();
		try {
			menu.addNode("Qtrees", menu.getNodeById("Volumes"));
			fail("a duplicate id was added");
		} catch (TreeNodeException e) {
			// Adding Qtrees under Volumes makes the id Volumes/Qtrees, which already exists, and
			// the message ends with that id.
			assertTrue(e.getMessage().endsWith(": Volumes/Qtrees"));
		}
	}

	@Test
	public void closingAParentDropsItsOpenDescendants() throws Exception {
		TreeMenu menu = new TreeMenu();
		menu.getNodeById("topNode").open();
		menu.getNodeById("Volumes").open();
		menu.getNodeById("Volumes/Qtrees").open();
		// The list for an open node closes it. Volumes goes, and so does its open child
		// Volumes/Qtrees, leaving only topNode.
		assertEquals("topNode", menu.getOpenNodesString(menu.getNodeById("Volumes")));

		// opening a node keeps what is open and adds it
		String opened = menu.getOpenNodesString(menu.getNodeById("Filer"));
		assertTrue(opened.endsWith(",Filer"));
		// For the closed Filer, the three open ids stay and Filer is appended, making four.
		assertEquals(4, opened.split(",").length);
	}
}
