package netapp.util;

import java.io.IOException;

/**
 * Which licensed services the appliance has: a service is licensed only when
 * the registry holds a licence code for it under licenses.&lt;service&gt;.
 */
public class License {

	private static boolean has(String service) throws IOException {
		return !Utilities.isNullOrBlank(Registry.get("licenses." + service));
	}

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
