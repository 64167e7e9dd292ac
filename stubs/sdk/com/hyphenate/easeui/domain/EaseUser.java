/* Stand-in for the EaseUI kit of the Hyphenate IM SDK (its chat server can't be had here): a chat user and how to show it. */
package com.hyphenate.easeui.domain;

public class EaseUser {
	private final String username;
	private String nick;
	private String avatar;

	public EaseUser(String username) {
		this.username = username;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
}
