/*
 * Summarises the wizard's choices as a table and, on Next, claims spare disks in the registry.
 * handleNext loads the wizard values through getInfo, then commit picks the spares, creates the
 * aggregate or traditional volume when the operation is create, and gives each chosen disk to it.
 * The outcome is kept in _result, so this instance, which the wizard keeps in the session,
 * afterwards shows only that message.
 */
package netapp.fv.volumes.raid;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import netapp.fv.disks.Disk;
import netapp.fv.macro.FormRow;
import netapp.fv.macro.FormTable;
import netapp.fv.servlets.FilerViewServlet;
import netapp.fv.servlets.WizardPage;
import netapp.fv.servlets.WizardServlet;
import netapp.fv.volumes.Aggregate;
import netapp.fv.volumes.Volume;
import netapp.servlets.html.Tag;

/**
 * Last wizard step: sums up what will be done, and on Next does it on the filer.
 */
public class CommitPage extends BasePage {
	private String _result; // what was done, once it is
	
	public String getHeader(WizardServlet servlet, HttpServletRequest req) {
		return super.getHeader(servlet, req) + " - Commit";
	}
	
	public WizardPage handleNext(WizardServlet servlet, HttpServletRequest req) {
		// _result is set only after a successful commit, so returning early keeps a repeated Next
		// from claiming the disks a second time.
		if (_result != null) {
			return this;
		}
		clearErrorList();
		try {
			getInfo(servlet, req);
			commit();
		} catch (IOException e) {
			// The page comes back with the message, and getPageContent lists it above the summary.
			addError(e.getMessage());
		}
		return this;
	}
	
	public WizardPage handleBack(WizardServlet servlet, HttpServletRequest req) {
		return new DiskAutoNumberPage();
	}
	
	/**
	 * Creates the container when asked to, then hands it the spares.
	 */
	void commit() throws IOException {
		int diskCount = Integer.parseInt(_diskCount);
		// The any choice becomes null, which Disk.getSpares matches against every size.
		String size = PARAM_DISK_SIZE_ANY.equals(_diskSize) ? null : _diskSize;
		boolean mirrored = isValueTrue(_mirror);
		boolean doubleParity = isValueTrue(_doubleParity);
		
		// All spares are gathered before any registry write, so a shortage throws here without
		// creating the container or moving a disk.
		Vector disks = new Vector();
		if (mirrored) {
			// A mirrored container takes half the count from each pool: 8 disks gives 4 from Pool0
			// and 4 from Pool1.
			disks.addAll(getSpares(size, "Pool0", diskCount / 2));
			disks.addAll(getSpares(size, "Pool1", diskCount / 2));
		} else {
			disks.addAll(getSpares(size, null, diskCount));
		}
		
		if (PARAM_OP_CREATE.equals(_storContOp)) {
			if (PARAM_VOL_TAG.equals(_tag)) {
				Volume.create(_storContName, _raidGroupSize, doubleParity, mirrored, 
					_languageCode, _spaceGuarantee);
			} else {
				Aggregate.create(_storContName, _raidGroupSize, doubleParity, mirrored);
			}
		}
		for (int i = 0; i < disks.size(); i++) {
			((Disk) disks.elementAt(i)).setOwner(_storContName);
		}
		
		if (PARAM_OP_CREATE.equals(_storContOp)) {
			_result = _capTag + " " + _storContName + " was created with " + diskCount + " disks.";
		} else {
			_result = diskCount + " disks were added to " + _tag + " " + _storContName + ".";
		}
	}
	
	/**
	 * The first count spares of that size in that pool (null for any), or an IOException when
	 * fewer are left.
	 */
	private static List getSpares(String size, String pool, int count) throws IOException {
		Vector spares = Disk.getSpares(size, pool);
		// Spares come in name order, so the first count by name are used; with 5 left in Pool0 and
		// 6 needed, the message reads Only 5 such spares are left in Pool0, and 6 are needed.
		if (spares.size() < count) {
			throw new IOException("Only " + spares.size() + " such spares are left" +
				(pool == null ? "" : " in " + pool) + ", and " + count + " are needed.");
		}
		return spares.subList(0, count);
	}
	
	void addRow(FormTable table, String label, String value) {
		FormRow row = new FormRow();
		row.setLabel(label);
		Tag field = new Tag("b");
		// String.valueOf turns a null value into the text null, since Tag.encode cannot take null.
		field.add(Tag.encode(String.valueOf(value)));
		row.add(field);
		table.add(row);
	}
	
	public List getPageContent(WizardServlet servlet, HttpServletRequest req) {
		Vector v = new Vector();
		
		if (_result != null) {
			Tag done = new Tag("p");
			done.add(Tag.encode(_result));
			v.add(done);
			return v;
		}
		
		try {
			getInfo(servlet, req);
		} catch (IOException e) {
			v.add(FilerViewServlet.getErrorTag(e));
			return v;
		}
		
		if (hasErrors()) {
			v.add(getErrorList());
		}
		
		FormTable table = new FormTable();
		addRow(table, "Operation:", _storContOp);
		addRow(table, _capTag + ":", _storContName);
		addRow(table, LABEL_RAID_GROUP_SIZE, _raidGroupSize);
		addRow(table, LABEL_DOUBLE_PARITY, String.valueOf(isValueTrue(_doubleParity)));
		addRow(table, LABEL_MIRROR, String.valueOf(isValueTrue(_mirror)));
		// The language is shown only when a traditional volume is created, the one case in which
		// commit uses it.
		if (PARAM_OP_CREATE.equals(_storContOp) && PARAM_VOL_TAG.equals(_tag)) {
			addRow(table, LABEL_LANGUAGE, _languageCode);
		}
		addRow(table, LABEL_DISK_SIZE, 
			PARAM_DISK_SIZE_ANY.equals(_diskSize) ? LABEL_DISK_SIZE_ANY : _diskSize);
		addRow(table, LABEL_NUMBER_OF_DISKS, _diskCount);
		
		Tag container = new Tag("center");
		container.add(table);
		v.add(container);
		
		return v;
	}
}
