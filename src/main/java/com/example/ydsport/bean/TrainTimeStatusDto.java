/*
 * Serializable holder for one time slot: an int time, its display string, and two flags for
 * whether it can be checked and whether it is checked. It is filled only through setters.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class TrainTimeStatusDto implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private int time;
	/**
	 * Both flags start false until a caller sets them.
	 */
	private boolean ifCanCheck = false;
	private boolean ifCheck = false;
	private String timeStr;
	
	public int getTime() {
		return time;
	}
	public String getTimeStr() {
		return timeStr;
	}
	public boolean isIfCanCheck() {
		return ifCanCheck;
	}
	public boolean isIfCheck() {
		return ifCheck;
	}
	public void setIfCanCheck(boolean ifCanCheck) {
		this.ifCanCheck = ifCanCheck;
	}
	public void setIfCheck(boolean ifCheck) {
		this.ifCheck = ifCheck;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public void setTimeStr(String timeStr) {
		this.timeStr = timeStr;
	}
	
	
}
