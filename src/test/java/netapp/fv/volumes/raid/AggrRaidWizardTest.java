/*
 * Walks the aggregate wizard through its pages over HTTP: disk size, number of disks, then commit.
 * Each post carries only the fields of the current step, so the wizard's progress and earlier
 * answers live in the server session that WebApp's client keeps by cookie. A GET is used to start
 * each new run. Back returns to the previous page with the earlier choice preselected.
 */
package netapp.fv.volumes.raid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;

import netapp.WebApp;

public class AggrRaidWizardTest {
	static final String AGGR_WIZARD = "netapp.fv.volumes.raid.AggrRaidWizard";
	/**
	 * Group 1 captures the option's value, and group 2 matches only when the option is marked
	 * selected.
	 */
	static final Pattern OPTION = Pattern.compile("<option value=\"([^\"]*)\"( selected)?>");
	@Rule
	public WebApp app = new WebApp();

	/**
	 * The options of the page's select, a selected one marked with a star.
	 */
	static List options(String page) {
		List options = new ArrayList();
		Matcher m = OPTION.matcher(page);
		while (m.find()) {
			// For example, <option value="3" selected> gives "3*".
			options.add(m.group(1) + (m.group(2) == null ? "" : "*"));
		}
		return options;
	}

	@Test
	public void createsAnAggregateFromSpares() throws Exception {
		String page = app.getText(AGGR_WIZARD);
		assertTrue(page.contains("<title>Aggregate Wizard - Disk Size</title>"));
		assertEquals(List.of("any-size", "68GB", "136GB"), options(page));
		page = app.post(AGGR_WIZARD, "next=Next");
		// A Next with no value stays on the same step and reports the missing field.
		assertTrue(page.contains("Disk Size: a value must be selected."));

		page = app.post(AGGR_WIZARD, "next=Next&diskSize=68GB");
		assertTrue(page.contains("<title>Aggregate Wizard - Number of Disks</title>"));
		assertTrue(page.contains("There are 8 spares of that size available."));
		// Eight 68GB spares give counts 2 through 7, which stops one short of all eight.
		assertEquals(List.of("2", "3", "4", "5", "6", "7"), options(page));
		page = app.post(AGGR_WIZARD, "next=Next");
		assertTrue(page.contains("Number of Disks: a value must be selected."));
		page = app.post(AGGR_WIZARD, "back=Back");
		assertEquals(List.of("any-size", "68GB*", "136GB"), options(page));
		// Going forward again re-enters the size, because Back left the session on the first step.
		app.post(AGGR_WIZARD, "next=Next&diskSize=68GB");

		page = app.post(AGGR_WIZARD, "next=Next&nDisks=3");
		assertTrue(page.contains("<title>Aggregate Wizard - Commit</title>"));
		// The new name is aggr1 because aggr0 already exists.
		assertTrue(page.contains("<th>Aggregate:</th><td><b>aggr1</b></td>"));
		assertTrue(page.contains("<th>Number of Disks:</th><td><b>3</b></td>"));
		page = app.post(AGGR_WIZARD, "back=Back");
		assertEquals(List.of("2", "3*", "4", "5", "6", "7"), options(page));
		app.post(AGGR_WIZARD, "next=Next&nDisks=3");
		// The commit step needs only Next, because its answers were kept from the earlier posts.
		page = app.post(AGGR_WIZARD, "next=Next");
		assertTrue(page.contains("Aggregate aggr1 was created with 3 disks."));

		app.getText(AGGR_WIZARD);
		page = app.post(AGGR_WIZARD, "next=Next&diskSize=68GB");
		// The 3 disks taken for aggr1 leave 8 - 3 = 5 spares of 68GB, and 10 - 3 = 7 across all
		// sizes.
		assertTrue(page.contains("There are 5 spares of that size available."));
		app.getText(AGGR_WIZARD);
		page = app.post(AGGR_WIZARD, "next=Next&diskSize=any-size");
		assertTrue(page.contains("There are a total of 7 spares available."));
		page = app.post(AGGR_WIZARD, "next=Next&nDisks=3");
		// With aggr1 created, the next proposed name is aggr2.
		assertTrue(page.contains("<th>Aggregate:</th><td><b>aggr2</b></td>"));
	}

	@Test
	public void anAddWithNoExistingAggregateShowsAnError() throws Exception {
		// An add needs an existing aggregate named by storageContainer, and a missing or unknown
		// name both end in the same error.
		assertTrue(app.getText(AGGR_WIZARD + "?volOp=add").contains("Error: The aggregate to add disks to was not found."));
		assertTrue(app.getText(AGGR_WIZARD + "?volOp=add&storageContainer=nosuch&raidSize=8")
			.contains("Error: The aggregate to add disks to was not found."));
	}
}
