package netapp.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

/**
 * The appliance's registry of settings and records. It is read once from the
 * properties file that the system property filer.registry names, and then held
 * in memory: set changes the value held, never the file.
 */
public class Registry {

	public static final String FILE_PROPERTY = "filer.registry";

	private static Properties props;

	/**
	 * Synchronized so that concurrent first callers read the file only once. props is assigned
	 * only after a full load, so a failed read leaves it null and the next call tries again.
	 */
	private static synchronized Properties load() throws IOException {
		if (props == null) {
			String file = System.getProperty(FILE_PROPERTY);
			if (file == null) {
				throw new IOException("No registry: the system property " + FILE_PROPERTY + " is not set");
			}
			Properties p = new Properties();
			InputStream in = new FileInputStream(file);
			try {
				p.load(in);
			} finally {
				// Closed even when load throws.
				in.close();
			}
			props = p;
		}
		return props;
	}

	/**
	 * The value of key, or null when the registry has none.
	 */
	public static String get(String key) throws IOException {
		return load().getProperty(key);
	}

	public static void set(String key, String value) throws IOException {
		// Changes only the copy in memory. A later get sees the new value; the file keeps the old
		// one.
		load().setProperty(key, value);
	}

	/**
	 * The keys that start with prefix, in sorted order.
	 */
	public static Vector getKeys(String prefix) throws IOException {
		Vector keys = new Vector();
		// stringPropertyNames keeps only entries whose key and value are both strings. TreeSet
		// sorts them.
		Iterator i = new TreeSet(load().stringPropertyNames()).iterator();
		while (i.hasNext()) {
			String key = (String) i.next();
			// An empty prefix matches every key.
			if (key.startsWith(prefix)) {
				keys.addElement(key);
			}
		}
		return keys;
	}
}
