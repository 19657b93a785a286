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
import netapp.fv.util.GFiler;
import netapp.fv.volumes.Aggregate;
import netapp.servlets.html.SelectTag;
import netapp.servlets.html.Tag;

/**
 * Wizard step that offers only the disk counts that checkValidDiskCount accepts for the current
 * settings.
 */
public class DiskAutoNumberPage extends BasePage {
	public String getHeader(WizardServlet servlet, HttpServletRequest req) {
		StringBuffer sb = new StringBuffer();
		sb.append(super.getHeader(servlet, req));
		sb.append(" - Number of Disks");
		return sb.toString();
	}
	
	public WizardPage handleNext(WizardServlet servlet, HttpServletRequest req) {
		clearErrorList();
		
		// The value is copied into the session before validation, so an invalid choice still
		// persists.
		copyParameter(servlet, req, PARAM_NUMBER_OF_DISKS);
		try {
			// Validates the request value only; a missing or non-numeric value means no option
			// could be offered.
			Integer.parseInt(req.getParameter(PARAM_NUMBER_OF_DISKS));
		} catch (Exception e) {
			addError("Number of Disks: a value must be selected.  If it isn't possible to make a selection, then too few spares are available for the " +
					" requested volume configuration.");
		}
		
		try {
			// getInfo runs even after a parse error, so the page can redraw with current data.
			getInfo(servlet, req);
		} catch (IOException e) {
			addError("Could not retrieve volume information");
			return this;
		}
		
		if (hasErrors()) {
			return this;
		} else {
			return new CommitPage();
		}
	}
	
	public WizardPage handleBack(WizardServlet servlet, HttpServletRequest req) {
		return new DiskAutoSizePage();
	}
	
