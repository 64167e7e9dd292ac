/*
 * Keeps four int counters in a Serializable bean with plain getters and setters; nothing adds or
 * checks them, so each holds what its setter was given.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class CFflagCount implements Serializable{
	private static final long serialVersionUID = 1L;
	private int touCount;//投票数
	private int yaoCount;//邀请数
	private int xiaoxi;//信息数
	/**
	 * The explicit 0 matches the default the other three counters get, so all four start at 0.
	 */
	private int CfCount=0;
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getCfCount() {
		return CfCount;
	}
	public int getTouCount() {
		return touCount;
	}
	public int getXiaoxi() {
		return xiaoxi;
	}
	public int getYaoCount() {
		return yaoCount;
	}
	public void setCfCount(int cfCount) {
		CfCount = cfCount;
	}
	public void setTouCount(int touCount) {
		this.touCount = touCount;
	}
	public void setXiaoxi(int xiaoxi) {
		this.xiaoxi = xiaoxi;
	}
	public void setYaoCount(int yaoCount) {
		this.yaoCount = yaoCount;
	}
	
}
