/* Stand-in for the Hyphenate IM SDK (its chat server can't be had here): the messages with one other user. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
	private final String peer;
	final List<EMMessage> messages = new ArrayList<EMMessage>();

	EMConversation(String peer) {
		this.peer = peer;
	}

	public String conversationId() {
		return peer;
	}

	public synchronized List<EMMessage> getAllMessages() {
		return new ArrayList<EMMessage>(messages);
	}

	public synchronized EMMessage getLastMessage() {
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	public synchronized int getUnreadMsgCount() {
		int n = 0;
		for (EMMessage m : messages) {
			if (m.unread) {
				n++;
			}
		}
		return n;
	}

	/** Marks them read here and on the server. */
	public void markAllMessagesAsRead() {
		synchronized (this) {
			if (getUnreadMsgCount() == 0) {
				return;
			}
			for (EMMessage m : messages) {
				m.unread = false;
			}
		}
		EMClient.getInstance().chatManager().markRead(peer);
	}

	synchronized void add(EMMessage m) {
		messages.add(m);
	}
}
