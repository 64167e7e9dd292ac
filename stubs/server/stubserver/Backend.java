/*
 * Stand-in for the app's backend server (phoneapi host, /User/UserHandle.ashx, /match/Match.ashx and the rest),
 * which can't be had here. A small HTTP server on this machine: it keeps its data in a Store and answers each
 * call from what was stored. Each area of the app registers its calls in its own *Api file.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {

	public interface Handler {
		Object handle(Req r) throws Exception;
	}

	private static Backend shared;

	public final Store store = new Store();
	private final Map<String, Handler> routes = new HashMap<String, Handler>();
	private final Gson gson = new Gson();
	public String url;

	public Backend() {
		UserApi.register(this);
		CallApi.register(this);
		MeApi.register(this);
		ProfileApi.register(this);
		TrainApi.register(this);
		LiveApi.register(this);
		SocialApi.register(this);
	}

	/** Registers a call: path without query (any case), and the value of its m parameter (null: any). */
	public void on(String path, String m, Handler h) {
		routes.put(key(path, m), h);
	}

	private static String key(String path, String m) {
		return path.toLowerCase(Locale.ROOT) + "#" + (m == null ? "" : m);
	}

	public Backend start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::serve);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
		return this;
	}

	/** Starts one server for this JVM and points the app's settings at it. */
	public static synchronized String startShared() throws IOException {
		// Robolectric loads this class once per sandbox (e.g. per graphics mode): each sandbox gets its server,
		// and the app's settings keep pointing at the first one, so every host that it reads agrees.
		if (shared == null) {
			shared = new Backend().start(0);
			if (System.getProperty("ydsport.baseUrl") == null) {
				pointAppAt(shared.url);
			}
		}
		return System.getProperty("ydsport.baseUrl");
	}


	/** The data of the server that startShared started (tests read what the app sent, e.g. SMS codes). */
	public static Store sharedStore() {
		return shared.store;
	}

	/** The settings that the app reads where it builds the URLs of its hosts. */
	public static void pointAppAt(String url) {
		System.setProperty("ydsport.baseUrl", url);
		System.setProperty("ydsport.uploadHost", url);
		System.setProperty("ydsport.updateHost", url);
		System.setProperty("ydsport.wxpayHost", url);
		System.setProperty("ydsport.ocrHost", url);
		System.setProperty("ydsport.crashUrl", url + "/user/userhandle.ashx?");
		System.setProperty("ydsport.reportUrl", url + "/report");
	}

	private void serve(HttpExchange ex) throws IOException {
		byte[] out;
		int status = 200;
		String type = "application/json; charset=utf-8";
		try {
			Req r = new Req(this, ex.getRequestURI(), ex.getRequestHeaders().getFirst("Content-Type"),
					readAll(ex.getRequestBody()));
			String path = ex.getRequestURI().getPath();
			Handler h = routes.get(key(path, r.param("m")));
			if (h == null) {
				h = routes.get(key(path, null));
			}
			if (h == null) {
				status = 404;
				out = ("no such call: " + ex.getRequestURI()).getBytes(StandardCharsets.UTF_8);
				type = "text/plain";
			} else {
				Object res = h.handle(r);
				if (res instanceof byte[]) {
					out = (byte[]) res;
					type = "application/octet-stream";
				} else if (res instanceof String) {
					out = ((String) res).getBytes(StandardCharsets.UTF_8);
					type = "text/plain; charset=utf-8";
				} else {
					out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			bos.write(buf, 0, n);
		}
		return bos.toByteArray();
	}

	/** Runs the server alone: java stubserver.Backend [port] */
	public static void main(String[] args) throws Exception {
		Backend b = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("stand-in backend at " + b.url);
	}
}
