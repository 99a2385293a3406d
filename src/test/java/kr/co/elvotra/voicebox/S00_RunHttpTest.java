/*
 * Serves a JSON body that spans two lines from a local HttpServer. Checks that S00_RunHttp, run as
 * a thread, joins the body's lines into one string without the breaks.
 */
package kr.co.elvotra.voicebox;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class S00_RunHttpTest {

	@Test
	public void readsTheBodyWithItsLinesJoined() throws Exception {
		// Port 0 lets the system choose a free port, which is read back to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/data", exchange -> {
			byte[] body = "{\"a\":\n1}\n".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			S00_RunHttp http = new S00_RunHttp("http://127.0.0.1:" + server.getAddress().getPort() + "/data");
			http.start();
			// join waits at most ten seconds, so a hung request fails the assertion instead of
			// blocking.
			http.join(10000);
			assertEquals("{\"a\":1}", http.getJson_data().toString());
		} finally {
			server.stop(0);
		}
	}
}
