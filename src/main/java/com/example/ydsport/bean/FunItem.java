/*
 * Pairs a menu label with the ActionCallback to run for it; both are set once in the constructor.
 */
package com.example.ydsport.bean;

/**
 * 底部菜单项：文字和点击后执行的动作
 */
public class FunItem {
	private String text;
	private ActionCallback listener;

	public FunItem(String text, ActionCallback listener) {
		this.text = text;
		this.listener = listener;
	}

	public String getText() {
		return text;
	}

	public ActionCallback getListener() {
		return listener;
	}
}
