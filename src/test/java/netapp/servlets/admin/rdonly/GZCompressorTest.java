/*
 * Downloads a file through the GZCompressor servlet, which reads the path in the src parameter and
 * answers with the file gzipped as an attachment. A small log is written under /vol/vol0/logs
 * before each test and deleted after it. The refusal cases show the path is normalized before it
 * is checked against that directory.
 */
package netapp.servlets.admin.rdonly;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import netapp.WebApp;

public class GZCompressorTest {
	private static final String SERVLET = "netapp.servlets.admin.rdonly.GZCompressor";
	private final File log = new File("/vol/vol0/logs/gzcompressor-test.log");
	@Rule
	public WebApp app = new WebApp();

	@Before
	public void setUp() throws Exception {
		// The directory may not exist on the machine running the test, so it is created first.
		log.getParentFile().mkdirs();
		Files.write(log.toPath(), "Dec 12 filer1: disk 0a.16 ok\n".getBytes("UTF-8"));
	}

	@After
	public void tearDown() {
		log.delete();
	}

	@Test
	public void sendsALogFileGzipped() throws Exception {
		HttpResponse<byte[]> response = app.get(SERVLET + "?src=" + log.getPath());
		assertEquals(200, response.statusCode());
		assertEquals("application/x-gzip", response.headers().firstValue("Content-Type").get());
		// The suggested download name is the full source path with .gz appended.
		assertEquals("attachment; filename=\"" + log.getPath() + ".gz\"",
			response.headers().firstValue("Content-Disposition").get());
		byte[] body = new GZIPInputStream(new ByteArrayInputStream(response.body())).readAllBytes();
		// Decompressing the body must give back the file's bytes exactly.
		assertArrayEquals(Files.readAllBytes(log.toPath()), body);
	}

	@Test
	public void refusesWhatIsNotALogFile() throws Exception {
		// A request with no src at all is a bad request.
		assertEquals(400, app.get(SERVLET).statusCode());

		HttpResponse<byte[]> outside = app.get(SERVLET + "?src=/etc/passwd");
		assertEquals(403, outside.statusCode());
		assertTrue(new String(outside.body(), "UTF-8").contains("download from: /etc/passwd"));
		HttpResponse<byte[]> climbing = app.get(SERVLET + "?src=/vol/vol0/logs/../x");
		assertEquals(403, climbing.statusCode());
		// The .. is resolved first, so the refused path is reported as /vol/vol0/x.
		assertTrue(new String(climbing.body(), "UTF-8").contains("download from: /vol/vol0/x"));

		// A path inside the directory that names no file gives not found.
		assertEquals(404, app.get(SERVLET + "?src=/vol/vol0/logs/no-such-file").statusCode());
	}
}
