/*
 * Holds one team-name record in a Serializable bean with the same seven fields as ActionCityDto
 * and CFMysportData. Here Id and TypeId are ints, so they read 0 until set while the String fields
 * read null.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 团队名称
 */
public class ActionTeamNameDto implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Because Id is an int, an unset record cannot be told from one whose id is 0.
	 */
	private int Id;//id
	private String Name;//团队名字
	private int TypeId;//类型id
	private String TypeName;//类型名字
	private String Description;//描述
	private String Url;//url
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
	public int getId() {
		return Id;
	}
	public String getName() {
		return Name;
	}
	public int getTypeId() {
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
	public void setId(int id) {
		Id = id;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setTypeId(int typeId) {
		TypeId = typeId;
	}
	public void setTypeName(String typeName) {
		TypeName = typeName;
	}
	public void setUrl(String url) {
		Url = url;
	}
	
}
