/*
 * Holds one entry of a list as a serializable bean, filled either field by field through setters
 * or in one step from a JSONObject. The JSON constructor reads every field with optInt or
 * optString, so a missing key gives 0 for ints and an empty string for strings instead of
 * throwing. The no-argument constructor leaves every String field null and every int at 0.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ShakeListDto implements Serializable
{
	private static final long serialVersionUID = 1L;
	private int Id;
	private String Name;
	private String Description;
	private String endTime;
	private String StartDate;
	private String EndDate;
	private int TypeId;
	private String ImgUrl;
	
	public ShakeListDto()
	{
		
	}
	/**
	 * Key lookup is case-sensitive and the keys mix styles: the end time comes from "endTime"
	 * while the dates come from "StartDate" and "EndDate". Renaming a key here must match the JSON
	 * exactly, or the field silently becomes empty.
	 */
	public ShakeListDto(JSONObject jsonObject)
	{
		this.Id=jsonObject.optInt("Id");
		this.Name=jsonObject.optString("Name");
		this.Description=jsonObject.optString("Description");
		this.endTime=jsonObject.optString("endTime");
		this.StartDate=jsonObject.optString("StartDate");
		this.EndDate=jsonObject.optString("EndDate");
		this.TypeId=jsonObject.optInt("TypeId");
		this.ImgUrl=jsonObject.optString("ImgUrl");
	}
	public String getDescription()
	{
		return Description;
	}
	public String getEndDate()
	{
		return EndDate;
	}
	public String getEndTime()
	{
		return endTime;
	}
	public int getId()
	{
		return Id;
	}
	public String getImgUrl()
	{
		return ImgUrl;
	}
	public String getName()
	{
		return Name;
	}
	public String getStartDate()
	{
		return StartDate;
	}
	public int getTypeId()
	{
		return TypeId;
	}
	public void setDescription(String description)
	{
		Description = description;
	}
	public void setEndDate(String endDate)
	{
		EndDate = endDate;
	}
	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}
	public void setId(int id)
	{
		Id = id;
	}
	public void setImgUrl(String imgUrl)
	{
		ImgUrl = imgUrl;
	}
	public void setName(String name)
	{
		Name = name;
	}
	public void setStartDate(String startDate)
	{
		StartDate = startDate;
	}
	public void setTypeId(int typeId)
	{
		TypeId = typeId;
	}
	
}
