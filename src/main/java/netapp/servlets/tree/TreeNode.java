/*
 * A node of the navigation menu: it links to its parent and children, keeps whether it is shown
 * open, and holds settings for the entry it stands for. getTable turns the node into one table
 * row, indented by a level the caller passes. The row's toggle link carries an open list that the
 * caller also supplies, so which nodes open on a click is decided outside the node. Paths and id
 * lists are URL-encoded with / and , kept readable.
 */
package netapp.servlets.tree;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import netapp.servlets.html.Tag;

/**
 * One node of the navigation menu tree: a row of the menu, linked to its
 * resource, with a +/- toggle when it has children
 */
public class TreeNode {
    /**
     * The menu page, relative to /servlets/ like every resource.
     */
    static final String MENU_SERVLET = "netapp.servlets.tree.TreeMenuServlet";

    private String      _id;
    private TreeNode    _parent;
    /**
     * getChildren hands out this Vector itself, so a caller's changes affect the node.
     */
    private Vector      _children = new Vector ();
    private boolean     _open = false;

    private String      _label;
    private String      _help;
    private String      _dfmSuffix;
    private String      _resource;
    private String      _alias;
    private String      _title;
    private String      _width;
    private String      _height;
    private boolean     _hidden = false;
    private boolean     _isPopup = false;
    private boolean     _isPureServlet = false;
    private boolean     _isApplet = false;

    //---------------------------------------------------------------------------------
    public TreeNode (String id, TreeNode parent)
    {
        _id = id;
        _parent = parent;
    }

    public String getId () { return _id; }

    public TreeNode getParent () { return _parent; }

    public Vector getChildren () { return _children; }

    public void addChild (TreeNode node) { _children.addElement (node); }

    public void setLabel (String label) { _label = label; }

    public void setHelp (String help) { _help = help; }

    public void setDFMSuffix (String suffix) { _dfmSuffix = suffix; }

    public void setResource (String resource) { _resource = resource; }

    public String getResource () { return _resource; }

    public void setAlias (String alias) { _alias = alias; }

    public String getAlias () { return _alias; }

    public void setTitle (String title) { _title = title; }

    public void setSize (String width, String height)
    {
        _width = width;
        _height = height;
    }

    public void setHidden (boolean hidden) { _hidden = hidden; }

    public boolean isHidden () { return _hidden; }

    public void setIsPopup (boolean isPopup) { _isPopup = isPopup; }

    public void setIsPureServlet () { _isPureServlet = true; }

    public void setIsApplet () { _isApplet = true; }

    public boolean isOpen () { return _open; }

    public void open () { _open = true; }

    public void close () { _open = false; }

    //---------------------------------------------------------------------------------
    /** @return true when node is an ancestor of this node
      */
    public boolean isAParent (TreeNode node)
    {
        // Walks the parent links up to the root, comparing by identity; a node is not its own
        // ancestor, so for A above B above C, C.isAParent(A) is true and A.isAParent(C) false.
        for (TreeNode p = _parent; p != null; p = p.getParent ()) {
            if (p == node) {
                return true;
            }
        }
        return false;
    }

    //---------------------------------------------------------------------------------
    /** @return the node's menu row, indented by its level; the toggle links to
        the menu with openNodes open
      */
    Tag getTable (int treeLevel, String openNodes)
    {
        Tag cell = new Tag ("td");
        cell.setAttribute ("nowrap");
        // Three spaces per level: level 2 gives six.
        for (int i = 0; i < treeLevel; i++) {
            cell.add ("&nbsp;&nbsp;&nbsp;");
        }
        if (_children.size () > 0) {
            Tag toggle = new Tag ("a");
            // The menu servlet splits the open list on commas, which is why urlEncode keeps them.
            toggle.setAttribute ("href", MENU_SERVLET + "?open=" + urlEncode (openNodes));
            toggle.add (_open ? "-" : "+");
            cell.add (toggle);
            cell.add ("&nbsp;");
        }
        if (_resource != null) {
            Tag link = new Tag ("a");
            link.setAttribute ("href", urlEncode (_resource));
            // A popup entry opens in a new browser window.
            if (_isPopup) {
                link.setAttribute ("target", "_blank");
            }
            // The label must be set before a row is built, since Tag.encode cannot take null.
            link.add (Tag.encode (_label));
            cell.add (link);
        }
        else {
            cell.add (Tag.encode (_label));
        }
        Tag row = new Tag ("tr");
        row.add (cell);
        return row;
    }

    /**
     * URL-encodes s, keeping the "/" of resource paths and the "," between ids.
     */
    private static String urlEncode (String s)
    {
        // Spaces become +, and the escaped / and , are put back, so volumes/list.htm stays as is
        // and a b,c becomes a+b,c.
        return URLEncoder.encode (s, StandardCharsets.UTF_8).replace ("%2F", "/").replace ("%2C", ",");
    }
}
