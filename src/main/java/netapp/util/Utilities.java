package netapp.util;

/**
 * Small helpers shared by the servlets.
 */
public class Utilities {

	/**
	 * True for null, the empty string, or a string of only whitespace.
	 */
	public static boolean isNullOrBlank(String s) {
		// trim drops only characters up to U+0020, so a non-breaking space counts as content.
		return s == null || s.trim().length() == 0;
	}
}
