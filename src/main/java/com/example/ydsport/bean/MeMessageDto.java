/*
 * Serializable holder for one message with id, title, description, image, type and user. It is
 * filled only through setters, and every field is a String that stays null until set.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class MeMessageDto implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * Id, TypeId and UserId are all stored as strings, so numeric comparisons need parsing first.
	 */
	private String Id;

	private String ImageUrl;

	 /**
	  * Static accessor for the serialization constant.
	  */
	 public static long getSerialversionuid() {
		return serialVersionUID;
	}



	private String Desc;
	private String Title;

	private String TypeId;

	private String UserId;



	public String getDesc() {
		return Desc;
	}



	public String getId() {
		return Id;
	}



	public String getImageUrl() {
		return ImageUrl;
	}



	public String getTitle() {
		return Title;
	}



	public String getTypeId() {
		return TypeId;
	}



	public String getUserId() {
		return UserId;
	}



	public void setDesc(String desc) {
		Desc = desc;
	}



	public void setId(String id) {
		Id = id;
	}



	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}



	public void setTitle(String title) {
		Title = title;
	}



	public void setTypeId(String typeId) {
		TypeId = typeId;
	}



	public void setUserId(String userId) {
		UserId = userId;
	}

}
