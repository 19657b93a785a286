/*
 * Serves the navigation menu as an HTML table. Each session holds one TreeMenu, whose open nodes
 * are reset on every request to exactly those named in the open parameter, and then its rows are
 * written out. A failure while reading the menu ends the request with status 500 before any page
 * is written.
 */
package netapp.servlets.tree;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import netapp.servlets.html.Tag;

/**
 * Shows the navigation menu. Each session keeps its own TreeMenu; the open
 * parameter lists, comma-separated, the ids of the nodes to show open.
 */
public class TreeMenuServlet extends HttpServlet {
    private static final String MENU_ATTRIBUTE = TreeMenu.class.getName ();

    public void doGet (HttpServletRequest req, HttpServletResponse resp)
      throws IOException
    {
        Vector rows;
        try {
            HttpSession session = req.getSession ();
            TreeMenu menu = (TreeMenu) session.getAttribute (MENU_ATTRIBUTE);
            if (menu == null) {
                menu = new TreeMenu ();
                session.setAttribute (MENU_ATTRIBUTE, menu);
            }
            // Requests of one session share the menu, so resetting, opening and reading the rows
            // happen under one lock and cannot interleave.
            synchronized (menu) {
                // Closing all first makes the request's list the whole open state: open=a,b leaves
                // only a and b open, and ids that match no node are skipped.
                menu.closeAllNodes ();
                String open = req.getParameter ("open");
                if (open != null) {
                    StringTokenizer ids = new StringTokenizer (open, ",");
                    while (ids.hasMoreTokens ()) {
                        TreeNode node = menu.getNodeById (ids.nextToken ());
                        if (node != null) {
                            node.open ();
                        }
                    }
                }
                rows = menu.nodeTable ();
            }
        }
        catch (TreeNodeException e) {
            resp.sendError (HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage ());
            return;
        }
        catch (IOException e) {
            resp.sendError (HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage ());
            return;
        }

        Tag table = new Tag ("table");
        for (int i = 0; i < rows.size (); i++) {
            table.add ((Tag) rows.elementAt (i));
        }
        // The page is written outside the lock, from the rows taken under it.
        resp.setContentType ("text/html");
        PrintWriter out = resp.getWriter ();
        out.println ("<html><head><title>Menu</title></head><body>");
        out.println (table);
        out.println ("</body></html>");
    }
}
