/*
 * Stand-in for the Hyphenate IM SDK (its chat server can't be had here). A small working client:
 * the account, the contacts' messages and their read state live on the app's stand-in backend
 * (the server named by the setting ydsport.baseUrl), under /im/login, /im/send, /im/sync and
 * /im/read. An IM user name is the app's user id. Callbacks come on the main thread.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class EMClient {

	private static final EMClient instance = new EMClient();

	private final EMChatManager chatManager = new EMChatManager();
	private final EMGroupManager groupManager = new EMGroupManager();
	static final Handler main = new Handler(Looper.getMainLooper());
	private volatile String currentUser;

	private EMClient() {
	}

	public static EMClient getInstance() {
		return instance;
	}

	public EMChatManager chatManager() {
		return chatManager;
	}

	public EMGroupManager groupManager() {
		return groupManager;
	}

	/** The signed-in user name, or null. */
	public String getCurrentUser() {
		return currentUser;
	}

	public boolean isLoggedInBefore() {
		return currentUser != null;
	}

	public void login(final String username, final String password, final EMCallBack callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject answer = call("/im/login", "username", username, "password", password);
					if (answer.optInt("RtCode") != 1) {
						fail(callback, 204, answer.optString("Msg"));
						return;
					}
					currentUser = username;
					chatManager.start(username);
					chatManager.syncNow();
					succeed(callback);
				} catch (Exception e) {
					fail(callback, 2, String.valueOf(e));
				}
			}
		}).start();
	}

	public void logout(boolean unbindToken, EMCallBack callback) {
		currentUser = null;
		chatManager.stop();
		succeed(callback);
	}

	static void succeed(final EMCallBack callback) {
		if (callback != null) {
			main.post(new Runnable() {
				@Override
				public void run() {
					callback.onSuccess();
				}
			});
		}
	}

	static void fail(final EMCallBack callback, final int code, final String error) {
		if (callback != null) {
			main.post(new Runnable() {
				@Override
				public void run() {
					callback.onError(code, error);
				}
			});
		}
	}

	/** A form POST to the server; the answer is a JSON object. */
	static JSONObject call(String path, String... params) throws Exception {
		String base = System.getProperty("ydsport.baseUrl");
		if (base == null) {
			throw new IllegalStateException("no IM server set (ydsport.baseUrl)");
		}
		StringBuilder form = new StringBuilder();
		for (int i = 0; i + 1 < params.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(params[i]).append('=')
					.append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
		c.setConnectTimeout(10000);
		c.setReadTimeout(10000);
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		c.getOutputStream().write(form.toString().getBytes("UTF-8"));
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; in != null && (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		c.disconnect();
		if (c.getResponseCode() >= 400) {
			throw new IllegalStateException(path + ": HTTP " + c.getResponseCode());
		}
		return new JSONObject(out.toString("UTF-8"));
	}
}
