/*
 * Mutable item describing a meeting by id, name and address, with a list of MettingDto entries and
 * a selection flag.
 */
package com.example.ydsport.bean;

import java.util.List;

public class GameEventItemDto {
	private int meetingId;
	private String meetingName;
	private String address;

	private List<MettingDto> meetings;
	private int gameEventItemId;
	private String gameEventItemName;
	private String anotherName;
	private boolean expanded;
	/** 为 true 时不显示删除 */
	public boolean flag;
	/**
	 * selected is public and also has accessors, so code can change it directly or through
	 * setSelected; both reach the same field.
	 */
	public boolean selected;

	public void setMeetingId(int meetingId) {
		this.meetingId = meetingId;
	}

	public void setMeetingName(String meetingName) {
		this.meetingName = meetingName;
	}

	public void setMeetings(List<MettingDto> meetings) {
		this.meetings = meetings;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	public int getMeetingId() {
		return meetingId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMeetingName() {
		return meetingName;
	}

	public String getAddress() {
		return address;
	}

	public List<MettingDto> getMeetings() {
		return meetings;
	}

	public void setGameEventItemId(int gameEventItemId) {
		this.gameEventItemId = gameEventItemId;
	}

	/** 项目类型 id，如 1 男单、2 女单 */
	public int getGameEventItemId() {
		return gameEventItemId;
	}

	public void setGameEventItemName(String gameEventItemName) {
		this.gameEventItemName = gameEventItemName;
	}

	/** 项目名称 */
	public String getGamestyle() {
		return gameEventItemName;
	}

	public void setAnotherName(String anotherName) {
		this.anotherName = anotherName;
	}

	/** 别名 */
	public String getGamename() {
		return anotherName;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
