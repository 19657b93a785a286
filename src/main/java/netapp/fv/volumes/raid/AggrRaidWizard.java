package netapp.fv.volumes.raid;

import javax.servlet.http.HttpServletRequest;

import netapp.fv.servlets.WizardPage;
import netapp.fv.servlets.WizardServlet;

/**
 * Wizard that creates an aggregate from spare disks, or adds spares to one.
 */
public class AggrRaidWizard extends WizardServlet {
	protected WizardPage start(HttpServletRequest req) {
		// The shared RAID pages run with the aggregate tag. "Aggregate" is the capitalized name
		// used in labels and messages.
		return DiskAutoSizePage.start(this, req, BasePage.PARAM_AGGR_TAG, "Aggregate");
	}
}
