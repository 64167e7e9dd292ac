/*
 * Serializable holder for one pushed message; flag is the only field with a setter, and the others
 * can only be read.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 推送消息（好友请求等）
 */
public class AllTuiMessage implements Serializable {
	/**
	 * An explicit id, so Java serialization does not derive one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private String name;
	private String imageurl;
	private String content;
	private int style;
	private String time;
	private boolean flag;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImageurl() {
		return imageurl;
	}

	public String getContent() {
		return content;
	}

	public int getStyle() {
		return style;
	}

	public String getTime() {
		return time;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}
}
