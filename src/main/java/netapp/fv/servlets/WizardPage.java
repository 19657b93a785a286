package netapp.fv.servlets;

import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import netapp.servlets.html.Tag;
import netapp.util.Utilities;

/**
 * One step of a wizard. WizardServlet shows its header and content, and hands the Next and Back
 * buttons to its handlers, which return the page to show next.
 */
public abstract class WizardPage {
  /**
   * The page object lives in the session between requests, so errors stay until clearErrorList.
   */
  private Vector _errors=new Vector();

  public abstract String getHeader(WizardServlet servlet,HttpServletRequest req);

  /**
   * The tags to show inside the wizard's form.
   */
  public abstract List getPageContent(WizardServlet servlet,HttpServletRequest req);

  public abstract WizardPage handleNext(WizardServlet servlet,HttpServletRequest req);

  public abstract WizardPage handleBack(WizardServlet servlet,HttpServletRequest req);

  public void clearErrorList() {
    _errors.clear();
  }

  public void addError(String msg) {
    _errors.addElement(msg);
  }

  public boolean hasErrors() {
    return !_errors.isEmpty();
  }

  /**
   * The errors as a list tag.
   */
  public Tag getErrorList() {
    Tag list=new Tag("ul");
    list.setAttribute("class","error");
    for (int i=0;i<_errors.size();i++) {
      Tag item=new Tag("li");
      // Messages are encoded, so they show as plain text.
      item.add(Tag.encode((String)_errors.elementAt(i)));
      list.add(item);
    }
    return list;
  }

  /**
   * The request's values for name become the wizard's session value.
   */
  public void copyParameter(WizardServlet servlet,HttpServletRequest req,String name) {
    // When the request lacks the parameter, getParameterValues gives null, and that removes the
    // session value.
    servlet.setSessionParamValues(name,req.getParameterValues(name));
  }

  public static boolean isValueTrue(String s) {
    // Only the exact lowercase "true" counts. Null is false.
    return "true".equals(s);
  }

  public static boolean isNullOrBlank(String s) {
    return Utilities.isNullOrBlank(s);
  }
}
