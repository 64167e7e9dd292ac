/* Stand-in for the EaseUI kit of the Hyphenate IM SDK (its chat server can't be had here): a chat user and how to show it. */
package com.hyphenate.easeui.domain;

public class EaseUser {
	private final String username;
	private String nick;
	private String avatar;

	public EaseUser(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
}
