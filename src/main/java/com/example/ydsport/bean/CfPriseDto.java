/*
 * Holds one like record as ten String fields with plain getters and setters and no parsing. Its
 * field names and types match CfProofDto one for one, so values can be copied between the two by
 * name. CfSNSDataDto keeps a list of these records.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class CfPriseDto implements Serializable {

	/**
	 * A fixed value of 1 keeps serialized instances readable after fields change; missing fields
	 * come back null.
	 */
	private static final long serialVersionUID = 1L;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCreatedDate() {
		return CreatedDate;
	}

	public String getDescription() {
		return Description;
	}

	public String getFace() {
		return Face;
	}

	public String getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

	/**
	 * TypeId is a String here, unlike the int in CfMainDto, so comparisons need equals rather than
	 * ==.
	 */
	public String getTypeId() {
		return TypeId;
	}

	public String getTypeName() {
		return TypeName;
	}

	public String getUrl() {
		return Url;
	}

	public String getUserId() {
		return UserId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setFace(String face) {
		Face = face;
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

	public void setUserId(String userId) {
		UserId = userId;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	/**
	 * Every field starts null; only the setters assign values, and they do no trimming or
	 * validation.
	 */
	private String Face;
	private String UserId;
	private String Id;
	private String Name;
	private String CreatedDate;
	private String Description;
	private String TypeId;
	private String TypeName;
	private String Url;
	private String UserName;

}
