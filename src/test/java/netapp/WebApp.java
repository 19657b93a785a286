package netapp;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.rules.ExternalResource;

/**
 * The web application as src/main/webapp/WEB-INF/web.xml sets it up, served by Jetty on a free
 * port of localhost for each test, and a browser-like client that keeps its session cookie.
 */
public class WebApp extends ExternalResource {
	private Server server = new Server();
	/**
	 * The CookieManager keeps the session cookie, so wizard steps posted one after another share a
	 * session.
	 */
	private HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
	private String base;

	protected void before() throws Exception {
		// No port is set, so Jetty binds a free one, which getLocalPort reads after start.
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("localhost");
		server.addConnector(connector);
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		// Classes are looked up in the test's class loader first, so the servlets can share the
		// static state the test code sets.
		context.setParentLoaderPriority(true);
		server.setHandler(context);
		server.start();
		base = "http://localhost:" + connector.getLocalPort() + "/servlets/";
	}

	public HttpResponse<byte[]> get(String path) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(),
			HttpResponse.BodyHandlers.ofByteArray());
	}

	public String getText(String path) throws Exception {
		// Decoded as UTF-8 whatever charset the response declares.
		return new String(get(path).body(), "UTF-8");
	}

	/**
	 * Posts a form, given as name=value&amp;... already URL-encoded.
	 */
	public String post(String path, String form) throws Exception {
		HttpRequest request = HttpRequest.newBuilder(URI.create(base + path))
			.header("Content-Type", "application/x-www-form-urlencoded")
			.POST(HttpRequest.BodyPublishers.ofString(form)).build();
		return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
	}

	protected void after() {
		try {
			server.stop();
		} catch (Exception e) {
			// Wrapped because after cannot throw checked exceptions.
			throw new RuntimeException(e);
		}
	}
}
