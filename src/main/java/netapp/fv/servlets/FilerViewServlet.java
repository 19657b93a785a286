package netapp.fv.servlets;

import javax.servlet.http.HttpServlet;

import netapp.servlets.html.Tag;

/**
 * Base of the administration servlets.
 */
public class FilerViewServlet extends HttpServlet {
  /**
   * A tag that shows the exception's message as an error.
   */
  public static Tag getErrorTag(Exception e) {
    Tag tag=new Tag("p");
    tag.setAttribute("class","error");
    // The message is encoded, so markup in it shows as text. A null message prints as "Error:
    // null".
    tag.add(Tag.encode("Error: "+e.getMessage()));
    return tag;
  }
}
