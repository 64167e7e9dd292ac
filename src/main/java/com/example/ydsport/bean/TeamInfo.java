/*
 * Mutable team record holding an id, level, score, unit, remark, start time, count, name and a
 * list of PlayerInfo members. Only name and items can be read back.
 */
package com.example.ydsport.bean;

import java.util.List;

public class TeamInfo {
	private int id;
	private int level;
	private int score;
	private String unit;
	private String remark;
	private String startTime;
	private int count;
	private String name;
	private List<PlayerInfo> items;
	private String faceUrl;
	private int hasPaid;
	private int isSeed;
	private String phoneNum;
	private String status;
	private int statusId;
	
	
	public String getName() {
		return name;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * The list is stored by reference and setItems does not copy it, so later changes made by the
	 * caller show through getItems.
	 */
	public void setItems(List<PlayerInfo> items) {
		this.items = items;
	}
	public List<PlayerInfo> getItems() {
		return items;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public void setHasPaid(int hasPaid) {
		this.hasPaid = hasPaid;
	}

	public void setIsSeed(int isSeed) {
		this.isSeed = isSeed;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}
}
