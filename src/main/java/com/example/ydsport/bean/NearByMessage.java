/*
 * Holds one message as three strings: userid, anuserid and content. All start null and change only
 * through the setters, which store whatever they are given without checks.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class NearByMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	private String userid;
	private String anuserid;
	private String content;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getAnuserid() {
		return anuserid;
	}

	public String getContent() {
		return content;
	}

	public String getUserid() {
		return userid;
	}

	public void setAnuserid(String anuserid) {
		this.anuserid = anuserid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
