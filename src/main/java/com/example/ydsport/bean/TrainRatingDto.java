/*
 * Serializable record of a training rating entry, with its id, name, creation date, description,
 * type and URL. The JSON constructor copies each key of the same name into its field, and setters
 * allow later changes.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class TrainRatingDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private int Id;
	private String Name;
	/**
	 * CreatedDate is kept as the raw string and is not parsed here.
	 */
	private String CreatedDate;
	private String Description;
	private int TypeId;
	private String TypeName;
	private String Url;
	
	public TrainRatingDto(){
		
	}
	/**
	 * Missing keys do not throw, because optInt yields 0 and optString yields an empty string. A
	 * bare object therefore gives Id 0, TypeId 0 and empty text fields.
	 */
	public TrainRatingDto(JSONObject jsonObj){
		Id = jsonObj.optInt("Id");
		Name = jsonObj.optString("Name");
		CreatedDate = jsonObj.optString("CreatedDate");
		Description = jsonObj.optString("Description");
		TypeId = jsonObj.optInt("TypeId");
		TypeName = jsonObj.optString("TypeName");
		Url = jsonObj.optString("Url");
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
