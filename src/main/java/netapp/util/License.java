package netapp.util;

import java.io.IOException;

/**
 * Stand-in for the appliance's licence records, which are not here: the
 * appliance that records and validates licence codes is absent, so every
 * service counts as unlicensed, whatever the registry or any setting holds.
 */
public class License {

	/**
	 * Ignores service and always returns false, so every hasX below returns false.
	 */
	private static boolean has(String service) throws IOException {
		return false;
	}

	/**
	 * Each check passes its own service name. The IOException they declare is never thrown by the
	 * code here, but callers must still handle it.
	 */
	public static boolean hasNFS() throws IOException { return has("nfs"); }

	public static boolean hasCIFS() throws IOException { return has("cifs"); }

	public static boolean hasHTTP() throws IOException { return has("http"); }

	public static boolean hasSnapMirror() throws IOException { return has("snapmirror"); }

	public static boolean hasFCP() throws IOException { return has("fcp"); }

	public static boolean hasISCSI() throws IOException { return has("iscsi"); }

	public static boolean hasDAFS() throws IOException { return has("dafs"); }

	public static boolean hasCluster() throws IOException { return has("cluster"); }

	public static boolean hasMultiStore() throws IOException { return has("multistore"); }

	public static boolean hasVLD() throws IOException { return has("vld"); }

	public static boolean hasLocalSyncMirror() throws IOException { return has("syncmirror_local"); }
}
