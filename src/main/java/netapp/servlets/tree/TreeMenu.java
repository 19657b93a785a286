/*
 * Builds the administration interface's navigation menu as a tree of TreeNode objects and flattens
 * the visible part of it into display rows. The constructor calls constructTree once.
 * constructTree reads the license flags and host name, then adds every entry through addNode.
 * addNode gives each node a path-like id, stores it in the id table, links it to its parent or to
 * the root list, and rejects repeated ids. nodeTable walks the roots depth first and hands each
 * visible node its depth plus the open-node list from getOpenNodesString. getNodeById and
 * getNodeByResource look nodes up afterwards, and closeAllNodes calls close on every registered
 * node.
 */
package netapp.servlets.tree;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import netapp.fv.vdisk.util.VdiskService;
import netapp.util.License;
import netapp.util.Registry;

/**
 * FilerView navigation menu tree data
 */
public class TreeMenu {
    /**
     * Id and first label of the single root. Because the root has no parent, addNode keeps this
     * bare name as its id, and constructTree later replaces only the label with the host name.
     */
    private static final String TOP_NODE_NAME = "topNode";

    /**
     * Every node keyed by its id, filled only by addNode, which throws on a repeat, so ids are
     * unique. Hashtable enumeration order is unspecified, so closeAllNodes, getOpenNodesString and
     * getNodeByResource all see the nodes in no fixed order.
     */
    Hashtable   _nodes;
    /**
     * Nodes added with a null parent, in insertion order. nodeTable starts from this list, so its
     * order is the display order of the top level. constructTree adds exactly one such node,
     * "topNode".
     */
    Vector      _topNodes;
    
    //---------------------------------------------------------------------------------
    /**
     * constructor
     */
    public TreeMenu ()
      throws TreeNodeException
    {
        // Both collections must exist before constructTree runs, because every addNode call writes
        // into them.
        _nodes = new Hashtable();
        _topNodes = new Vector();

        // A repeated id inside constructTree surfaces here as TreeNodeException, so the
        // constructor fails instead of yielding a partly built tree.
        constructTree ();
    }

    //---------------------------------------------------------------------------------
    void closeAllNodes ()
    {
        // Walks _nodes rather than the visible tree, so hidden nodes and nodes under closed
        // parents are closed too. A following nodeTable call therefore lists only the visible
        // roots.
        Enumeration e = getNodes ();
        while (e.hasMoreElements ()) {
            ((TreeNode) e.nextElement ()).close ();
        }
    }
    
    /**
     * Enumerates every registered node, visible or hidden, in Hashtable order.
     */
    Enumeration getNodes ()
    {
        return _nodes.elements ();
    }

    /**
        Add a {@link TreeNode} to the tree model

        @param name the node name

        @param parent the parent node.   If this is null, then the
        newly created node will be a top level (root) node.

        @return the newly created node

        @exception TreeNodeException if a node with the same id already exists
      */
    TreeNode addNode (String name, TreeNode parent)
      throws TreeNodeException
    {
        // Ids are path-like. A node whose parent itself has a parent gets parentId + "/" + name,
        // while roots and their direct children keep the bare name. Trace: "Filer" under the root
        // gets "Filer"; "Show Status" under Filer gets "Filer/Show Status"; "Manage" under
        // "Storage/Disks" gets "Storage/Disks/Manage".
        String id = name;
        if (parent != null && parent.getParent () != null) // fully qualified paths
        {
            id = parent.getId () + "/" + name;
        }
        
        // Only whole id strings are compared, so a name may repeat under different parents, as in
        // "Volumes/Add" and "Aggregates/Add". A slash inside a name, such as "Enable/Disable",
        // simply lengthens the id, giving "SnapMirror/Enable/Disable" beside
        // "SnapMirror/Log/Enable/Disable". The check runs before anything is stored, so a rejected
        // node leaves the tree unchanged.
        if (_nodes.get (id) != null) {
            throw new TreeNodeException ("Duplicate FilerView navigation tree node: " + id);
        }
        TreeNode node = new TreeNode (id, parent);
        // The label starts as the given name and may be overwritten afterwards, as constructTree
        // does for the root.
        node.setLabel (name);

        // Every node goes into the id table, whether root or child and whether later hidden or
        // not, so lookups can find entries that nodeTable never lists.
        _nodes.put (id, node);

        // Only roots go into _topNodes. Children are reached for listing only through their
        // parent's child list.
        if (parent == null) {
            _topNodes.addElement (node);
        }
        else {
            parent.addChild (node);
        }
        
        // Returning the node lets constructTree set help, resource, size and visibility on it, or
        // use it as the parent for the next addNode call.
        return node;
    }

    //---------------------------------------------------------------------------------
    /** list out the filtered node tree
      */
    Vector nodeTable (Vector allNodes, int treeLevel)
      throws IOException
    {
        // Flattens the tree depth first. Each visible node contributes the row from getTable,
        // followed directly by the rows of its children one level deeper, but only if it is open.
        // A hidden node drops out with its whole subtree, whatever its children's own flags say.
        // Example: with the root open and only Volumes open below it, the order is root (0), Filer
        // (1), Volumes (1), Volumes' visible children (2), Aggregates (1), and so on.
        Vector table = new Vector ();
        for (int i = 0; i < allNodes.size (); i++) {
            TreeNode node = (TreeNode) allNodes.elementAt (i);

            if (!node.isHidden ()) {
                // Recomputed for each listed row, and each computation scans all nodes, so the
                // cost grows with the number of rows times the total node count.
                String openNodes = getOpenNodesString (node);
                table.addElement (node.getTable (treeLevel, openNodes));
                if (node.isOpen ()) {
                    // Recursion depth equals tree depth. The children's rows are copied in order
                    // right after the parent's row, so each group sits directly beneath its
                    // heading.
                    Vector children = nodeTable (node.getChildren (), treeLevel + 1);
                    for (int j=0; j < children.size (); j++) {
                        table.addElement (children.elementAt (j));
                    }
                }
            }
        }
        // Empty when the input list is empty or every node in it is hidden.
        return table;
    }

    //---------------------------------------------------------------------------------
    Vector nodeTable ()
      throws IOException
    {
        // Starts at depth 0 from the roots, in the order they were added.
        return nodeTable (_topNodes, 0);
    }

    //---------------------------------------------------------------------------------
    TreeNode getNodeById (String id)
    {
        // Exact id lookup that returns null for an unknown id; a null id makes Hashtable.get throw
        // NullPointerException. Ids follow addNode's scheme, so a second-level entry is "Volumes"
        // and a deeper one is "Volumes/Qtrees/Add".
        return (TreeNode) _nodes.get (id);
    }

    //---------------------------------------------------------------------------------
    /** @return a tree node identified by resource or alias, null if not found
      */
    public TreeNode getNodeByResource (String resource)
    {
        // A null request returns at once. Without this guard the scan would still end in null,
        // because equals never matches a null argument.
        if (resource == null) {
            return null;
        }

        // Linear scan in Hashtable order, testing each node's resource and then its alias; the
        // first hit wins. Several nodes share a resource, for example
        // "netapp.fv.vdisk.wizard.VDiskWizard" under "LUNs/Wizard" and "Wizards/LUN Wizard", and
        // then the node returned depends on enumeration order. Visibility is not checked, so
        // hidden nodes match too.
        Enumeration e = _nodes.elements ();
        while (e.hasMoreElements ()) {
            TreeNode node = (TreeNode) e.nextElement ();
            String nodeResource = node.getResource ();
            if (nodeResource != null && nodeResource.equals (resource)) {
                return node;
            }
            String alias = node.getAlias ();
            if (alias != null && alias.equals (resource)) {
                return node;
            }
        }

        // Reached only when no node has the requested string as its resource or alias.
        return null;
    }

