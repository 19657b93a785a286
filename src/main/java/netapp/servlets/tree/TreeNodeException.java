package netapp.servlets.tree;

/**
 * Thrown when the navigation tree cannot be built, such as for a duplicate node id
 */
public class TreeNodeException extends Exception {
    /**
     * The message is passed unchanged to Exception, so getMessage returns it.
     */
    public TreeNodeException (String message)
    {
        super (message);
    }
}
