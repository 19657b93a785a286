/*
 * Exercises checkValidDiskCount, which throws IllegalArgumentException to refuse a disk count for
 * creating or adding to aggr0, and returns normally to accept it. The checks cover empty and
 * all-spare selections, minimum counts per parity, and the size of the last RAID group once the
 * disks are split by the group size. They also cover the even split and the per-pool spares of a
 * mirrored aggregate. The options.gfiler.enable setting loosens the minimum and last-group rules.
 */
package netapp.fv.volumes.raid;

import static netapp.fv.volumes.raid.BasePage.PARAM_OP_ADD;
import static netapp.fv.volumes.raid.BasePage.PARAM_OP_CREATE;
import static netapp.fv.volumes.raid.BasePage.checkValidDiskCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import netapp.fv.disks.Disk;
import netapp.fv.volumes.StorageContainer;
import netapp.fv.volumes.Volume;
import netapp.util.Registry;

/**
 * checkValidDiskCount against the stand-in: 10 spares, 7 in Pool0 and 3 in Pool1; aggr0 is
 * raid_dp with 6 disks.
 */
public class BasePageTest {
	/**
	 * Looked up after the refreshes in setUp, so each test sees aggr0 as the registry holds it at
	 * that point.
	 */
	private StorageContainer aggr0;

	@Before
	public void setUp() throws Exception {
		Volume.refresh(true);
		Disk.refresh(true);
		aggr0 = StorageContainer.getStorContByName("aggregate", "aggr0");
	}

	@After
	public void tearDown() throws Exception {
		// Registry holds its values statically in memory for the whole JVM. Without this reset,
		// the two tests that turn the option on would leak it into later tests.
		Registry.set("options.gfiler.enable", "off");
	}

	/**
	 * The start of the refusal's message, or null when the count is valid.
	 */
	private String refusal(String op, int disks, int raidSize, boolean mirrored, boolean doubleParity) {
		try {
			checkValidDiskCount(aggr0, "aggregate", op, disks, raidSize, mirrored, doubleParity);
			return null;
		} catch (IllegalArgumentException e) {
			// Keeps the text before the first period, so "No disks have been selected." gives "No
			// disks have been selected". A message with no period would make substring throw.
			return e.getMessage().substring(0, e.getMessage().indexOf('.'));
		}
	}

	@Test
	public void refusesNoDisksAndEverySpare() {
		assertEquals("No disks have been selected", refusal(PARAM_OP_CREATE, 0, 8, true, true));
		// Ten disks are every spare and are refused. Nine pass, and a group size of 16 keeps them
		// in one group.
		assertEquals("You have selected all the spare disks", refusal(PARAM_OP_CREATE, 10, 16, false, false));
		assertNull(refusal(PARAM_OP_CREATE, 9, 16, false, false));
	}

	@Test
	public void createNeedsAWholeFirstRaidGroup() throws Exception {
		// A first group needs three disks with double parity and two with single parity.
		assertEquals("Please select at least three disks", refusal(PARAM_OP_CREATE, 2, 8, false, true));
		assertNull(refusal(PARAM_OP_CREATE, 3, 8, false, true));
		assertEquals("Please select at least two disks", refusal(PARAM_OP_CREATE, 1, 8, false, false));
		assertNull(refusal(PARAM_OP_CREATE, 2, 8, false, false));
		Registry.set("options.gfiler.enable", "on");
		// With the option on, a single disk passes.
		assertNull(refusal(PARAM_OP_CREATE, 1, 8, false, false));
	}

	@Test
	public void theLastRaidGroupMayNotBeTooSmall() throws Exception {
		// With size 4 and double parity, 5 disks split 4+1 and 6 split 4+2, each leaving a last
		// group that is too small; 7 split 4+3 and pass.
		assertEquals("Please select a different number of disks", refusal(PARAM_OP_CREATE, 5, 4, false, true));
		assertEquals("Please select a different number of disks", refusal(PARAM_OP_CREATE, 6, 4, false, true));
		assertNull(refusal(PARAM_OP_CREATE, 7, 4, false, true));
		// With size 8 and single parity, 9 disks split 8+1 and are refused, while 8 fill one
		// group. Turning the option on lets 9 through.
		assertEquals("Please select a different number of disks", refusal(PARAM_OP_CREATE, 9, 8, false, false));
		assertNull(refusal(PARAM_OP_CREATE, 8, 8, false, false));
		Registry.set("options.gfiler.enable", "on");
		assertNull(refusal(PARAM_OP_CREATE, 9, 8, false, false));
	}

	@Test
	public void anAddCountsTheLastRaidGroup() {
		// aggr0's last group holds 6 of 8: 3 or 4 more leave a group of 1 or 2
		assertNull(refusal(PARAM_OP_ADD, 2, 8, false, true));
		assertEquals("Please select a different number of disks", refusal(PARAM_OP_ADD, 3, 8, false, true));
		assertEquals("Please select a different number of disks", refusal(PARAM_OP_ADD, 4, 8, false, true));
		// Two more disks fill the group exactly at 8, and five more make 11, split 8+3.
		assertNull(refusal(PARAM_OP_ADD, 5, 8, false, true));
	}

	@Test
	public void mirroredCountsAreEvenAndLeaveASpareInEachPool() {
		// Six mirrored disks take 3 from each plex's pool, but Pool1 has only 3 spares. An odd
		// count cannot split evenly. The minimums double to 6 with double parity and 4 with single
		// parity, and 4 disks pass, taking 2 of Pool1's 3.
		assertEquals("You have selected all the spare disks in pool 1", refusal(PARAM_OP_CREATE, 6, 8, true, false));
		assertEquals("Please select an even number of disks", refusal(PARAM_OP_CREATE, 5, 8, true, false));
		assertEquals("Please select at least six disks", refusal(PARAM_OP_CREATE, 4, 8, true, true));
		assertEquals("Please select at least four disks", refusal(PARAM_OP_CREATE, 2, 8, true, false));
		assertNull(refusal(PARAM_OP_CREATE, 4, 8, true, false));
		// an add counts aggr0's last group once in each plex: (2*6+2)/2 = 7 per plex
		assertEquals("Please select a different number of disks", refusal(PARAM_OP_ADD, 2, 3, true, false));
		// Each plex holds 7 disks. Size 3 gives 3+3+1 and size 5 gives 5+2, both leaving a last
		// group that is too small, while size 8 holds all 7 in one group.
		assertEquals("Please select a different number of disks", refusal(PARAM_OP_ADD, 2, 5, true, true));
		assertNull(refusal(PARAM_OP_ADD, 2, 8, true, true));
	}
}
