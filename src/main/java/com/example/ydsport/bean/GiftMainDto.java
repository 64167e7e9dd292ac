/*
 * Summarises a gift campaign read from a JSON object: id, name, description, start, end and
 * end-time strings, award counts, a shake indicator, collection text, type and image link. Every
 * value is copied straight from the object with opt accessors. No date is parsed and no count is
 * checked, so the object holds whatever the JSON contained.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class GiftMainDto implements Serializable{
	
	

	private static final long serialVersionUID = 1L;
	
	
	
	

	/**
	 * Fields stay at Java defaults until set through the setters.
	 */
	public GiftMainDto() {
		
	}
	

	/**
	 * Absent keys give 0 for ints and an empty string for strings, so the constructor does not
	 * throw on partial objects.
	 */
	public GiftMainDto(JSONObject jsonObject) {
		
		this.Id=jsonObject.optInt("Id");
		this.Name=jsonObject.optString("Name");
		this.Description=jsonObject.optString("Description");
		// EndTime, StartDate and EndDate are kept as separate raw strings; none is derived from
		// another.
		this.EndTime=jsonObject.optString("EndTime");
		this.UserAwardCount=jsonObject.optInt("UserAwardCount");
		// CanShake is kept as an int exactly as sent, and is 0 when the key is absent.
		this.CanShake=jsonObject.optInt("CanShake");
		this.StartDate=jsonObject.optString("StartDate");
		this.EndDate=jsonObject.optString("EndDate");
		this.GetAwardDesc=jsonObject.optString("GetAwardDesc");
		// RestCount is stored as given; nothing here keeps it consistent with UserAwardCount.
		this.RestCount=jsonObject.optInt("RestCount");
		this.TypeId=jsonObject.optInt("TypeId");
		this.ImgUrl=jsonObject.optString("ImgUrl");
	}





	private int Id;
	
	private String Name;
	
	private String Description;
	
	private String EndTime;
	
	private int UserAwardCount;
	
	private int CanShake;
	
	private String StartDate;
	
	private String EndDate;
	
	private String GetAwardDesc;
	
	private int RestCount;
	
	private int TypeId;
	
	
	private String ImgUrl;
    
	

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



	public String getDescription() {
		return Description;
	}



	public void setDescription(String description) {
		Description = description;
	}



	public String getEndTime() {
		return EndTime;
	}



	public void setEndTime(String endTime) {
		EndTime = endTime;
	}



	public int getUserAwardCount() {
		return UserAwardCount;
	}



	public void setUserAwardCount(int userAwardCount) {
		UserAwardCount = userAwardCount;
	}



	public int getCanShake() {
		return CanShake;
	}



	public void setCanShake(int canShake) {
		CanShake = canShake;
	}



	public String getStartDate() {
		return StartDate;
	}



	public void setStartDate(String startDate) {
		StartDate = startDate;
	}



	public String getEndDate() {
		return EndDate;
	}



	public void setEndDate(String endDate) {
		EndDate = endDate;
	}



	public String getGetAwardDesc() {
		return GetAwardDesc;
	}



	public void setGetAwardDesc(String getAwardDesc) {
		GetAwardDesc = getAwardDesc;
	}



	public int getRestCount() {
		return RestCount;
	}



	public void setRestCount(int restCount) {
		RestCount = restCount;
	}



	public int getTypeId() {
		return TypeId;
	}



	public void setTypeId(int typeId) {
		TypeId = typeId;
	}






	public String getImgUrl() {
		return ImgUrl;
	}



	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}
	
	
}
