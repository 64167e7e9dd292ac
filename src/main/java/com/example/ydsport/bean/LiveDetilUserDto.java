/*
 * Carries one entry of the list shown on the live playback page: id, name, description, type id
 * and name, URL, venue and creation date. It is a plain Serializable holder with a getter and
 * setter for each field and no logic. LiveDetilDto keeps a list of these.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 直播播放页的列表 实体类
 */
public class LiveDetilUserDto  implements Serializable {
	
	private static final long serialVersionUID = 1L;


	private String CreatedDate;//创建日期
	
	private String Description;
	
	/**
	 * Id is a primitive int, so an unset instance reports 0 rather than null, while TypeId below
	 * stays a String.
	 */
	private int  Id;//id
	
	private String Name;//名称
	
	private String TypeId;
	
	private String TypeName;
	
	private String Url;//网址
	
	private String Venue;//场地

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCreatedDate() {
		return CreatedDate;
	}

	public String getDescription() {
		return Description;
	}

	public int getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

	public String getTypeId() {
		return TypeId;
	}

	public String getTypeName() {
		return TypeName;
	}

	public String getUrl() {
		return Url;
	}

	public String getVenue() {
		return Venue;
	}

	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setTypeId(String typeId) {
		TypeId = typeId;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

	public void setUrl(String url) {
		Url = url;
	}

	public void setVenue(String venue) {
		Venue = venue;
	}

}
