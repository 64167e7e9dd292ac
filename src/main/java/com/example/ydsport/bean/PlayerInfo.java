/*
 * Mutable player record with an id, count, label, name, note and enabled flag, filled through
 * setters.
 */
package com.example.ydsport.bean;

public class PlayerInfo {
	private int id;
	private int count;
	private String label;
	private String name;
	private String note;
	/**
	 * enabled stays false until setEnabled is called. Only id, name and enabled can be read back.
	 */
	private boolean enabled;
	private String faceUrl;
	private String phoneNum;
	private int sex;

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public int getId() {
		return id;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getName() {
		return name;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}
}
