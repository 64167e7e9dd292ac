/*
 * Holds one rating item as a flat set of id, name, date, description, type and link fields, built
 * either empty or from a single JSON object. The two rating classes that hold lists create one of
 * these for each element of their arrays.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class EvaluationRateItemDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id;
	
	private String Name;
	
	private String CreatedDate;
	
	private String Description;
	
	private int TypeId;
	
	private String TypeName;
	
	private String Url;

	
	
	/**
	 * Each key is read with an opt accessor, so absent keys give 0 or an empty string and the
	 * constructor never throws for missing data.
	 */
	public EvaluationRateItemDto(JSONObject jsonObject) {
		
		this.Id=jsonObject.optInt("Id");
		this.Name=jsonObject.optString("Name");
		this.CreatedDate=jsonObject.optString("CreatedDate");
		this.Description=jsonObject.optString("Description");
		this.TypeId=jsonObject.optInt("TypeId");
		this.TypeName=jsonObject.optString("TypeName");
		this.Url=jsonObject.optString("Url");
}



	/**
	 * Leaves every field at its Java default: ints 0, strings null.
	 */
	public EvaluationRateItemDto() {
		
	}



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
	
	

}