	FormRow numberOfDisksRow(WizardServlet servlet) {
		// Need both disk count and size to function
		
		FormRow row = null;
		
		String descDiskSize = null;
		String descSpareCount = null;
		
		// Generate some constant parts of the description
		if (PARAM_DISK_SIZE_ANY.equals(_diskSize)) {
			descDiskSize = LABEL_DISK_SIZE_ANY;
			
			if (WizardPage.isValueTrue(_mirror)) {
				descSpareCount = 
					"There are a total of " + 
					Disk.getPool0SpareCount() + 
					" spares in pool0 and " + 
					Disk.getPool1SpareCount() + 
					" spares in pool1 available.";
			} else {
				descSpareCount = 
					"There are a total of " + 
					Disk.getTotalSpareCount() + 
					" spares available.";				
			}
		} else {
			descDiskSize = _diskSize;	
			
			if (WizardPage.isValueTrue(_mirror)) {
				descSpareCount = 
					"There are a total of " + 
					Disk.getSparesOfSizeAndPoolCount(_diskSize, "Pool0") + 
					" spares in pool0 and " + 
					Disk.getSparesOfSizeAndPoolCount(_diskSize, "Pool1") + 
					" spares in pool1 of that size " +
					" available.";
			} else {
				descSpareCount = 
					"There are " + 
					Disk.getSparesOfSizeCount(_diskSize) + 
					" spares of that size available.";				
			}
		}
				
		
		row = new FormRow();
		row.setLabel(LABEL_NUMBER_OF_DISKS);
		row.setDescription("Select the number of disks of size '<b>" + 
			escapeHtml(descDiskSize) + "</b>' " +
			"to add to the " + _tag + ". " +
			descSpareCount);
		row.setHelpURL("volumes/Add/Fields/Number_of_Disks.htm");
		
		// Default values.  Loop below will use them to determine how many
		// options to create.	
		int minDiskCount = 0; // What is the minimum allowable disk count to add?
		
		if (PARAM_OP_CREATE.equals(_storContOp)) {
			if (GFiler.isAgFiler()) {
				// With no minimum set, the loop starts at 0, and checkValidDiskCount then rejects
				// 0.
				minDiskCount = Aggregate.getGFilerMinRaidSize();
			} else {
				minDiskCount = 
					Aggregate.getMinRaidSize(WizardPage
						.isValueTrue(_doubleParity));
			}
		}
		
		if (PARAM_OP_ADD.equals(_storContOp)) {
			minDiskCount = 1;
		}
		
		// Adjust minimum disk count on a mirrored volume
		if (isValueTrue(_mirror)) {			
			// The minimum applies per plex, so it doubles when mirrored. For example, a
			// double-parity minimum of 3 becomes 6.
			minDiskCount = 2 * minDiskCount;
		} 
		
		// Where to from there?  Maximum allowed leaves at least one spare
		// (one per pool when mirrored).
		int maxDiskCount = 0; // What is the maximum allowable disk count to add?
		
		if (WizardPage.isValueTrue(_mirror)) {
			int pool0SpareCount = 0;
			int pool1SpareCount = 0;
			
			if (PARAM_DISK_SIZE_ANY.equals(_diskSize)) {
				// A null size is passed to mean any size for the pool counts.
				pool0SpareCount = Disk.getSparesOfSizeAndPoolCount(null, "Pool0");
				pool1SpareCount = Disk.getSparesOfSizeAndPoolCount(null, "Pool1");
			} else {
				pool0SpareCount = 
					Disk.getSparesOfSizeAndPoolCount(_diskSize, "Pool0");
				pool1SpareCount = 
					Disk.getSparesOfSizeAndPoolCount(_diskSize, "Pool1");
			}
			
			int lesserPoolSpareCount = pool0SpareCount;
			if (lesserPoolSpareCount > pool1SpareCount) {
				lesserPoolSpareCount = pool1SpareCount;
			}
			
			// One less than the total number of spares in each pool times 2
			maxDiskCount = (2 * lesserPoolSpareCount) - 2;
		} else {
			int spareCount = 0;
			
    	    if (PARAM_DISK_SIZE_ANY.equals(_diskSize)) {
    	      spareCount = Disk.getTotalSpareCount();
    	    } else {
    	      spareCount = Disk.getSparesOfSizeCount(_diskSize);
    	    }
    	    
    	    // One spare must remain; with 0 or 1 spare the max is at most 0, so no options appear.
    	    maxDiskCount = spareCount - 1;
		}
		
		
		SelectTag selectTag = new SelectTag(PARAM_NUMBER_OF_DISKS);
		row.add(selectTag);
		
		boolean optionChecked = false;
		
		// Do not allow user to select a disk count that goes
		// against assumptions of this software.  The goal is to
		// err on side of supported configurations.
		int raidGroupSize = Integer.parseInt(_raidGroupSize);
		boolean mirrored = WizardPage.isValueTrue(_mirror);
		boolean doubleParity = WizardPage.isValueTrue(_doubleParity);
		
		for (int i = minDiskCount; i <= maxDiskCount; i++ ) {			
			try {
			  // Use this method as the result value depends on lots of 
			  // varying factors.  If it throws an exception, the count
			  // is not offered.
			  checkValidDiskCount(_storCont, _tag, _storContOp, i, 
			      raidGroupSize, mirrored, doubleParity);
			} catch (IllegalArgumentException iae) {
				// Failed, disk count is not valid.  Move on.
				continue;
			}
      
			optionChecked = false;
			
			String value = Integer.toString(i);
			
			// Reselects the previously chosen count when the page is redrawn.
			if (value.equals(_diskCount)) {
				optionChecked = true;
			}
			
			selectTag.addOption(value, optionChecked);
		}
		
		return row;		
	}
	
	/**
	 * Needed because descDiskSize can come straight from the request.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	void addRows(Tag container,WizardServlet servlet) {
		FormTable table = new FormTable();
		container.add(table);
		
		table.add(numberOfDisksRow(servlet));
	}
	
	public List getPageContent(WizardServlet servlet, HttpServletRequest req) {
		Vector v = new Vector();
		
		try {
			getInfo(servlet, req);
		} catch (IOException e) {
			v.add(FilerViewServlet.getErrorTag(e));
			return v;
		}
		
		if (hasErrors()) {
      v.add(getErrorList());
    }
		
		Tag container = new Tag("center");
		v.add(container);
		
		addRows(container,servlet);
		
		return v;
	}
}
