/*
 * Describes one user entry in a list: id, user id and name, avatar, sex, distance, last login
 * time, score rank and image links. Flags such as IsCoach and IsFriend are kept as strings rather
 * than booleans, so callers compare their text. Id is an int that reads 0 until set, while every
 * other field reads null.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 获取我的高手
 * 
 */
public class MeSeniorList implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Distance;
	private String Face;
	private int Id;
	private String IsCoach;
	private String IsFriend;
	private String LastLoginTime;
	private String ScoreRank;
	private String Sex;
	private String UserId;
	private String UserName;
	/**
	 * Null until setImages is called. The setter and the getter hand over the same array object,
	 * so changing an element through one reference also shows through the other.
	 */
	private String[] images;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getDistance() {
		return Distance;
	}

	public String getFace() {
		return Face;
	}

	public int getId() {
		return Id;
	}

	public String[] getImages() {
		return images;
	}

	public String getIsCoach() {
		return IsCoach;
	}

	public String getIsFriend() {
		return IsFriend;
	}

	public String getLastLoginTime() {
		return LastLoginTime;
	}

	public String getScoreRank() {
		return ScoreRank;
	}

	public String getSex() {
		return Sex;
	}

	public String getUserId() {
		return UserId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public void setFace(String face) {
		Face = face;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setImages(String[] images) {
		this.images = images;
	}

	public void setIsCoach(String isCoach) {
		IsCoach = isCoach;
	}

	public void setIsFriend(String isFriend) {
		IsFriend = isFriend;
	}

	public void setLastLoginTime(String lastLoginTime) {
		LastLoginTime = lastLoginTime;
	}

	public void setScoreRank(String scoreRank) {
		ScoreRank = scoreRank;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

}
