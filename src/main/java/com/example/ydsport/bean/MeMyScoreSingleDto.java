/*
 * Describes one event: its status and scoring flag, fee, time, venue, contact details, several
 * URLs and a list of schedule items. The JSON constructor copies each scalar with opt lookups and
 * then builds MeMyScoreScheduleItemDto objects from the Schedule array. Those objects parse their
 * own Meeting, ScoreDetail and OpponentPlayer arrays, so one call here builds the whole nested
 * tree. ifShow is not read from JSON and changes only through its setter.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeMyScoreSingleDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as the int received; the constructor does not restrict it to 0 or 1.
	 */
	private int IsScored; // 是否已经打分

	private int StatusId;

	private int Id;

	private int TypeId;
	
	private String BannerImgUrl; // 赛事题图Url
	
	private String StatusName; // 赛事状态文字
	
	/**
	 * A string as received, so any numeric use needs parsing by the caller.
	 */
	private String Fee; // 报名费

	private String GameTime; // 比赛时间

	private String Venues; // 比赛地点

	private String RuleUrl; // 赛事规则Url

	private String ScheduleUrl; // 赛事日程Url

	private String ComtactDesc; // 联系人描述

	/**
	 * Text copied verbatim from the JSON; no format check is applied.
	 */
	private String ComtactPhoneNum; // 联系人电话

	private String Name; // 名称

	private String CreatedDate; // 创建时间

	private String Description; // 描述

	private String TypeName; // 类型名称
	
	private String Url; // 赛事Url
	
	/**
	 * Local state, not part of the JSON. Both constructors leave it false, and only setIfShow
	 * changes it, so a freshly parsed object starts with it false.
	 */
	private boolean ifShow = false;
	
	/** 赛事日程列表 */
    private ArrayList<MeMyScoreScheduleItemDto> meMyScoreScheduleItemDtos;
    
	public MeMyScoreSingleDto() {
		super();
		// The schedule list starts empty, so callers can iterate without a null check.
		meMyScoreScheduleItemDtos = new ArrayList<MeMyScoreScheduleItemDto>();
	}

	public MeMyScoreSingleDto(JSONObject jsonObject) {
		super();
		// optInt and optString do not throw for absent keys: missing ints become 0 and missing
		// strings become empty strings, so a partial object still constructs.
		this.IsScored = jsonObject.optInt("IsScored");
		this.StatusId = jsonObject.optInt("StatusId");
		this.Id = jsonObject.optInt("Id");
		this.TypeId = jsonObject.optInt("TypeId");
		this.BannerImgUrl = jsonObject.optString("BannerImgUrl");
		this.StatusName = jsonObject.optString("StatusName");
		this.Fee = jsonObject.optString("Fee");
		this.GameTime = jsonObject.optString("GameTime");
		this.Venues = jsonObject.optString("Venues");
		this.RuleUrl = jsonObject.optString("RuleUrl");
		this.ScheduleUrl = jsonObject.optString("ScheduleUrl");
		this.ComtactDesc = jsonObject.optString("ComtactDesc");
		this.ComtactPhoneNum = jsonObject.optString("ComtactPhoneNum");
		this.Name = jsonObject.optString("Name");
		this.CreatedDate = jsonObject.optString("CreatedDate");
		this.Description = jsonObject.optString("Description");
		this.TypeName = jsonObject.optString("TypeName");
		this.Url = jsonObject.optString("Url");
		// Created before the lookup, so it is non-null even if Schedule is missing.
		meMyScoreScheduleItemDtos = new ArrayList<MeMyScoreScheduleItemDto>();
		try {
			// If Schedule is missing or is not an array, the JSONException is caught and printed
			// and the list stays empty; items parsed before an error partway through the array
			// remain. For example, a Schedule of three objects yields three schedule items in
			// array order.
			JSONArray jsonArray = jsonObject.getJSONArray("Schedule");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jo2 = (JSONObject) jsonArray.get(i);
				MeMyScoreScheduleItemDto item = new MeMyScoreScheduleItemDto(jo2);
				meMyScoreScheduleItemDtos.add(item);
	        }
	    } 
		catch (JSONException e) {
	           e.printStackTrace();
	    }
	}

	public String getBannerImgUrl() {
		return BannerImgUrl;
	}

	public String getComtactDesc() {
		return ComtactDesc;
	}

	public String getComtactPhoneNum() {
		return ComtactPhoneNum;
	}

	public String getCreatedDate() {
		return CreatedDate;
	}

	public String getDescription() {
		return Description;
	}

	public String getFee() {
		return Fee;
	}

	public String getGameTime() {
		return GameTime;
	}

	public int getId() {
		return Id;
	}

	public boolean isIfShow() {
		return ifShow;
	}

	public int getIsScored() {
		return IsScored;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<MeMyScoreScheduleItemDto> getMeMyScoreScheduleItemDtos() {
		return meMyScoreScheduleItemDtos;
	}

	public String getName() {
		return Name;
	}

	public String getRuleUrl() {
		return RuleUrl;
	}

	public String getScheduleUrl() {
		return ScheduleUrl;
	}

	public int getStatusId() {
		return StatusId;
	}

	public String getStatusName() {
		return StatusName;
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

	public String getVenues() {
		return Venues;
	}

	public void setBannerImgUrl(final String BannerImgUrl) {
		this.BannerImgUrl = BannerImgUrl;
	}

	public void setComtactDesc(final String ComtactDesc) {
		this.ComtactDesc = ComtactDesc;
	}

	public void setComtactPhoneNum(final String ComtactPhoneNum) {
		this.ComtactPhoneNum = ComtactPhoneNum;
	}

	public void setCreatedDate(final String CreatedDate) {
		this.CreatedDate = CreatedDate;
	}

	public void setDescription(final String Description) {
		this.Description = Description;
	}

	public void setFee(final String Fee) {
		this.Fee = Fee;
	}

	public void setGameTime(final String GameTime) {
		this.GameTime = GameTime;
	}

	public void setId(final int Id) {
		this.Id = Id;
	}

	/**
	 * The only writer of ifShow apart from the field initializer.
	 */
	public void setIfShow(final boolean ifShow) {
		this.ifShow = ifShow;
	}

	public void setIsScored(final int IsScored) {
		this.IsScored = IsScored;
	}

	public void setMeMyScoreScheduleItemDtos(final ArrayList<MeMyScoreScheduleItemDto> meMyScoreScheduleItemDtos) {
		this.meMyScoreScheduleItemDtos = meMyScoreScheduleItemDtos;
	}

	public void setName(final String Name) {
		this.Name = Name;
	}

	public void setRuleUrl(final String RuleUrl) {
		this.RuleUrl = RuleUrl;
	}

	public void setScheduleUrl(final String ScheduleUrl) {
		this.ScheduleUrl = ScheduleUrl;
	}

	public void setStatusId(final int StatusId) {
		this.StatusId = StatusId;
	}

	public void setStatusName(final String StatusName) {
		this.StatusName = StatusName;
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

	public void setVenues(final String Venues) {
		this.Venues = Venues;
	}

	
}
