/*
 * Holds one entry of a score summary's static list (id, name, date, description, type and URL),
 * filled by setters or from a JSONObject. MeMyScoreTotalDto builds one for each object in its
 * StaticItem array.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class MeMyScoreStaticItemDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int Id;

    private String Name;
    
    private String CreatedDate;

    private String Description;
    
    private int TypeId;
    
    private String TypeName;
    
    private String Url;

	/**
	 * Leaves string fields null and ints 0, unlike the JSON constructor, which gives empty strings
	 * for missing keys.
	 */
	public MeMyScoreStaticItemDto() {
		super();
	}

	/**
	 * Uses only opt lookups, so a missing Id or TypeId becomes 0 and any missing text field
	 * becomes an empty string; no JSONException can escape.
	 */
	public MeMyScoreStaticItemDto(JSONObject jsonObject) {
		super();
		this.Id = jsonObject.optInt("Id");
		this.Name = jsonObject.optString("Name");
		this.CreatedDate = jsonObject.optString("CreatedDate");
		this.Description = jsonObject.optString("Description");
		this.TypeId = jsonObject.optInt("TypeId");
		this.TypeName = jsonObject.optString("TypeName");
		this.Url = jsonObject.optString("Url");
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

	public void setCreatedDate(final String CreatedDate) {
		this.CreatedDate = CreatedDate;
	}

	public void setDescription(final String Description) {
		this.Description = Description;
	}

	public void setId(final int Id) {
		this.Id = Id;
	}

	public void setName(final String Name) {
		this.Name = Name;
	}

	public void setTypeId(final int TypeId) {
		this.TypeId = TypeId;
	}

	public void setTypeName(final String TypeName) {
		this.TypeName = TypeName;
	}

	public void setUrl(final String Url) {
		this.Url = Url;
	}
	

}
