/*
 * Describes one gift award read from a JSON object: id, name, date, description, type and link
 * fields, plus when and where to collect it, a sent indicator and collection text. The JSON
 * constructor fills every field except actName, which only its setter sets.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class GiftDescriptDto implements Serializable{

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Leaves all fields at Java defaults, ints 0 and strings null.
	 */
	public GiftDescriptDto(){
	}
	
	

	/**
	 * Uses opt accessors throughout, so missing keys give 0 or an empty string rather than an
	 * exception. The date strings are stored as sent and not parsed.
	 */
	public GiftDescriptDto(JSONObject jsonObject) {
			
			this.Id=jsonObject.optInt("Id");
			this.Name=jsonObject.optString("Name");
			this.CreatedDate=jsonObject.optString("CreatedDate");
			this.Description=jsonObject.optString("Description");
			this.TypeId=jsonObject.optInt("TypeId");
			this.TypeName=jsonObject.optString("TypeName");
			this.Url=jsonObject.optString("Url");
			
			this.GetAwardDate=jsonObject.optString("GetAwardDate");
			this.GetAwardAddress=jsonObject.optString("GetAwardAddress");
			// HasSent is an int, not a boolean, and becomes 0 when the key is absent.
			this.HasSent=jsonObject.optInt("HasSent");
			this.GetAwardDesc=jsonObject.optString("GetAwardDesc");
			
	}

	private int Id;
	
	private String Name;
	
	private String CreatedDate;
	
	private String Description;
	
	private int TypeId;
	
	private String TypeName;
	
	private String Url;
	
	private String GetAwardDate;
	
	private String GetAwardAddress;
	
	private int HasSent; 
	
	private String GetAwardDesc;
	
	/**
	 * Not read from JSON; stays null until setActName is called.
	 */
	private String actName;



	public int getId() {
		return Id;
	}



	public void setId(int id) {
		Id = id;
	}



	public String getName() {
		return Name;
	}



	public void setName(String name) {
		Name = name;
	}



	public String getCreatedDate() {
		return CreatedDate;
	}



	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}



	public String getDescription() {
		return Description;
	}



	public void setDescription(String description) {
		Description = description;
	}



	public int getTypeId() {
		return TypeId;
	}



	public void setTypeId(int typeId) {
		TypeId = typeId;
	}



	public String getTypeName() {
		return TypeName;
	}



	public void setTypeName(String typeName) {
		TypeName = typeName;
	}



	public String getUrl() {
		return Url;
	}



	public void setUrl(String url) {
		Url = url;
	}



	public String getGetAwardDate() {
		return GetAwardDate;
	}



	public void setGetAwardDate(String getAwardDate) {
		GetAwardDate = getAwardDate;
	}



	public String getGetAwardAddress() {
		return GetAwardAddress;
	}



	public void setGetAwardAddress(String getAwardAddress) {
		GetAwardAddress = getAwardAddress;
	}



	public int getHasSent() {
		return HasSent;
	}



	public void setHasSent(int hasSent) {
		HasSent = hasSent;
	}



	public String getGetAwardDesc() {
		return GetAwardDesc;
	}



	public void setGetAwardDesc(String getAwardDesc) {
		GetAwardDesc = getAwardDesc;
	}



	public String getActName() {
		return actName;
	}



	public void setActName(String actName) {
		this.actName = actName;
	}

	


}
