/*
 * Keeps an index, url and title from its constructor; only the title can be read back.
 */
package com.example.ydsport.bean;

/**
 * 日期导航项
 */
public class DateItem {
	private int index;
	private String url;
	private String title;

	public DateItem(int index, String url, String title) {
		this.index = index;
		this.url = url;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
