/*
 * Fetches the navigation menu page with different open lists in the query and compares its rows.
 * The open parameter is a comma-separated list of node ids. A row shows only when every parent is
 * open, and each +/- link carries the list that clicking it would produce.
 */
package netapp.servlets.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import netapp.WebApp;

public class TreeMenuServletTest {
	private static final String MENU = "netapp.servlets.tree.TreeMenuServlet";
	private static final Pattern ROW = Pattern.compile("<tr>(.*?)</tr>");
	@Rule
	public WebApp app = new WebApp();

	private List rows(String query) throws Exception {
		List rows = new ArrayList();
		Matcher m = ROW.matcher(app.getText(MENU + query));
		while (m.find()) {
			// Tags are stripped and &nbsp; becomes a space, so a row like <a ...>+</a>&nbsp;filer1
			// reads "+ filer1".
			rows.add(m.group(1).replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim());
		}
		return rows;
	}

	@Test
	public void showsTheHostClosedAndOpensWhatIsAsked() throws Exception {
		String closed = app.getText(MENU);
		assertEquals(List.of("+ filer1"), rows(""));
		assertTrue(closed.contains("href=\"" + MENU + "?open=topNode\""));
		// An id that names no node opens nothing.
		assertEquals(List.of("+ filer1"), rows("?open=nosuch"));

		List top = rows("?open=topNode");
		assertEquals(List.of("- filer1", "+ Filer", "+ Volumes", "+ Aggregates", "+ Storage", "+ DFM",
			"+ HTTP", "+ Network", "+ Security", "+ Secure Admin", "+ NDMP", "+ SNMP",
			"+ Real Time Status", "+ Wizards"), top);
		// a node under a closed parent stays out of sight
		assertEquals(top, rows("?open=topNode,Volumes/Qtrees"));

		List volumes = rows("?open=topNode,Volumes");
		// Rows 0 and 1 are "- filer1" and "+ Filer", so Volumes sits at index 2 with its children
		// after it. Leaves such as Add have no +/- sign.
		assertEquals(List.of("- Volumes", "Add", "Manage", "+ Qtrees", "+ Quotas", "+ Snapshots",
			"+ Aggregates"), volumes.subList(2, 9));
		String page = app.getText(MENU + "?open=topNode,Volumes");
		// The - link for Volumes drops Volumes from the list, so following it closes the branch.
		assertTrue(page.contains("<a href=\"" + MENU + "?open=topNode\">-</a>&nbsp;Volumes"));
		assertTrue(page.contains("<a href=\"netapp.fv.volumes.raid.VolRaidWizard\" target=\"_blank\">Add</a>"));
	}

	@Test
	public void hidesEveryLicensedSection() throws Exception {
		// License.has returns false for every service, and with Aggregates and Wizards open none
		// of these names may appear. Setup Wizard must appear, which shows the Wizards branch did
		// render.
		String page = app.getText(MENU + "?open=topNode,Aggregates,Wizards");
		for (String section : new String[] {"CIFS", "NFS", "SnapMirror", "LUNs", "DAFS", "MultiStore",
				"Cluster", "Invalid Servlet", "Manage Plexes", "LUN Wizard", "Vfiler Wizard"}) {
			assertFalse(section, page.contains(section));
		}
		assertTrue(page.contains("Setup Wizard"));
	}
}
