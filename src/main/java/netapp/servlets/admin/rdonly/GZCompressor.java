/*
 * Servlet that sends a file from the logs directory back to the client gzip-compressed as a
 * download. doGet checks the src parameter, confines the canonical path to one directory prefix,
 * opens the file, sets download headers and copies the file through a GZIPOutputStream; htmlEncode
 * escapes text put in error pages and quotedHeaderValue escapes the name put in the
 * Content-Disposition header.
 */
package netapp.servlets.admin.rdonly;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GZCompressor extends HttpServlet
{
	//Process the HTTP Get request
	public void doGet(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		String filename = request.getParameter("src");
		
		
		if (filename == null) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, 
				"Please specify the filename to download.");
			return;
		}
		
		// Canonicalizing resolves ".." segments before the prefix test, so a name like
		// /vol/vol0/logs/../x resolves outside the directory and is refused.
		String path = new File(filename).getCanonicalPath();
		if (!path.startsWith("/vol/vol0/logs/")) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN,
				"You can only download from the logs directory. You requested a download from: " + htmlEncode(path));
			return;
		}

		InputStream in;
		ServletOutputStream out;
		try {
			in = new FileInputStream(filename);
		} catch (FileNotFoundException e) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, 
				"Error opening file " + htmlEncode(filename));
			return;
		}
		// Headers are set only once the file has opened, because the error paths above still send
		// an error status.
		response.setContentType("application/x-gzip");
		response.setHeader("Content-Disposition", "attachment; filename=\""+quotedHeaderValue(filename)+".gz\"");
		out = response.getOutputStream();

		try {
			byte[] buf = new byte[4096];
			GZIPOutputStream gzipOut = new GZIPOutputStream(out);
			int count;
			while ((count = in.read(buf)) >= 0) {
				gzipOut.write(buf, 0, count);
			}
			// finish writes the gzip trailer; without it the client receives a truncated archive.
			gzipOut.finish();
			gzipOut.flush();
			gzipOut.close();
		} finally {
			in.close();
		}
	}

	private static String htmlEncode(String s)
	{
		StringBuffer b = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': b.append("&lt;"); break;
				case '>': b.append("&gt;"); break;
				case '&': b.append("&amp;"); break;
				case '"': b.append("&quot;"); break;
				case '\'': b.append("&#39;"); break;
				default: b.append(c);
			}
		}
		return b.toString();
	}

	private static String quotedHeaderValue(String s)
	{
		StringBuffer b = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Control characters and DEL are dropped, and quotes and backslashes escaped, so the
			// name cannot end the quoted header value or split the header line.
			if (c < 0x20 || c == 0x7f) {
				continue;
			}
			if (c == '"' || c == '\\') {
				b.append('\\');
			}
			b.append(c);
		}
		return b.toString();
	}
}
