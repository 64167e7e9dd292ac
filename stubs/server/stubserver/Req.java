/* Part of the stand-in backend: one request, its parameters and files. */
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {

	public final Store store;
	public final Map<String, String> params = new HashMap<String, String>();
	public final Map<String, byte[]> files = new HashMap<String, byte[]>();
	public final byte[] body;

	Req(Backend b, URI uri, String contentType, byte[] body) throws UnsupportedEncodingException {
		this.store = b.store;
		this.body = body;
		parse(uri.getRawQuery());
		if (contentType != null && contentType.startsWith("multipart/form-data")) {
			multipart(contentType.substring(contentType.indexOf("boundary=") + 9));
		} else if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
			parse(new String(body, StandardCharsets.UTF_8));
		}
	}

	private void parse(String q) throws UnsupportedEncodingException {
		if (q == null) {
			return;
		}
		for (String pair : q.split("&")) {
			int i = pair.indexOf('=');
			String k = i < 0 ? pair : pair.substring(0, i);
			String v = i < 0 ? "" : pair.substring(i + 1);
			if (!k.isEmpty()) {
				params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
			}
		}
	}

	private void multipart(String boundary) {
		String all = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : all.split(java.util.regex.Pattern.quote("--" + boundary))) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0) {
				continue;
			}
			String headers = part.substring(0, head);
			String content = part.substring(head + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			String name = attr(headers, "name");
			if (name == null) {
				continue;
			}
			if (attr(headers, "filename") != null) {
				files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
			} else {
				params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
	}

	private static String attr(String headers, String name) {
		int i = headers.indexOf(" " + name + "=\"");
		if (i < 0) {
			i = headers.indexOf(";" + name + "=\"");
		}
		if (i < 0) {
			return null;
		}
		int from = i + name.length() + 3;
		return headers.substring(from, headers.indexOf('"', from));
	}

	/** A parameter, or "" where it is absent. */
	public String param(String name) {
		String v = params.get(name);
		return v == null ? "" : v;
	}

	/** The user whose token came with the call, or null. */
	public Map<String, Object> user() {
		String token = param("token");
		return token.isEmpty() ? null : store.first("users", "Token", token);
	}
}
