package netapp.fv.servlets;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import netapp.servlets.html.FormTag;
import netapp.servlets.html.InputTag;
import netapp.servlets.html.Tag;

/**
 * A wizard: GET starts it afresh, POST with the Next or Back button moves from page to page. The
 * current page and the wizard's values are kept in the HTTP session, under names of this
 * wizard's own.
 */
public abstract class WizardServlet extends FilerViewServlet {
  final static String BUTTON_NEXT="next";

  final static String BUTTON_BACK="back";

  final static String PAGE="page";

  // The session of the request being served, for the session parameter methods.
  private ThreadLocal _session=new ThreadLocal();

  /**
   * Stores the values that a new run starts with and returns its first page.
   */
  protected abstract WizardPage start(HttpServletRequest req);

  public void doGet(HttpServletRequest req,HttpServletResponse resp) throws IOException {
    HttpSession session=req.getSession();
    // One servlet instance serves concurrent requests, so the session is held per thread. The
    // session parameter methods work only inside doGet or doPost, after this set.
    _session.set(session);
    // The names are copied into a list first, so removing attributes does not disturb the
    // enumeration being walked.
    Iterator names=Collections.list(session.getAttributeNames()).iterator();
    while (names.hasNext()) {
      String name=(String)names.next();
      // key("") is "<class name>.", so only this wizard's values go. Other wizards' state in the
      // same session stays.
      if (name.startsWith(key("")))
        session.removeAttribute(name);
    }
    showPage(start(req),req,resp);
  }

  public void doPost(HttpServletRequest req,HttpServletResponse resp) throws IOException {
    HttpSession session=req.getSession();
    _session.set(session);
    WizardPage page=(WizardPage)session.getAttribute(key(PAGE));
    // With no stored page (a new or expired session, or a POST without a GET), the run starts
    // afresh.
    if (page==null) {
      doGet(req,resp);
      return;
    }
    // With neither button, the same page is shown again.
    if (req.getParameter(BUTTON_NEXT)!=null)
      page=page.handleNext(this,req);
    else if (req.getParameter(BUTTON_BACK)!=null)
      page=page.handleBack(this,req);
    showPage(page,req,resp);
  }

  /**
   * The page is stored before it is rendered, so the next POST finds it.
   */
  void showPage(WizardPage page,HttpServletRequest req,HttpServletResponse resp) throws IOException {
    ((HttpSession)_session.get()).setAttribute(key(PAGE),page);
    String header=Tag.encode(page.getHeader(this,req));
    // The form posts back to this same URI.
    FormTag form=new FormTag(req.getRequestURI());
    List content=page.getPageContent(this,req);
    for (int i=0;i<content.size();i++)
      form.add((Tag)content.get(i));
    form.add(new InputTag(InputTag.TYPE_SUBMIT,BUTTON_BACK,"Back"));
    form.add(new InputTag(InputTag.TYPE_SUBMIT,BUTTON_NEXT,"Next"));

    resp.setContentType("text/html");
    PrintWriter out=resp.getWriter();
    out.println("<html><head><title>"+header+"</title></head><body>");
    out.println("<h2>"+header+"</h2>");
    out.println(form);
    out.println("</body></html>");
  }

  private String key(String name) {
    // The runtime class name keeps the two wizards apart:
    // "netapp.fv.volumes.raid.AggrRaidWizard.page" versus the VolRaidWizard key.
    return getClass().getName()+"."+name;
  }

  public String getSessionParam(String name) {
    String[] values=getSessionParamValues(name);
    // A null or empty array gives null.
    return values==null||values.length==0 ? null : values[0];
  }

  public String[] getSessionParamValues(String name) {
    return (String[])((HttpSession)_session.get()).getAttribute(key(name));
  }

  /**
   * Null values remove the parameter.
   */
  public void setSessionParamValues(String name,String[] values) {
    ((HttpSession)_session.get()).setAttribute(key(name),values);
  }

  public void setSessionParam(String name,String value) {
    setSessionParamValues(name,new String[] {value});
  }
}
