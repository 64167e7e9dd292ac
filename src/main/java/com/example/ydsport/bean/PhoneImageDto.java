/*
 * Describes one image by its id, image URL, creation date and creating user id, all kept as
 * strings.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class PhoneImageDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Id;
	private String ImageUrl;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	public String getCreatedDate() {
		return CreatedDate;
	}
	public String getCreatedUserId() {
		return CreatedUserId;
	}
	public String getId() {
		return Id;
	}
	public String getImageUrl() {
		return ImageUrl;
	}
	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}
	public void setCreatedUserId(String createdUserId) {
		CreatedUserId = createdUserId;
	}
	public void setId(String id) {
		Id = id;
	}
	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}
	/**
	 * Declared after the methods that use them, which Java permits; both stay null until their
	 * setters run.
	 */
	private String CreatedDate;
	private String CreatedUserId;
	
}