    //---------------------------------------------------------------------------------
    String getOpenNodesString (TreeNode currentNode)
    {
        // Builds a comma-separated id list with currentNode's membership flipped. Every other open
        // node is listed unless isAParent(currentNode) is true for it, and currentNode is appended
        // only when it is closed now. Trace: if "Filer" and "Volumes" are open and isAParent is
        // false for both, asking for the open "Volumes" gives "Filer". Asking for a closed
        // "Aggregates" gives "Filer" and "Volumes" in Hashtable order, then "Aggregates".
        StringBuffer openNodesBuf = new StringBuffer ();

        Enumeration e = _nodes.elements ();
        while (e.hasMoreElements ()) {
            TreeNode node = (TreeNode) e.nextElement ();
            if (node.isOpen () && !node.isAParent (currentNode) && node != currentNode) {
                // A comma goes only between ids, never first, so when nothing qualifies the result
                // is the empty string.
                if (openNodesBuf.length () != 0) {
                    openNodesBuf.append (",");
                }
                openNodesBuf.append (node.getId ());
            }
        }
        // finally, mark this node as open
        if ( !currentNode.isOpen ()) {
            if (openNodesBuf.length () != 0) {
                openNodesBuf.append (",");
            }
            openNodesBuf.append (currentNode.getId ());
        }

        // Handed with the depth to TreeNode.getTable by nodeTable, once per listed row.
        return openNodesBuf.toString ();
    }
    
