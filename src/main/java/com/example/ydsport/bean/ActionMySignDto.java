/*
 * Describes one sign-up entry as a Serializable bean of twelve plain fields. Every field except
 * GameEvtItemId is a String, including prices, the paid amount, the status id and the pay
 * permission. Callers must therefore parse these values before doing arithmetic or comparisons.
 * Nothing here validates or derives a value.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 报名项目
 */
public class ActionMySignDto implements Serializable{
	private static final long serialVersionUID = 1L;
	private String MPCId;//项目
	private String PCName;//项目
	private String MGName;//分组
	private String MGEName;//项目名字
	private String CreatedDate;//报名时间
	private String TotalPrice;//总费用
	/**
	 * A String here, while ActionDataDto and ActionTeamItemDto hold HasPaid as an int, so copying
	 * between them needs a conversion; comparing it with TotalPrice also means parsing both first.
	 */
	private String HasPaid;//已交费用
	private String EnrollStatus;//报名状态
	private String MGEId;//项目id
	private String EnrollStatusId;//报名状态id
	/**
	 * The only numeric field; it reads 0 when never set, which cannot be told apart from a real 0
	 * id.
	 */
	private int GameEvtItemId;//赛事项目id
	/**
	 * Kept as text, while ActionTeamItemDto stores AllowPay as an int.
	 */
	private String AllowPay;//是否允许付款
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getAllowPay() {
		return AllowPay;
	}
	public String getCreatedDate() {
		return CreatedDate;
	}
	public String getEnrollStatus() {
		return EnrollStatus;
	}
	public String getEnrollStatusId() {
		return EnrollStatusId;
	}
	public int getGameEvtItemId() {
		return GameEvtItemId;
	}
	public String getHasPaid() {
		return HasPaid;
	}
	public String getMGEId() {
		return MGEId;
	}
	public String getMGEName() {
		return MGEName;
	}
	public String getMGName() {
		return MGName;
	}
	public String getMPCId() {
		return MPCId;
	}
	public String getPCName() {
		return PCName;
	}
	public String getTotalPrice() {
		return TotalPrice;
	}
	public void setAllowPay(String allowPay) {
		AllowPay = allowPay;
	}
	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}
	public void setEnrollStatus(String enrollStatus) {
		EnrollStatus = enrollStatus;
	}
	public void setEnrollStatusId(String enrollStatusId) {
		EnrollStatusId = enrollStatusId;
	}
	public void setGameEvtItemId(int gameEvtItemId) {
		GameEvtItemId = gameEvtItemId;
	}
	public void setHasPaid(String hasPaid) {
		HasPaid = hasPaid;
	}
	public void setMGEId(String mGEId) {
		MGEId = mGEId;
	}
	public void setMGEName(String mGEName) {
		MGEName = mGEName;
	}
	public void setMGName(String mGName) {
		MGName = mGName;
	}
	public void setMPCId(String mPCId) {
		MPCId = mPCId;
	}
	public void setPCName(String pCName) {
		PCName = pCName;
	}
	public void setTotalPrice(String totalPrice) {
		TotalPrice = totalPrice;
	}
	
    
}
