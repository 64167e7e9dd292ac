/*
 * Represents one news item of a given type. The id and type id are ints, while the name,
 * description, creation date, type name and link are strings. TypeName is not derived from TypeId;
 * each is set on its own, and the int fields read 0 until set.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 *  赛程根据类型获取资讯列表
 */
public class MoyDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private String CreatedDate;
	private String Description;
	private int Id;
	private String Name;
	private int TypeId;
	private String TypeName;
	private String Url;

	/**
	 * Returns the fixed serial version, 1.
	 */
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
		this.CreatedDate = createdDate;
	}

	public void setDescription(String description) {
		this.Description = description;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public void setTypeId(int typeId) {
		this.TypeId = typeId;
	}

	public void setTypeName(String typeName) {
		this.TypeName = typeName;
	}

	public void setUrl(String url) {
		this.Url = url;
	}

}