    //---------------------------------------------------------------------------------
    void constructTree ()
      throws TreeNodeException
    {
        // Each flag stays false unless its license query returns true. The empty catch blocks mean
        // an IOException from a query simply leaves that feature off, which hides the entries
        // gated on it below. The flags are read once, so a license change after construction does
        // not alter this tree's hidden states.
        boolean hasNFS = false;
        boolean hasCIFS = false;
        boolean hasHTTP = false;
        boolean hasSnapMirror = false;
        boolean hasFCP = false;
        boolean hasISCSI = false;
        boolean hasDAFS = false;
        boolean hasCluster = false;
        boolean hasMultiStore = false;
        boolean hasVLD = false;
        boolean hasLocalSyncMirror = false;

        try { hasNFS = License.hasNFS (); } catch (IOException e) {}
        try { hasCIFS = License.hasCIFS (); } catch (IOException e) {}
        try { hasHTTP = License.hasHTTP (); } catch (IOException e) {}
        try { hasSnapMirror = License.hasSnapMirror (); } catch (IOException e) {}
        try { hasFCP = License.hasFCP (); } catch (IOException e) {}
        try { hasISCSI = License.hasISCSI (); } catch (IOException e) {}
        try { hasDAFS = License.hasDAFS (); } catch (IOException e) {}
        try { hasCluster = License.hasCluster (); } catch (IOException e) {}
        try { hasMultiStore = License.hasMultiStore (); } catch (IOException e) {}
        try { hasVLD = License.hasVLD (); } catch (IOException e) {}
        try { hasLocalSyncMirror = License.hasLocalSyncMirror (); } catch (IOException e) {}
        // -------------------------------------------------------------------------
        TreeNode childNode, parentNode, grandparentNode;
        // The only root. It is created with a null parent, so it goes into _topNodes and its
        // direct children get bare ids.
        TreeNode topNode = addNode (TOP_NODE_NAME, null);
        String filerName = "host";
        // Any exception from the registry read keeps the default "host". That name then flows into
        // the root label, every DFM suffix and the three meter titles.
        try { filerName = Registry.get("options.system.hostname"); } catch (Exception e) {}
                                                      
        // Replaces the label "topNode" set by addNode; the id stays "topNode".
        topNode.setLabel (filerName);
        topNode.setHelp ("filer/General_Filer_Management.htm");
        // Built from the host name, so a failed registry read gives
        // "/dfm/report/appliance-details/host". The Filer group below repeats this same suffix.
        topNode.setDFMSuffix ("/dfm/report/appliance-details/" + filerName);

        // Gets id "Filer" because the root has no parent. The Filer entries carry no setHidden
        // call, so their visibility rests on TreeNode's default.
        parentNode  = addNode ("Filer",  topNode);
        parentNode.setHelp ("filer/General_Filer_Management.htm");
        parentNode.setDFMSuffix ("/dfm/report/appliance-details/" + filerName);

        // Filer:Show Status -----------------------------------------------
        childNode  = addNode ("Show Status",  parentNode);
        // In this method, dotted netapp.fv class names are typically paired with setIsPureServlet
        // and ".class" paths with setIsApplet, while short names such as "fv_license_manage" get
        // neither call.
        childNode.setResource ("netapp.fv.filer.InfoServlet");
        childNode.setIsPureServlet ();
        childNode.setTitle ("System Status");
        childNode.setHelp ("filer/Show_Status/About_System_Status.htm");

        childNode  = addNode ("Manage Licenses",  parentNode);
        // Plain resource name with no help, title or type marker set here.
        childNode.setResource ("fv_license_manage");

        // Filer:Report ----------------------------------------------------
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("fv_task_opstatus");
        childNode.setTitle ("Filer Report");

        // Filer:Syslog Messages -------------------------------------------
        childNode  = addNode ("Syslog Messages",  parentNode);
        childNode.setResource ("fv_task_messages");
        childNode.setHelp ("filer/Syslog_Messages/About_Message_Management.htm");
        childNode.setResource ("netapp.fv.filer.SyslogMessages");
        childNode.setIsPureServlet ();

        // Filer:Use Command Line ------------------------------------------
        childNode  = addNode ("Use Command Line",  parentNode);
        // Applet class path as resource. The alias gives getNodeByResource a second key, so a
        // request for "fv_command" finds this node as well as one for the class path.
        childNode.setResource ("com/netapp/admin/FilerCommandApplet.class");
        childNode.setAlias ("fv_command");
        childNode.setIsApplet ();
        childNode.setHelp ("filer/Use_Command_Line/About_the_command_line.htm");
        // Both dimensions are passed as strings, as in every setSize call in this method.
        childNode.setSize ("640", "480");
        childNode.setTitle ("Use Command Line");

        // Filer:Configure Syslog ------------------------------------------
        childNode  = addNode ("Configure Syslog",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerSyslogFileUIApplet.class");
        childNode.setAlias ("fv_syslog_config");
        childNode.setIsApplet ();
        childNode.setHelp ("filer/Configure_Syslog/About_syslog_configuration.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle ("Configure Syslog");

        // Filer:Configure File System -------------------------------------
        childNode  = addNode ("Configure File System",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerFSConfigUIApplet.class");
        childNode.setAlias ("fv_file_system");
        childNode.setIsApplet ();
        childNode.setHelp ("filer/Configure_Filesystem/About_configuring_the_file_system.htm");
        childNode.setSize ("650", "470");
        childNode.setTitle ("Configure File System");

        // Filer:Configure Autosupport -------------------------------------
        childNode  = addNode ("Configure Autosupport",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerAutosupportConfigUIApplet.class");
        childNode.setAlias ("fv_autosupport");
        childNode.setIsApplet ();
        childNode.setHelp ("filer/Configure_Autosupport/managing_autosupport.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle ("Configure Autosupport");

        // Filer:Test Autosupport ------------------------------------------
        childNode  = addNode ("Test Autosupport",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerAutosupportUIApplet.class");
        childNode.setAlias ("fv_autosupport_test");
        childNode.setIsApplet ();
        childNode.setHelp ("filer/Test_Autosupport/About_testing_autosupport.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle ("Test Autosupport");

        // Filer:Set Date/Time ---------------------------------------------
        childNode  = addNode ("Set Date/Time",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerDateUIApplet.class");
        childNode.setAlias ("fv_set_date_and_time");
        childNode.setIsApplet ();
        childNode.setHelp ("filer/Set_Date_and_Time/About_Date_and_Time_Management.htm");
        childNode.setSize ("600", "470");
        childNode.setTitle ("Set Date and Time");

        // Filer:Set Time Zone ---------------------------------------------
        childNode  = addNode ("Set Time Zone",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerDateConfigUIApplet.class");
        childNode.setAlias ("fv_date_and_timezone");
        childNode.setIsApplet ();
        childNode.setHelp ("filer/Set_Time_Zone/About_the_date_and_time_zone.htm");
        childNode.setSize ("600", "470");
        childNode.setTitle ("Set Time Zone");

        // Filer:Configure Miscellaneous -----------------------------------
        childNode  = addNode ("Configure Miscellaneous",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerMiscConfigUIApplet.class");
        childNode.setAlias ("fv_misc");
        childNode.setIsApplet ();
        childNode.setHelp ("filer/Configure_Miscellaneous/Miscellaneous_filer_management.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle ("Configure Miscellaneous");

        // Filer:Shut Down and Reboot --------------------------------------
        childNode  = addNode ("Shut Down and Reboot",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerShutdownUIApplet.class");
        childNode.setAlias ("fv_shutdown");
        childNode.setIsApplet ();
        childNode.setHelp ("filer/Shut_Down_and_Reboot/About_shut_down_and_reboot.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle ("Shut Down and Reboot");

        // Filer:Show System Status -----------------------------------------
        childNode  = addNode ("Show System Status",  parentNode);
        // Another plain resource name, with no help or title on the node.
        childNode.setResource ("fv_task_sysstat");
        
        // Volumes --------------------------------------------------------
        parentNode  = addNode ("Volumes",  topNode);
        parentNode.setHelp ("volumes/About_volumes.htm");
        parentNode.setDFMSuffix ("/dfm/report/volumes/" + filerName);

        // Volumes:ADD -----------------------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setResource ("netapp.fv.volumes.raid.VolRaidWizard");
        childNode.setHelp ("volumes/Add/About_Adding_Volumes.htm");
        childNode.setSize ("600", "450");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        // The flag is set explicitly to false here, whereas most visible leaves in this method
        // leave it untouched.
        childNode.setHidden (false);

        // Volumes:Manage --------------------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setHelp ("volumes/Manage/About_Managing_Volumes.htm");
        childNode.setResource ("netapp.fv.volumes.manage.VolumeList");
        childNode.setIsPureServlet ();

        // Volumes:Rename Volume --------------------------------------------
        childNode  = addNode ("Rename Volume",  parentNode);
        childNode.setHelp ("volumes/Manage/Rename_Volume.htm");
        childNode.setResource ("netapp.fv.volumes.manage.VolumeRename");
        childNode.setIsPureServlet ();
        // Hidden entries stay in _nodes: nodeTable skips them, but
        // getNodeByResource("netapp.fv.volumes.manage.VolumeRename") still finds this one.
        childNode.setHidden (true);

        // Volumes:Volume Properties --------------------------------------------
        childNode  = addNode ("Volume Properties",  parentNode);
        childNode.setHelp ("volumes/Manage/Volume_Properties.htm");
        childNode.setResource ("netapp.fv.volumes.manage.VolumeInfo");
        childNode.setIsPureServlet ();
        childNode.setHidden (true);

        // Volumes:XXX VOL_MODIFY ------------------------------------------
        childNode  = addNode ("XXX VOL_MODIFY",  parentNode);
        childNode.setHelp ("volumes/Manage/About_Managing_Volumes.htm");
        childNode.setResource ("netapp.fv.volumes.modify.VolModifyWizard");
        childNode.setSize ("600", "450");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setHidden (true);

        // Volumes:XXX AGGR_MODIFY -----------------------------------------
        childNode  = addNode ("XXX AGGR_MODIFY",  parentNode);
        childNode.setHelp ("volumes/Manage/About_Managing_Volumes.htm");
        childNode.setResource ("netapp.fv.volumes.modify.AggrModifyWizard");
        childNode.setSize ("600", "450");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setHidden (true);

        // Volumes:Qtrees --------------------------------------------------
        parentNode  = addNode ("Qtrees",  parentNode);
        parentNode.setHelp ("volumes/Qtrees/About_qtrees.htm");
        parentNode.setDFMSuffix ("/dfm/report/qtrees/" + filerName);

        // Volumes:Qtrees:Add ----------------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setTitle ("Add Qtree");
        childNode.setHelp ("volumes/Qtrees/Add/About_adding_qtrees.htm");
        childNode.setResource ("netapp.fv.volumes.qtrees.manage.AddQTree");
        childNode.setIsPureServlet ();

        // Volumes:Qtrees:Modify ----------------------------------------------
        childNode  = addNode ("Modify",  parentNode);
        childNode.setTitle ("Modify Qtree");
        childNode.setResource ("netapp.fv.volumes.qtrees.manage.ModifyQTree");
        childNode.setHelp ("volumes/Qtrees/Manage/About_managing_qtrees.htm");
        childNode.setIsPureServlet ();
        // Hidden, unlike the Add and Manage qtree leaves around it, which keep the default flag.
        childNode.setHidden (true);
        
        // Volumes:Qtrees:Manage -------------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setTitle ("Manage Qtrees");
        childNode.setHelp ("volumes/Qtrees/Manage/About_managing_qtrees.htm");
        childNode.setResource ("netapp.fv.volumes.qtrees.manage.QTreeList");
        childNode.setIsPureServlet ();

        // Volumes:Quotas --------------------------------------------------
        parentNode  = addNode ("Quotas",  parentNode.getParent());
        parentNode.setHelp ("volumes/Quotas/About_quotas.htm");
        parentNode.setDFMSuffix ("/dfm/report/users/" + filerName);

        // Volumes:Quotas:Add ----------------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setResource ("netapp.fv.volumes.quotas.wizard.QuotaWizard");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setSize ("600", "450");

        // Volumes:Quotas:Report -------------------------------------------
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("fv_quota_report");

        // Volumes:Quotas:Manage -------------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setTitle ("Manage Quotas");
        childNode.setHelp ("volumes/Quotas/Manage/About_managing_quotas.htm");
        childNode.setResource ("netapp.fv.volumes.quotas.manage.QuotaStatusList");
        // The alias lets getNodeByResource("fv_quota_manage") reach this servlet node.
        childNode.setAlias ("fv_quota_manage");
        childNode.setIsPureServlet ();

        // Volumes:Quotas:Edit Rules ---------------------------------------
        childNode  = addNode ("Edit Rules",  parentNode);
        childNode.setTitle ("Edit Rules");
        childNode.setHelp ("volumes/Quotas/Edit_Rules/About_editing_rules.htm");
        childNode.setResource ("netapp.fv.volumes.quotas.manage.QuotaList");
        childNode.setIsPureServlet ();

        // Volumes:Snapshots ----------------------------------------------
        parentNode  = addNode ("Snapshots",  parentNode.getParent());
        parentNode.setHelp ("volumes/Snapshots/About_Snapshots.htm");

        // Volumes:Snapshots:ADD -------------------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setResource ("netapp.fv.volumes.snapshots.manage.CreateSnapShot");
        childNode.setHelp ("volumes/Snapshots/Add/About_adding_snapshots.htm");
        childNode.setIsPureServlet ();
        childNode.setTitle ("Add Snapshot");

        // Volumes:Snapshots:Contigure -----------------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource ("netapp.fv.volumes.snapshots.configure.Configure");
        childNode.setAlias ("fv_snapshot_config");
        childNode.setHelp ("volumes/Snapshots/Configure/About_configuring_snapshots.htm");
        childNode.setIsPureServlet ();
        childNode.setTitle ("Configure Snapshots");

        // Volumes:Snapshots:Manage --------------------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setResource ("netapp.fv.volumes.snapshots.manage.SnapShotList");
        childNode.setAlias ("fv_snapshot_manager");
        childNode.setHelp ("volumes/Snapshots/Manage/About_managing_snapshots.htm");
        childNode.setIsPureServlet ();
        childNode.setTitle ("Manage Snapshots");

        // Volumes:Snapshots:Rename ---------------------------------------------------
        childNode  = addNode ("Rename",  parentNode);
        childNode.setResource ("netapp.fv.volumes.snapshots.manage.RenameSnapShot");
        childNode.setHelp ("volumes/Snapshots/Manage/About_managing_snapshots.htm");
        childNode.setIsPureServlet ();
        childNode.setTitle ("Rename Snapshot");
        childNode.setHidden (true);
        
        // Aggregates -----------------------------------------------------
        parentNode  = addNode ("Aggregates",  topNode);
        parentNode.setHelp ("aggregates/About_Aggregates.htm");
        parentNode.setDFMSuffix ("/dfm/report/aggregates/" + filerName);

        // Aggregates:Add --------------------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setResource ("netapp.fv.volumes.raid.AggrRaidWizard");
        childNode.setHelp ("aggregates/Add/About_Adding_Aggregates.htm");
        childNode.setSize ("600", "450");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setHidden (false);

        // Aggregates:Manage -----------------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setHelp ("aggregates/Manage/About_Managing_Aggregates.htm");
        childNode.setResource ("netapp.fv.volumes.manage.AggregateList");
        childNode.setIsPureServlet ();

        // Aggregates:Manage Plexes ----------------------------------------
        childNode  = addNode ("Manage Plexes",  parentNode);
        childNode.setHelp ("aggregates/Manage_Plexes/About_Managing_Plexes.htm");
        childNode.setResource ("netapp.fv.volumes.manage.PlexList");
        childNode.setIsPureServlet ();
        // Listed only when the local sync mirror query returned true; a false or failed query
        // hides it.
        childNode.setHidden (!hasLocalSyncMirror);

        // Aggregates:Configure RAID ---------------------------------------
        childNode  = addNode ("Configure RAID",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerRAIDConfigUIApplet.class");
        childNode.setAlias ("fv_task_raid_options");
        childNode.setIsApplet ();
        childNode.setHelp ("aggregates/Configure_RAID/About_RAID.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle ("Configure RAID");

        // Aggregates:Rename Aggregate --------------------------------------
        childNode  = addNode ("Rename Aggregate",  parentNode);
        childNode.setHelp ("aggregates/Manage/Rename_Aggregate.htm");
        childNode.setResource ("netapp.fv.volumes.manage.AggregateRename");
        childNode.setIsPureServlet ();
        childNode.setHidden (true);

        // Aggregates:Aggregate Properties --------------------------------------------
        childNode  = addNode ("Aggregate Properties",  parentNode);
        childNode.setHelp ("aggregates/Manage/Aggregate_Properties.htm");
        childNode.setResource ("netapp.fv.volumes.manage.AggregateInfo");
        childNode.setIsPureServlet ();
        childNode.setHidden (true);

        // Aggregates:RAID Details --------------------------------------------
        childNode  = addNode ("RAID Details",  parentNode);
        childNode.setHelp ("aggregates/Manage/RAID_Details.htm");
        childNode.setResource ("netapp.fv.volumes.manage.RAIDDetails");
        childNode.setIsPureServlet ();
        childNode.setHidden (true);

        // Storage -----------------------------------------------------
        parentNode  = addNode ("Storage",  topNode);
        parentNode.setHelp ("storage/About_storage_management.htm");

        // Storage/Disks ---------------------------------------------------
        childNode  = addNode ("Disks",  parentNode);
        childNode.setHelp ("storage/Disks/About_disk_management.htm");
        childNode.setDFMSuffix ("/dfm/report/disks/" + filerName);

        // Storage/Disks/Manage--------------------------------------------
        childNode  = addNode ("Manage",  childNode);
        childNode.setResource ("fv_task_disks_manage");
        childNode.setHelp ("storage/Disks/About_disk_management.htm");
        childNode.setResource ("netapp.fv.disks.manage.DiskList");
        childNode.setIsPureServlet ();

        // Storage/Fabric ---------------------------------------------------
        childNode  = addNode ("Fabric",  parentNode);
        childNode.setHelp ("storage/Fabric/About_fabric_reports.htm");

        // Storage/Fabric/Report --------------------------------------------
        childNode  = addNode ("Report",  childNode);
        childNode.setResource ("fv_fabric_report");

        // Storage/Adapters ---------------------------------------------------
        childNode  = addNode ("Adapters",  parentNode);
        childNode.setHelp ("storage/Adapters/About_adapter_reports.htm");

        // Storage/Adapters/Report --------------------------------------------
        childNode  = addNode ("Report",  childNode);
        childNode.setResource ("fv_adapters_report");

        // Storage/Hubs ---------------------------------------------------
        childNode  = addNode ("Hubs",  parentNode);
        childNode.setHelp ("storage/Hubs/About_hubs_reports.htm");

        // Storage/Hubs/Report --------------------------------------------
        childNode  = addNode ("Report",  childNode);
        childNode.setResource ("fv_hubs_report");

        // DFM -----------------------------------------------------
        parentNode  = addNode ("DFM",  topNode);
        parentNode.setHelp ("DFM/About_DataFabric_Manager.htm");

        // DFM:Configure --------------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setTitle ("Configure DataFabric Manager");
        childNode.setHelp ("DFM/About_DataFabric_Manager.htm");        
        childNode.setResource ("netapp.fv.dfm.Configure");
        childNode.setIsPureServlet ();

        // SnapMirror -----------------------------------------------------
        parentNode  = addNode ("SnapMirror",  topNode);
        parentNode.setHelp ("snapmirror/About_SnapMirror.htm");
        // Each SnapMirror node gets its own setHidden(!hasSnapMirror), though hiding this group
        // alone already removes its whole subtree from nodeTable.
        parentNode.setHidden (!hasSnapMirror);

        // SnapMirror:Report -----------------------------------------------
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("fv_task_snapmirror_report");
        childNode.setHidden (!hasSnapMirror);

        // SnapMirror:Configure --------------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource ("fv_snapmirror_config");
        childNode.setHidden (!hasSnapMirror);

        // SnapMirror:Manage -----------------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setResource ("fv_snapmirror_manager");
        childNode.setHidden (!hasSnapMirror);

        // SnapMirror:Add --------------------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setResource ("fv_task_snapmirror_modify");
        childNode.setHidden (!hasSnapMirror);

        // SnapMirror:Log --------------------------------------------------
        childNode  = addNode ("Log",  parentNode);
        childNode.setHelp ("snapmirror/Log/About_the_SnapMirror_log_report.htm");
        childNode.setHidden (!hasSnapMirror);

        // SnapMirror/Log:Report -------------------------------------------
        grandparentNode = parentNode;
        parentNode = childNode;
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("fv_task_snapmirror_log_report");
        childNode.setHidden (!hasSnapMirror);

        // SnapMirror/Log:Enable/Disable -----------------------------------
        childNode  = addNode ("Enable/Disable",  parentNode);
        childNode.setResource ("fv_snapmirror_log_control");
        childNode.setHidden (!hasSnapMirror);

        // SnapMirror:Remote Access ----------------------------------------
        parentNode  = addNode ("Remote Access",  grandparentNode);
        parentNode.setHelp ("snapmirror/Remote_Access/About_SnapMirror_remote_access.htm");
        parentNode.setHidden (!hasSnapMirror);

        // SnapMirror:Remote Access:Manage ---------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setResource ("fv_task_snapmirror_access");
        childNode.setHidden (!hasSnapMirror);

        // SnapMirror:Remote Access:Add ------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setResource ("fv_task_snapmirror_access_modify");
        childNode.setHidden (!hasSnapMirror);

        // SnapMirror:Enable/Disable ---------------------------------------
        childNode  = addNode ("Enable/Disable",  grandparentNode);
        childNode.setResource ("fv_snapmirror_control");
        childNode.setHidden (!hasSnapMirror);

        // CIFS -----------------------------------------------------------
        grandparentNode  = topNode;
        parentNode  = addNode ("CIFS",  grandparentNode);
        parentNode.setHelp ("cifs/About_CIFS_management.htm");
        // Listed when either the CIFS or the VLD flag is true; hidden only when both are false or
        // their queries failed.
        parentNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Session Report ---------------------------------------------
        childNode  = addNode ("Session Report",  parentNode);
        childNode.setResource ("fv_task_cifs_sessions");
        // Needs the CIFS license itself, so with only VLD licensed the CIFS group shows but this
        // leaf does not.
        childNode.setHidden (!hasCIFS);

        // CIFS:Configure --------------------------------------------------
        parentNode  = addNode ("Configure",  parentNode);
        parentNode.setHelp ("cifs/Configure/About_CIFS_configuration.htm");
        parentNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Configure:Setup Wizard -------------------------------------
        childNode  = addNode ("Setup Wizard",  parentNode);
        childNode.setHelp ("nohelp");
        // Same servlet as "Wizards/CIFS Setup Wizard" further down. The two nodes differ by id, so
        // both can exist, but a resource lookup returns only one of them.
        childNode.setResource ("netapp.fv.cifs.configure.wizard.SetupWizard");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setSize ("585", "440");
        childNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Configure:Options ------------------------------------------
        childNode  = addNode ("Options",  parentNode);
        childNode.setResource ("fv_cifs_config");
        childNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Configure:Home Directories --------------------------------------
        childNode  = addNode ("Home Directories",  parentNode);
        childNode.setResource ("fv_cifs_home_dir");
        // Home Directories, Security and Symbolic Links require CIFS itself, unlike Setup Wizard
        // and Options, which also accept VLD.
        childNode.setHidden (!hasCIFS);

        // CIFS:Configure:Security -----------------------------------------
        childNode  = addNode ("Security",  parentNode);
        childNode.setResource ("fv_cifs_security");
        childNode.setHidden (!hasCIFS);

        // CIFS:Configure:Symbolic Links -------------------------------------
        childNode  = addNode ("Symbolic Links",  parentNode);
        childNode.setResource ("fv_cifs_symlinks");
        childNode.setHidden (!hasCIFS);

        // CIFS:Shares -----------------------------------------------------
        parentNode  = addNode ("Shares",  parentNode.getParent ());
        parentNode.setHelp ("cifs/Shares/About_shared_CIFS_directories.htm");
        parentNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Shares:Add -------------------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setResource ("fv_task_cifs_share_modify");
        childNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Shares:Report ----------------------------------------------
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("fv_task_cifs_share_view_all");
        childNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Shares:Manage ----------------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setResource ("fv_cifs_shares_manager");
        childNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Statistics -------------------------------------------------
        parentNode  = addNode ("Statistics",  parentNode.getParent ());
        parentNode.setResource ("com/netapp/admin/FilerCIFSStatUIApplet.class");
        parentNode.setAlias ("fv_cifs_stat");
        parentNode.setIsApplet ();
        parentNode.setHidden (!hasCIFS && !hasVLD);
        parentNode.setHelp ("cifs/Statistics/About_CIFS_statistics.htm");
        parentNode.setSize ("650", "470");
        parentNode.setTitle ("CIFS Statistics");

        // CIFS:Enable/Disable ---------------------------------------------
        parentNode  = addNode ("Enable/Disable",  parentNode.getParent());
        parentNode.setResource("fv_cifs_control");
        parentNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Test Domain Controller --------------------------------------------------
        parentNode  = addNode ("Test Domain Controller",  parentNode.getParent ());
        // Plain resource name. Hiding follows the same either-license rule as the CIFS group.
        parentNode.setResource ("fv_cifs_test_dc");
        parentNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Lookup name/SID --------------------------------------------------
        parentNode  = addNode ("Look Up Name/SID",  parentNode.getParent ());
        parentNode.setResource ("netapp.fv.cifs.util.LookupNameSID");
        parentNode.setTitle ("Look Up Name/SID");
        parentNode.setHelp ("cifs/Lookup_NameSID/About_Name_SID_look-up.htm");
        parentNode.setIsPureServlet ();
        parentNode.setHidden (!hasCIFS && !hasVLD);

        // CIFS:Auditing --------------------------------------------------
        parentNode  = addNode ("Auditing",  parentNode.getParent ());
        parentNode.setHelp ("cifs/Auditing/About_CIFS_auditing.htm");
        // Auditing and its three leaves depend on the CIFS license alone, so a VLD-only system
        // hides them.
        parentNode.setHidden (!hasCIFS);

        // CIFS:Auditing:Configure --------------------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource ("fv_cifs_access_audit");
        childNode.setHidden (!hasCIFS);

        // CIFS:Auditing:Save Event Log --------------------------------------------------
        childNode  = addNode ("Save Event Log",  parentNode);
        childNode.setResource ("fv_cifs_save_audit");
        childNode.setHidden (!hasCIFS);

        // CIFS:Auditing:Clear Event Log --------------------------------------------------
        childNode  = addNode ("Clear Event Log",  parentNode);
        childNode.setResource ("fv_cifs_clear_audit");
        childNode.setHidden (!hasCIFS);


        // NFS -----------------------------------------------------------
        parentNode  = addNode ("NFS",  topNode);
        parentNode.setHelp ("nfs/About_NFS.htm");
        // Gated like CIFS: hidden only when both the NFS and VLD flags are false.
        parentNode.setHidden (!hasNFS && !hasVLD);

        // NFS:Add Export --------------------------------------------------
        childNode  = addNode ("Add Export",  parentNode);
        // Add Export has no setHidden call of its own, so it follows TreeNode's default and leaves
        // the listing only with its NFS parent.
        childNode.setResource ("netapp.fv.nfs.wizard.ExportWizard");
        childNode.setHelp ("nfs/Add_Export/Procedures_for_adding_NFS_exports.htm");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setSize ("585", "440");

        // NFS:Report ------------------------------------------------------
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("fv_nfs_status");
        childNode.setHidden (!hasNFS && !hasVLD);

        // NFS:Configure --------------------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource("com/netapp/admin/FilerNFSConfigUIApplet.class");
        childNode.setAlias("fv_nfs_configuration");
        childNode.setIsApplet ();
        childNode.setHidden (!hasNFS && !hasVLD);
        childNode.setHelp("nfs/Configure/About_NFS_configuration.htm");
        childNode.setSize("600", "470");
        childNode.setTitle("Configure NFS");

        // NFS:Manage Exports ----------------------------------------------
        childNode  = addNode ("Manage Exports",  parentNode);
        childNode.setResource("netapp.fv.nfs.manage.ExportList");
        // The alias lets a request for "fv_exports_editor" find this servlet node.
        childNode.setAlias("fv_exports_editor");
        childNode.setHidden (!hasNFS && !hasVLD);
        childNode.setHelp("nfs/Manage_Exports/About_managing_NFS_exports.htm");
        childNode.setIsPureServlet ();

        // NFS:Modify Export ----------------------------------------------
        childNode  = addNode ("Modify Export",  parentNode);
        childNode.setResource("netapp.fv.nfs.manage.ModifyExport");
        // Always hidden; reachable only through getNodeById("NFS/Modify Export") or a lookup by
        // its resource.
        childNode.setHidden (true);
        childNode.setHelp("nfs/Manage_Exports/About_managing_NFS_exports.htm");
        childNode.setIsPureServlet ();

        // HTTP -----------------------------------------------------------
        parentNode  = addNode ("HTTP",  topNode);
        // No setHidden call appears anywhere in the HTTP group.
        parentNode.setHelp ("http/About_HTTP.htm");

        // HTTP:Report -----------------------------------------------------
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("fv_http_status");

        // HTTP:Configure --------------------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource("com/netapp/admin/FilerHTTPConfigUIApplet.class");
        childNode.setAlias("fv_http_config");
        childNode.setIsApplet ();
        childNode.setHelp("http/Configure/About_configuring_HTTP.htm");
        childNode.setSize ("600", "470");
        childNode.setTitle("Configure HTTP");

        // HTTP:Manage Translations ----------------------------------------
        childNode  = addNode ("Manage Translations",  parentNode);
        childNode.setResource("com/netapp/admin/FilerTranslationsFileUIApplet.class");
        childNode.setAlias("fv_translations_editor");
        childNode.setIsApplet ();
        childNode.setHelp("http/Manage_Translations/About_managing_HTTP_translations.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle("Manage HTTP Translations");

        // HTTP:Manage MIME Types ------------------------------------------
        childNode  = addNode ("Manage MIME Types",  parentNode);
        childNode.setResource("com/netapp/admin/FilerMimetypesFileUIApplet.class");
        childNode.setAlias("fv_mime_types_editor");
        childNode.setIsApplet ();
        childNode.setHelp("http/Manage_MIME_Types/About_managing_MIME_types.htm");
        childNode.setSize("520", "470");
        childNode.setTitle("Manage MIME Types");

        // HTTP:Manage Host Prefixes ---------------------------------------
        childNode  = addNode ("Manage Host Prefixes",  parentNode);
        childNode.setResource("com/netapp/admin/FilerPrefixesFileUIApplet.class");
        childNode.setAlias("fv_host_prefixes_editor");
        childNode.setIsApplet ();
        childNode.setHelp("http/Manage_Host_Prefixes/About_host_prefixes.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle("Manage HTTP Host Prefixes");

        // LUNs -----------------------------------------------------------
        parentNode  = addNode ("LUNs",  topNode);
        // grandparentNode keeps LUNs, so FCP and iSCSI can be attached to it after parentNode
        // moves down to Initiator Groups.
        grandparentNode = parentNode;
        parentNode.setHelp ("LUNs/About_LUNS.htm");
        // Listed when either FCP or iSCSI is licensed.
        parentNode.setHidden (!hasFCP && !hasISCSI);
        parentNode.setDFMSuffix ("/dfm/report/luns-all/" + filerName);

        // LUNs:Wizard -----------------------------------------------------
        childNode  = addNode ("Wizard",  parentNode);
        childNode.setHelp ("LUNs/Wizard/Procedures_for_adding_a_LUN_wizard.htm");
        // Same resource as "Wizards/LUN Wizard", so getNodeByResource may return either node.
        childNode.setResource ("netapp.fv.vdisk.wizard.VDiskWizard");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setSize ("585", "440");
        childNode.setHidden (!hasFCP && !hasISCSI);

        // LUNs:Enable/Disable ---------------------------------------------
        childNode  = addNode ("Enable/Disable",  parentNode);
        childNode.setResource ("netapp.fv.vdisk.configure.Enable");
        childNode.setIsPureServlet ();
        childNode.setTitle ("Enable/Disable");
        childNode.setHelp ("LUNs/Enable_Disable/About_enable_and_disabling_LUNs.htm");
        childNode.setHidden (!hasFCP && !hasISCSI);

        // LUNs:Manage -----------------------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setResource ("netapp.fv.vdisk.manage.LunList");
        childNode.setIsPureServlet ();
        childNode.setTitle ("Manage LUNs");
        childNode.setHelp ("LUNs/Manage/About_LUN_Management.htm");
        childNode.setHidden (!hasFCP && !hasISCSI);

        // LUNs:Add --------------------------------------------------------
        childNode  = addNode ("Add",  parentNode);
        // LUNs/Add uses a plain resource name, while the wizard entry above uses a servlet class.
        childNode.setResource ("fv_vdisk_edit");
        childNode.setHidden (!hasFCP && !hasISCSI);

        // LUNs:Show Statistics --------------------------------------------
        childNode  = addNode ("Show Statistics",  parentNode);
        childNode.setResource ("netapp.fv.vdisk.report.LunStats");
        childNode.setIsPureServlet ();
        childNode.setTitle ("LUN Statistics");
        childNode.setHelp ("LUNs/Show_Statistics/LUN_Statistics.htm");
        childNode.setHidden (!hasFCP && !hasISCSI);

        // LUNs:Map LUNs ---------------------------------------------------
        childNode  = addNode ("Map LUNs",  parentNode);
        childNode.setResource ("netapp.fv.vdisk.maps.GroupList");
        childNode.setIsPureServlet ();
        // Map LUNs and the Add Groups entry below are always hidden, whatever the licenses say.
        childNode.setHidden (true);
        childNode.setHelp ("LUNs/Manage/About_LUN_Management.htm");
        childNode.setTitle ("Map LUNs");

        // LUNs:Add Groups -------------------------------------------------
        childNode  = addNode ("Add Groups",  parentNode);
        childNode.setResource ("netapp.fv.vdisk.maps.AddGroups");
        childNode.setIsPureServlet ();
        childNode.setHidden (true);
        childNode.setHelp ("LUNs/Initiator_Groups/Add/About_adding_initiators.htm");
        childNode.setTitle ("Add Groups");

        // LUNs:Initiator Groups -------------------------------------------
        parentNode  = addNode ("Initiator Groups",  parentNode);
        parentNode.setHelp ("LUNs/Initiator_Groups/About_initiator_groups.htm");
        parentNode.setHidden (!hasFCP && !hasISCSI);

        // LUNs:Initiator Groups:Manage ------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setResource ("netapp.fv.vdisk.manage.IGroupList");
        childNode.setIsPureServlet ();
        childNode.setTitle ("Manage Initiator Groups");
        childNode.setHelp ("LUNs/Initiator_Groups/About_initiator_groups.htm");
        childNode.setHidden (!hasFCP && !hasISCSI);

        // LUNs:Initiator Groups:Add ---------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setResource ("fv_vdisk_igroup_edit");
        childNode.setHidden (!hasFCP && !hasISCSI);

        // LUNs:FCP --------------------------------------------------------
        parentNode  = addNode ("FCP",  grandparentNode);
        parentNode.setHelp ("LUNs/FCP/About_FCP.htm");
        parentNode.setHidden (!hasFCP);

        // LUNs:FCP:Report -------------------------------------------------
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("netapp.fv.vdisk.report.FCPAdapter");
        childNode.setIsPureServlet ();
        childNode.setTitle ("FCP Report");
        childNode.setHelp ("LUNs/FCP/FCP_Report/About_FCP_report.htm");
        childNode.setHidden (!hasFCP);

        // LUNs:FCP:Adapters -----------------------------------------------
        childNode  = addNode ("Adapters",  parentNode);
        // Differs from the iSCSI entry's "fv_vdisk_manage_interfaces2", so resource lookup can
        // tell the two Adapters nodes apart.
        childNode.setResource ("fv_vdisk_manage_interfaces");
        childNode.setHidden (!hasFCP);

        // iSCSI ----------------------------------------------------------
        parentNode  = addNode ("iSCSI",  grandparentNode);
        parentNode.setHelp ("LUNs/iSCSI/About_iSCSI.htm");
        parentNode.setHidden (!hasISCSI);

        // iSCSI:Report ----------------------------------------------------
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("netapp.fv.vdisk.report.iSCSIAdapter");
        childNode.setIsPureServlet ();
        childNode.setTitle ("iSCSI Report");
        childNode.setHelp ("LUNs/iSCSI/iSCSI_Report/About_iSCSI_report.htm");
        childNode.setHidden (!hasISCSI);

        // iSCSI:Adapters --------------------------------------------------
        childNode  = addNode ("Adapters",  parentNode);
        childNode.setResource ("fv_vdisk_manage_interfaces2");
        childNode.setHidden (!hasISCSI);

        // iSCSI:Initiator Security ----------------------------------------
        childNode  = addNode ("Initiator Security", parentNode);
        childNode.setResource ("netapp.fv.vdisk.security.ISecurityList");
        childNode.setIsPureServlet ();
        childNode.setTitle ("Initiator Security");
        childNode.setHelp ("LUNs/iSCSI/Initiator_Sec/About_managing_initiator_security.htm");
        childNode.setHidden (!hasISCSI);

        // iSCSI:XXX INITIATOR_ADD -----------------------------------------
        childNode  = addNode ("XXX INITIATOR_ADD",  parentNode);
        childNode.setHelp ("vdisk/security/About_Adding_Security.htm");
        childNode.setResource ("netapp.fv.vdisk.security.AddSecurityWizard");
        childNode.setSize ("600", "450");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        // Always-hidden popup that is still found by its resource or by id "LUNs/iSCSI/XXX
        // INITIATOR_ADD".
        childNode.setHidden (true);

        // iSCSI:XXX INITIATOR_MODIFY --------------------------------------
        childNode  = addNode ("XXX INITIATOR_MODIFY",  parentNode);
        childNode.setHelp ("vdisk/security/About_Modifying_Security.htm");
        childNode.setResource ("netapp.fv.vdisk.security.ModifySecurityWizard");
        childNode.setSize ("600", "450");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setHidden (true);

        // iSCSI:iSNS -------------------------------------------------------
        parentNode  = addNode ("iSNS", parentNode);
        parentNode.setResource("netapp.fv.vdisk.iSNS.iSNSConfig");
        parentNode.setIsPureServlet ();
        parentNode.setTitle ("iSNS");
        parentNode.setHelp ("LUNs/iSCSI/iSNS/About_iSNS_configuration.htm");
        // Visibility comes from whether the iSCSI service is running when the tree is built, not
        // from a license flag, and this class never re-evaluates it.
        parentNode.setHidden (!VdiskService.isISCSIRunning ());
        
        // DAFS -----------------------------------------------------------
        parentNode  = addNode ("DAFS",  topNode);
        parentNode.setHelp ("DAFS/About_DAFS.htm");
        // The DAFS group and its visible leaves are gated on the DAFS license alone.
        parentNode.setHidden (!hasDAFS);

        // DAFS:Enable/Disable ---------------------------------------------
        childNode  = addNode ("Enable/Disable",  parentNode);
        childNode.setResource ("netapp.fv.dafs.configure.Enable");
        childNode.setHelp ("DAFS/Enable/About_enabling_and_disabling_DAFS.htm");
        childNode.setIsPureServlet ();
        childNode.setHidden (!hasDAFS);

        // DAFS:Manage Interfaces ------------------------------------------
        childNode  = addNode ("Manage Interfaces",  parentNode);
        childNode.setResource ("netapp.fv.dafs.services.ShowServices");
        childNode.setHelp ("DAFS/Manage_Interfaces/About_managing_DAFS_interfaces.htm");
        childNode.setIsPureServlet ();
        childNode.setHidden (!hasDAFS);

        // DAFS:Manage Exports ---------------------------------------------
        childNode  = addNode ("Manage Exports",  parentNode);
        childNode.setResource ("netapp.fv.dafs.exports.ShowExports");
        childNode.setHelp ("DAFS/Manage_Exports/About_DAFS_exports.htm");
        childNode.setIsPureServlet ();
        childNode.setHidden (!hasDAFS);

        // DAFS:Attach DAFS Interface --------------------------------------
        childNode  = addNode ("Attach DAFS Interface",  parentNode);
        childNode.setResource ("netapp.fv.dafs.services.AttachInterface");
        childNode.setHelp ("DAFS/Manage_Interfaces/About_managing_DAFS_interfaces.htm");
        childNode.setIsPureServlet ();
        // Always hidden, like the Add/Modify DAFS Export entry after it.
        childNode.setHidden (true);

        // DAFS:Add/Modify DAFS Export -------------------------------------
        childNode  = addNode ("Add/Modify DAFS Export",  parentNode);
        childNode.setResource ("netapp.fv.dafs.exports.AddExport");
        childNode.setHelp ("DAFS/Manage_Exports/About_DAFS_exports.htm");
        childNode.setIsPureServlet ();
        childNode.setHidden (true);

        // MultiStore -----------------------------------------------------
        parentNode  = addNode ("MultiStore",  topNode);
        parentNode.setHelp ("MultiStore/About_MultiStore.htm");
        // Gated on MultiStore. Its wizard shares the VfilerWizard resource with "Wizards/Vfiler
        // Wizard".
        parentNode.setHidden (!hasMultiStore);

        // MultiStore:Vfiler Wizard -----------------------------------------
        childNode  = addNode ("Vfiler Wizard",  parentNode);
        childNode.setResource ("netapp.fv.vfiler.wizard.VfilerWizard");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setSize ("585", "440");
        childNode.setHidden (!hasMultiStore);

        // MultiStore:Manage Vfilers ---------------------------------------
        childNode  = addNode ("Manage Vfilers",  parentNode);
        childNode.setTitle ("Manage Vfilers");
        childNode.setHelp ("MultiStore/Manage_Vfilers/About_vfiler_management.htm");
        childNode.setResource ("netapp.fv.vfiler.manage.ShowVfilers");
        childNode.setIsPureServlet ();
        childNode.setHidden (!hasMultiStore);

        // Network --------------------------------------------------------
        parentNode  = addNode ("Network",  topNode);
        // No license flag gates the Network group or any of its leaves.
        parentNode.setHelp ("network/About_networking.htm");

        // Network:Report --------------------------------------------------
        childNode  = addNode ("Report",  parentNode);
        childNode.setResource ("fv_network_report");

        // Network:Configure -----------------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource("com/netapp/admin/FilerNetworkConfigUIApplet.class");
        childNode.setAlias("fv_network_configuration");
        childNode.setIsApplet ();
        childNode.setHelp("network/Configure/About_network_configuration.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle("Configure Network");

        // Network:Manage Interfaces ---------------------------------------
        childNode  = addNode ("Manage Interfaces",  parentNode);
        childNode.setResource ("fv_network_manage_interfaces");
        
        // Network:Add Virtual Interface ---------------------------------------
        childNode = addNode ("Add Virtual Interface", parentNode);
        // Plain resource name, like Report and Manage Interfaces above it.
        childNode.setResource ("fv_task_etherchannel_add");

        // Network:Manage Hosts File ---------------------------------------
        childNode  = addNode ("Manage Hosts File",  parentNode);
        childNode.setResource("com/netapp/admin/FilerHostsFileUIApplet.class");
        childNode.setAlias("fv_host_file_editor");
        childNode.setIsApplet ();
        childNode.setHelp("network/Manage_Hosts_File/About_managing_the_hosts_file.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle("Manage Hosts File");

        // Network:Manage Net Groups ---------------------------------------
        childNode  = addNode ("Manage Net Groups",  parentNode);
        childNode.setResource("com/netapp/admin/FilerNetgroupFileUIApplet.class");
        childNode.setAlias("fv_net_groups_editor");
        childNode.setIsApplet ();
        childNode.setHelp("network/Manage_Net_Groups/About_managing_netgroups.htm");
        childNode.setSize("520", "470");
        childNode.setTitle("Manage Net Groups");

        // Network:Manage DNS and NIS Name Service -------------------------
        childNode  = addNode ("Manage DNS and NIS Name Service",  parentNode);
        childNode.setResource("com/netapp/admin/FilerNSConfigUIApplet.class");
        childNode.setAlias("fv_name_service");
        childNode.setIsApplet ();
        childNode.setHelp("network/Manage_DNS_NIS_Name_Service/About_mng_DNSNIS_nameserv.htm");
        childNode.setSize ("600", "470");
        childNode.setTitle("Manage DNS, NIS Name Service");

        // Security -------------------------------------------------------
        parentNode  = addNode ("Security",  topNode);
        // Ungated group mixing applet leaves with the plain "fv_change_passwd" resource.
        parentNode.setHelp ("Security/About_filer_security.htm");

        // Security:Configure ----------------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource("com/netapp/admin/FilerSecurityConfigUIApplet.class");
        childNode.setAlias("fv_security_config");
        childNode.setIsApplet ();
        childNode.setHelp("Security/Configure/About_configuring_filer_security.htm");
        childNode.setSize ("600", "470");
        childNode.setTitle("Configure Security");

        // Security:Change Password ----------------------------------------
        childNode  = addNode ("Change Password",  parentNode);
        childNode.setResource ("fv_change_passwd");

        // Security:Manage Rsh Access --------------------------------------
        childNode  = addNode ("Manage Rsh Access",  parentNode);
        childNode.setResource("com/netapp/admin/FilerEquivFileUIApplet.class");
        childNode.setAlias("fv_rsh_access_editor");
        childNode.setIsApplet ();
        childNode.setHelp("Security/Manage_RSH_Access/About_rsh.htm");
        childNode.setSize("520", "470");
        childNode.setTitle("Manage Rsh Access");

        // Secure Admin ---------------------------------------------------
        parentNode  = addNode ("Secure Admin",  topNode);
        // SSH then becomes parentNode, and SSL climbs back through getParent to Secure Admin,
        // giving "Secure Admin/SSH/Configure" and "Secure Admin/SSL/Configure".
        parentNode.setHelp ("Secure_Admin/About_Secure_Admin.htm");

        // Secure Admin:Ssh ------------------------------------------------
        parentNode  = addNode ("SSH",  parentNode);
        parentNode.setHelp ("Secure_Admin/SSH/About_SSH.htm");

        // Secure Admin:Ssh:Configure --------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource ("fv_secureadmin_ssh_config");

        // Secure Admin:Ssh:Enable/Disable ---------------------------------
        childNode  = addNode ("Enable/Disable",  parentNode);
        childNode.setResource ("fv_secureadmin_ssh_control");

        // Secure Admin:Ssl ------------------------------------------------
        parentNode  = addNode ("SSL",  parentNode.getParent ());
        parentNode.setHelp ("Secure_Admin/SSL/About_SSL.htm");

        // Secure Admin:Ssl:Configure --------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource ("fv_secureadmin_ssl_intro");

        // Secure Admin:Ssl:Enable/Disable ---------------------------------
        childNode  = addNode ("Enable/Disable",  parentNode);
        childNode.setResource ("fv_secureadmin_ssl_control");

        // NDMP -----------------------------------------------------------
        parentNode  = addNode ("NDMP",  topNode);
        // Ungated group with two plain-resource leaves.
        parentNode.setHelp ("NDMP/About_NDMP.htm");

        // NDMP:Enable/Disable ---------------------------------------------
        childNode  = addNode ("Enable/Disable",  parentNode);
        childNode.setResource ("fv_ndmp_control");

        // NDMP:Terminate Session ------------------------------------------
        childNode  = addNode ("Terminate Session",  parentNode);
        childNode.setResource ("fv_task_ndmp_kill");

        // SNMP -----------------------------------------------------------
        parentNode  = addNode ("SNMP",  topNode);
        parentNode.setHelp ("snmp/About_SNMP.htm");

        // SNMP:Configure --------------------------------------------------
        childNode  = addNode ("Configure",  parentNode);
        childNode.setResource ("com/netapp/admin/FilerSNMPConfigUIApplet.class");
        childNode.setAlias ("fv_task_snmp_setup");
        childNode.setIsApplet ();
        childNode.setHelp ("snmp/About_SNMP.htm");
        childNode.setSize ("520", "470");
        childNode.setTitle ("Configure SNMP");

        // SNMP:Traps ------------------------------------------------------
        parentNode  = addNode ("Traps",  parentNode);
        parentNode.setHelp ("snmp/traps/About_Traps.htm");

        // SNMP:Traps:Manage -----------------------------------------------
        childNode  = addNode ("Manage", parentNode);
        childNode.setResource ("fv_snmp_trap_manager");

        // SNMP:Traps:Add --------------------------------------------------
        childNode  = addNode ("Add",  parentNode);
        childNode.setResource ("fv_task_snmp_trap_modify");

        // Cluster --------------------------------------------------------
        parentNode  = addNode ("Cluster",  topNode);
        parentNode.setHelp ("clusters/About_Clusters.htm");
        // Gated on the cluster license, and so is its single applet leaf.
        parentNode.setHidden (!hasCluster);

        // Cluster:Manage --------------------------------------------------
        childNode  = addNode ("Manage",  parentNode);
        childNode.setResource("com/netapp/admin/FilerCFControlUIApplet.class");
        childNode.setAlias("fv_cluster_control_and_status");
        childNode.setIsApplet ();
        childNode.setHelp("clusters/About_Clusters.htm");
        childNode.setSize("520", "470");
        childNode.setTitle("Manage Cluster");
        childNode.setHidden (!hasCluster);       

        // Real Time Status -----------------------------------------------
        parentNode  = addNode ("Real Time Status",  topNode);
        parentNode.setHelp ("Real_Time_Status/About_Real_Time_Status.htm");

        // Real Time Status:Health Monitor ---------------------------------
        childNode  = addNode ("Health Monitor",  parentNode);
        // A dotted class name paired with setIsApplet and setIsPopup, unlike the netapp.fv
        // servlets.
        childNode.setResource ("com.netapp.meter.HealthMonitor");
        childNode.setIsPopup (true);
        childNode.setIsApplet ();
        childNode.setSize ("280", "100");
        // The title embeds the host name, so with the default it reads "host: Health Monitor".
        childNode.setTitle (filerName + ": Health Monitor");

        // Real Time Status:Performance Meter ------------------------------
        childNode  = addNode ("Performance Meter",  parentNode);
        childNode.setResource ("com.netapp.meter.PerfMeter");
        childNode.setIsPopup (true);
        childNode.setIsApplet ();
        childNode.setSize ("400", "100");
        childNode.setTitle (filerName + ": Performance Meter");

        // Real Time Status:Filer At-A-Glance ------------------------------
        childNode  = addNode ("Filer At-A-Glance",  parentNode);
        childNode.setResource ("com.netapp.meter.AtAGlance");
        childNode.setIsPopup (true);
        childNode.setIsApplet ();
        childNode.setSize ("580", "550");
        childNode.setTitle (filerName + ": Filer At-A-Glance");

        // Wizards --------------------------------------------------------
        parentNode  = addNode ("Wizards",  topNode);
        parentNode.setHelp ("wizards/About_wizards.htm");

        // Wizards:Setup Wizard --------------------------------------------
        childNode  = addNode ("Setup Wizard",  parentNode);
        // Plain resource name with no help and no setHidden call, so it follows TreeNode's
        // default.
        childNode.setResource ("setupPage1");
        childNode.setIsPopup (true);
        childNode.setSize ("720", "750");

        // Wizards:CIFS Setup Wizard ---------------------------------------
        childNode  = addNode ("CIFS Setup Wizard",  parentNode);
        childNode.setHelp ("cifs/About_CIFS_management.htm");
        childNode.setResource ("netapp.fv.cifs.configure.wizard.SetupWizard");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setSize ("585", "440");
        // Same gating as the CIFS group: hidden only when both CIFS and VLD are off.
        childNode.setHidden (!hasCIFS && !hasVLD);

        // Wizards:LUN Wizard ---------------------------------------
        childNode  = addNode ("LUN Wizard",  parentNode);
        childNode.setResource ("netapp.fv.vdisk.wizard.VDiskWizard");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setSize ("585", "440");
        // Same gating as the LUNs group: hidden only when both FCP and iSCSI are off.
        childNode.setHidden (!hasFCP && !hasISCSI);
        
        // Wizards:Vfiler Wizard -------------------------------------------
        childNode  = addNode ("Vfiler Wizard",  parentNode);
        childNode.setResource ("netapp.fv.vfiler.wizard.VfilerWizard");
        childNode.setIsPureServlet ();
        childNode.setIsPopup (true);
        childNode.setSize ("585", "440");
        // Hidden when MultiStore is off, matching the MultiStore group's own wizard.
        childNode.setHidden (!hasMultiStore);

        // Invalid Servlet  --------------------------------------------------
        childNode  = addNode ("Invalid Servlet", topNode);
        childNode.setResource ("netapp.fv.servlets.NoSuch");
        childNode.setHidden (true);
    }
}
