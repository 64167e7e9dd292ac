/*
 * Holds one city record as a plain Serializable bean of seven String fields, each with a getter
 * and setter. Nothing is checked or converted, so ids and the creation date stay raw text and
 * every field reads null until its setter is called.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 开展比赛城市
 */
public class ActionCityDto implements Serializable{
	/**
	 * Kept at 1 so Java serialization still accepts stored copies after fields are added or
	 * removed; fields absent from a stream come back null.
	 */
	private static final long serialVersionUID = 1L;
	private String Id;//id
	private String Name;//名字
	private String TypeId;//类型id
	private String TypeName;//类型名字
	private String Description;//城市风景描述
	private String Url;//城市风景图片url
	private String CreatedDate;//创建时间
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getCreatedDate() {
		return CreatedDate;
	}
	public String getDescription() {
		return Description;
	}
	public String getId() {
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
	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public void setId(String id) {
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
	
	
}
