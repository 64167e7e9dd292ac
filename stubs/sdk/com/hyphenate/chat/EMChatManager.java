/*
 * Stand-in for the Hyphenate IM SDK (its chat server can't be had here): the conversations of the
 * signed-in user. While signed in, a background thread asks the server every second for the
 * messages it has not seen yet and tells the message listeners of those sent to this user.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMChatManager {

	private final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();
	private final Set<Integer> seen = new HashSet<Integer>();
	private final List<EMMessageListener> listeners = new ArrayList<EMMessageListener>();
	private volatile String user;
	private volatile Thread sync;

	EMChatManager() {
	}

	synchronized void start(String username) {
		stop();
		user = username;
		final Thread me = new Thread(new Runnable() {
			@Override
			public void run() {
				while (sync == Thread.currentThread()) {
					syncNow();
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		me.setDaemon(true);
		sync = me;
		me.start();
	}

	synchronized void stop() {
		if (sync != null) {
			sync.interrupt();
		}
		sync = null;
		user = null;
		conversations.clear();
		seen.clear();
	}

	/** The conversations are kept in memory from sign-in on, so there is nothing more to load. */
	public void loadAllConversations() {
	}

	public synchronized Map<String, EMConversation> getAllConversations() {
		return new LinkedHashMap<String, EMConversation>(conversations);
	}

	/** The conversation with one user, made empty if there is none yet. */
	public synchronized EMConversation getConversation(String username) {
		EMConversation c = conversations.get(username);
		if (c == null) {
			c = new EMConversation(username);
			conversations.put(username, c);
		}
		return c;
	}

	public synchronized int getUnreadMsgsCount() {
		int n = 0;
		for (EMConversation c : conversations.values()) {
			n += c.getUnreadMsgCount();
		}
		return n;
	}

	public synchronized void addMessageListener(EMMessageListener listener) {
		listeners.add(listener);
	}

	public synchronized void removeMessageListener(EMMessageListener listener) {
		listeners.remove(listener);
	}

	/** Sends in the background; the message joins its conversation once the server has it. */
	public void sendMessage(final EMMessage message) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject answer = EMClient.call("/im/send", "from", message.from, "to", message.to, "text",
							message.text);
					if (answer.optInt("RtCode") != 1) {
						EMClient.fail(message.statusCallback, 500, answer.optString("Msg"));
						return;
					}
					synchronized (EMChatManager.this) {
						message.serverId = answer.getInt("Id");
						message.time = answer.optLong("Time", message.time);
						if (seen.add(message.serverId)) {
							getConversation(message.to).add(message);
						}
					}
					EMClient.succeed(message.statusCallback);
				} catch (Exception e) {
					EMClient.fail(message.statusCallback, 300, String.valueOf(e));
				}
			}
		}).start();
	}

	void markRead(final String peer) {
		final String me = user;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					EMClient.call("/im/read", "username", me, "peer", peer);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	void syncNow() {
		String me = user;
		if (me == null) {
			return;
		}
		JSONArray rows;
		try {
			rows = EMClient.call("/im/sync", "username", me).getJSONArray("Messages");
		} catch (Exception e) {
			return;
		}
		final List<EMMessage> received = new ArrayList<EMMessage>();
		final List<EMMessageListener> told;
		synchronized (this) {
			if (!me.equals(user)) {
				return;
			}
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.optJSONObject(i);
				if (row == null || !seen.add(row.optInt("Id"))) {
					continue;
				}
				EMMessage m = new EMMessage(row.optString("From"), row.optString("To"), row.optString("Text"),
						row.optLong("Time"));
				m.serverId = row.optInt("Id");
				boolean incoming = me.equals(m.to);
				m.unread = incoming && !row.optBoolean("Read");
				getConversation(incoming ? m.from : m.to).add(m);
				if (incoming) {
					received.add(m);
				}
			}
			told = new ArrayList<EMMessageListener>(listeners);
		}
		if (!received.isEmpty()) {
			EMClient.main.post(new Runnable() {
				@Override
				public void run() {
					for (EMMessageListener l : told) {
						l.onMessageReceived(received);
					}
				}
			});
		}
	}
}
