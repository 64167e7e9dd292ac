/*
 * Serializable pair of content and value strings, filled through setters. The static getter
 * returns the fixed serialVersionUID of 1.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class lstSubInfoDto implements Serializable{
	private static final long serialVersionUID = 1L;

	private String Content;
	private String Value;
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getContent() {
		return Content;
	}

	public String getValue() {
		return Value;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setValue(String value) {
		Value = value;
	}

	
}
