/*
 * First page of both RAID wizards: start records which container type the run is for and copies
 * the operation and container named by the starting request into the session. The page offers the
 * spare sizes that Disk reports, and Next moves on to DiskAutoNumberPage once a size, possibly
 * any, is chosen.
 */
package netapp.fv.volumes.raid;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import netapp.fv.disks.Disk;
import netapp.fv.macro.FormRow;
import netapp.fv.macro.FormTable;
import netapp.fv.servlets.FilerViewServlet;
import netapp.fv.servlets.WizardPage;
import netapp.fv.servlets.WizardServlet;
import netapp.servlets.html.SelectTag;
import netapp.servlets.html.Tag;

/**
 * Wizard step that chooses the size of the spare disks to use, or any size.
 */
public class DiskAutoSizePage extends BasePage {
	/**
	 * Starts a run of the wizard for a storage container type: the tags, then the operation and
	 * the container that the starting request names.
	 */
	static WizardPage start(WizardServlet servlet, HttpServletRequest req, String tag, String capTag) {
		servlet.setSessionParam(PARAM_TAG, tag);
		servlet.setSessionParam(PARAM_CAP_TAG, capTag);
		DiskAutoSizePage page = new DiskAutoSizePage();
		// A parameter missing from the request removes any stored value, since null values remove
		// it.
		page.copyParameter(servlet, req, PARAM_OP);
		page.copyParameter(servlet, req, PARAM_STOR_CONT);
		return page;
	}
	
	public String getHeader(WizardServlet servlet, HttpServletRequest req) {
		return super.getHeader(servlet, req) + " - Disk Size";
	}
	
	public WizardPage handleNext(WizardServlet servlet, HttpServletRequest req) {
		clearErrorList();
		// Copied before the check, so a blank choice also replaces the stored size.
		copyParameter(servlet, req, PARAM_DISK_SIZE);
		if (isNullOrBlank(req.getParameter(PARAM_DISK_SIZE))) {
			addError("Disk Size: a value must be selected.");
			return this;
		}
		return new DiskAutoNumberPage();
	}
	
	public WizardPage handleBack(WizardServlet servlet, HttpServletRequest req) {
		clearErrorList();
		return this;
	}
	
	public List getPageContent(WizardServlet servlet, HttpServletRequest req) {
		Vector v = new Vector();
		
		try {
			getInfo(servlet, req);
		} catch (IOException e) {
			v.add(FilerViewServlet.getErrorTag(e));
			return v;
		}
		
		// Runs before hasErrors so that any errors it adds are listed along with those left by
		// handleNext.
		enoughSpares();
		if (hasErrors()) {
			v.add(getErrorList());
		}
		
		FormRow row = new FormRow();
		row.setLabel(LABEL_DISK_SIZE);
		row.setHelpURL("volumes/Add/Fields/Disk_Size.htm");
		
		SelectTag selectTag = new SelectTag(PARAM_DISK_SIZE);
		// Any comes first, then the spare sizes smallest first; the option equal to the stored
		// choice is preselected, and with no spares only any is offered.
		selectTag.addOption(PARAM_DISK_SIZE_ANY, PARAM_DISK_SIZE_ANY.equals(_diskSize));
		Iterator sizes = Disk.getSpareSizes().iterator();
		while (sizes.hasNext()) {
			String size = (String) sizes.next();
			selectTag.addOption(size, size.equals(_diskSize));
		}
		row.add(selectTag);
		
		FormTable table = new FormTable();
		table.add(row);
		Tag container = new Tag("center");
		container.add(table);
		v.add(container);
		
		return v;
	}
}
