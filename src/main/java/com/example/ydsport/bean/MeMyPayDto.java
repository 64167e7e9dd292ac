/*
 * Carries the fields of a payment result as strings only, set and read through plain accessors
 * with no parsing or checks.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class MeMyPayDto implements Serializable{

	private static final long serialVersionUID = 1L;

	private String CreatedDate; //创建时间
	
	private String Msg;

	/**
	 * Kept as a string, so comparing it against a status needs string equality rather than a
	 * numeric compare.
	 */
	private String RtCode;	//返回状态码
	
	/**
	 * Stored as text; any arithmetic needs the caller to parse it, and parsing can fail on
	 * non-numeric input.
	 */
	private String TotalPrice; //总价格

	private String TradeNum; //交易号

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCreatedDate() {
		return this.CreatedDate;
	}

	public String getMsg() {
		return this.Msg;
	}

	public String getRtCode() {
		return this.RtCode;
	}

	public String getTotalPrice() {
		return this.TotalPrice;
	}

	public String getTradeNum() {
		return this.TradeNum;
	}

	public void setCreatedDate(final String CreatedDate) {
		this.CreatedDate = CreatedDate;
	}

	public void setMsg(final String Msg) {
		this.Msg = Msg;
	}

	public void setRtCode(final String RtCode) {
		this.RtCode = RtCode;
	}

	public void setTotalPrice(final String TotalPrice) {
		this.TotalPrice = TotalPrice;
	}

	public void setTradeNum(final String TradeNum) {
		this.TradeNum = TradeNum;
	}

}
