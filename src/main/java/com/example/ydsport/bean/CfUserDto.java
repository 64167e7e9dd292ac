/*
 * Holds one user's profile as shown with a feed entry: sex, coach and friend flags, numeric id,
 * sport items, name, last login, picture address and distance. It has only getters and setters and
 * no parsing, so booleans start false, UserId starts 0 and the rest start null.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class CfUserDto implements Serializable 
{
	private static final long serialVersionUID = 1L;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getDistance() {
		return Distance;
	}

	public String getLoginDate() {
		return LoginDate;
	}

	/**
	 * Returns the stored array itself, so writing into it changes this object.
	 */
	public String[] getLstSportItem() {
		return lstSportItem;
	}

	public String getName() {
		return Name;
	}

	public String getPicurl() {
		return Picurl;
	}

	public String getSex() {
		return Sex;
	}

	/**
	 * UserId is an int here, while CfPriseDto, CfProofDto and CflstForwardContentDto keep user ids
	 * as Strings.
	 */
	public int getUserId() {
		return UserId;
	}

	/**
	 * isIsCoach and setIsCoach form the bean property "isCoach"; the same pattern gives
	 * "isFriend".
	 */
	public boolean isIsCoach() {
		return IsCoach;
	}

	public boolean isIsFriend() {
		return IsFriend;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public void setIsCoach(boolean isCoach) {
		IsCoach = isCoach;
	}

	public void setIsFriend(boolean isFriend) {
		IsFriend = isFriend;
	}

	public void setLoginDate(String loginDate) {
		LoginDate = loginDate;
	}

	public void setLstSportItem(String[] lstSportItem) {
		this.lstSportItem = lstSportItem;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPicurl(String picurl) {
		Picurl = picurl;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}

	private String Sex;
	private boolean IsCoach;
	private int UserId;
	private String[] lstSportItem;
	private String Name;
	private String LoginDate;
	private String Picurl;
	private boolean IsFriend;
	/**
	 * Distance is kept as a String, so any numeric use has to parse it first.
	 */
	private String Distance;

}
