/*
 * Checks two storage queries: the size of aggr0's last RAID group as its registry record is
 * rewritten, and how many spare disks match a size and a pool. Registry.set changes only the
 * registry held in memory, so the test refreshes before each lookup.
 */
package netapp.fv.volumes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import netapp.fv.disks.Disk;
import netapp.util.Registry;

public class StorageContainerTest {
	@Test
	public void theLastRaidGroupOfEachPlex() throws Exception {
		// aggr0 holds 6 disks
		Registry.set("aggregate.aggr0", "raid_dp,6,false");
		Volume.refresh(true);
		Disk.refresh(true);
		assertEquals(6, StorageContainer.getStorContByName("aggregate", "aggr0").getLastRaidGroupSize());
		Registry.set("aggregate.aggr0", "raid_dp,4,false");
		Volume.refresh(true);
		// With 6 disks and a group size of 4, groups of 4 and 2 leave a last group of 2; when
		// marked mirrored with size 8, the six disks split 3 per plex, giving 3.
		assertEquals(2, StorageContainer.getStorContByName("aggregate", "aggr0").getLastRaidGroupSize());
		Registry.set("aggregate.aggr0", "raid4,8,true");
		Volume.refresh(true);
		assertEquals(3, StorageContainer.getStorContByName("aggregate", "aggr0").getLastRaidGroupSize());
	}

	@Test
	public void spareCountsByPoolAndSize() throws Exception {
		Disk.refresh(true);
		// A null size counts every size in the pool. Pool0's 5 spares of 68GB and 2 of 136GB make
		// its 7, and Pool1's 3 spares are all 68GB because none is 136GB.
		assertEquals(3, Disk.getSparesOfSizeAndPoolCount(null, "Pool1"));
		assertEquals(5, Disk.getSparesOfSizeAndPoolCount("68GB", "Pool0"));
		assertEquals(2, Disk.getSparesOfSizeAndPoolCount("136GB", "Pool0"));
		assertEquals(0, Disk.getSparesOfSizeAndPoolCount("136GB", "Pool1"));
	}
}
