/*
 * Runs the volume wizard end to end over HTTP, once creating a volume and once adding disks to
 * trad1 through the add link's query. After each commit it reloads volumes and disks from the
 * registry to check what was written.
 */
package netapp.fv.volumes.raid;

import static netapp.fv.volumes.raid.AggrRaidWizardTest.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;

import netapp.WebApp;
import netapp.fv.disks.Disk;
import netapp.fv.volumes.StorageContainer;
import netapp.fv.volumes.Volume;

public class VolRaidWizardTest {
	static final String VOL_WIZARD = "netapp.fv.volumes.raid.VolRaidWizard";
	@Rule
	public WebApp app = new WebApp();

	@Test
	public void createsATraditionalVolumeWithTheRootLanguage() throws Exception {
		app.getText(VOL_WIZARD);
		String page = app.post(VOL_WIZARD, "next=Next&diskSize=any-size");
		assertTrue(page.contains("<title>Volume Wizard - Number of Disks</title>"));
		page = app.post(VOL_WIZARD, "next=Next&nDisks=2");
		// The commit page shows the language the new volume will take, en_US.
		assertTrue(page.contains("<th>Language:</th><td><b>en_US</b></td>"));
		page = app.post(VOL_WIZARD, "next=Next");
		assertTrue(page.contains("Volume vol1 was created with 2 disks."));

		Volume.refresh(true);
		Disk.refresh(true);
		Volume vol1 = (Volume) StorageContainer.getStorContByName("volume", "vol1");
		// Comparing the exact class rejects any subclass of Volume.
		assertEquals(Volume.class, vol1.getClass());
		assertEquals("en_US", vol1.getLanguageCode());
		assertEquals(2, vol1.getLastRaidGroupSize());
	}

	@Test
	public void addsSparesToTheVolumeThatTheLinkNames() throws Exception {
		// The add operation and its target come from the query of the first GET, not from a later
		// post.
		app.getText(VOL_WIZARD + "?volOp=add&storageContainer=trad1");
		String page = app.post(VOL_WIZARD, "next=Next&diskSize=136GB");
		// Only one count is offered, one fewer than the two 136GB spares.
		assertEquals(List.of("1"), options(page));
		page = app.post(VOL_WIZARD, "next=Next&nDisks=1");
		assertTrue(page.contains("<th>Operation:</th><td><b>add</b></td>"));
		page = app.post(VOL_WIZARD, "next=Next");
		assertTrue(page.contains("1 disks were added to volume trad1."));

		Volume.refresh(true);
		Disk.refresh(true);
		assertEquals(3, StorageContainer.getStorContByName("volume", "trad1").getLastRaidGroupSize());
		// One of the two 136GB spares was used, so one remains.
		assertEquals(1, Disk.getSparesOfSizeCount("136GB"));
	}
}
