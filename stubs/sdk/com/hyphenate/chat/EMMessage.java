/* Stand-in for the Hyphenate IM SDK (its chat server can't be had here): one text message. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMMessage {
	int serverId;
	final String from;
	final String to;
	final String text;
	long time;
	boolean unread;
	EMCallBack statusCallback;

	EMMessage(String from, String to, String text, long time) {
		this.from = from;
		this.to = to;
		this.text = text;
		this.time = time;
	}

	/** A message from the signed-in user to another. */
	public static EMMessage createTxtSendMessage(String text, String toUser) {
		return new EMMessage(EMClient.getInstance().getCurrentUser(), toUser, text, System.currentTimeMillis());
	}

	public String getFrom() {
		return from;
	}

	public String getText() {
		return text;
	}

	/** Told on the main thread when the server has taken the message, or not. */
	public void setMessageStatusCallback(EMCallBack callback) {
		statusCallback = callback;
	}
}
