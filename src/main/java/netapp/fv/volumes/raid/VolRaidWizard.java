package netapp.fv.volumes.raid;

import javax.servlet.http.HttpServletRequest;

import netapp.fv.servlets.WizardPage;
import netapp.fv.servlets.WizardServlet;

/**
 * Wizard that creates a traditional volume from spare disks, or adds spares to one.
 */
public class VolRaidWizard extends WizardServlet {
	protected WizardPage start(HttpServletRequest req) {
		// This is set in start, which doGet calls after clearing this wizard's values, so it lasts
		// for the whole run.
		setSessionParam(BasePage.PARAM_VOL_TYPE_SELECTION, BasePage.PARAM_VOL_TYPE_TRAD);
		return DiskAutoSizePage.start(this, req, BasePage.PARAM_VOL_TAG, "Volume");
	}
}
