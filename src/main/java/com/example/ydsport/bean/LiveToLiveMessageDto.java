/*
 * Holds the settings data for a single live stream, including a recording URL and the push and
 * pull stream addresses. An instance is made either empty, for filling through setters, or
 * straight from an org.json JSONObject, copying each field from the key of the same name. Apart
 * from that constructor, the class is a plain getter/setter holder.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**   视频直播设置 
 * 一个直播的信息
 */
public class LiveToLiveMessageDto  implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private int Id;//视频直播id
	
	private String Name;//直播名称
	
	private String CreatedDate;//创建日期
	
	private String Description;//描述
	
	private int TypeId;
	
	private String Url;//视频图片地址
	
	private String  TypeName;//视频场地名 10m 20m 等
	
	private String RecordingUrl;//录播地址
	
	private String Venue;//场地
	
	private String PushStreamUrl;//直播推流地址	（用于推流时）
	
	private String PullStreamUrl;//直播地址流链接	（用于拉流时）

	public LiveToLiveMessageDto() {
		super();
	}
	
	/**
	 * Reads each field with optInt or optString, so a missing key never throws: ints fall back to
	 * 0 and strings to an empty string. A null ob throws NullPointerException on the first read.
	 */
	public LiveToLiveMessageDto(JSONObject ob) {
		super();
		this.Id=ob.optInt("Id");
		this.Name=ob.optString("Name");
		this.CreatedDate=ob.optString("CreatedDate");
		this.Description=ob.optString("Description");
		// TypeId is read as an int, and org.json converts a numeric string, so "TypeId":"3" gives
		// 3, while a value that cannot convert, such as "abc", gives 0.
		this.TypeId=ob.optInt("TypeId");
		this.Url=ob.optString("Url");
		this.TypeName=ob.optString("TypeName");
		this.RecordingUrl=ob.optString("RecordingUrl");
		this.Venue=ob.optString("Venue");
		this.PushStreamUrl=ob.optString("PushStreamUrl");
		this.PullStreamUrl=ob.optString("PullStreamUrl");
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

	public String getPullStreamUrl() {
		return PullStreamUrl;
	}

	public String getPushStreamUrl() {
		return PushStreamUrl;
	}

	public String getRecordingUrl() {
		return RecordingUrl;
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

	public String getVenue() {
		return Venue;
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

	public void setPullStreamUrl(String pullStreamUrl) {
		PullStreamUrl = pullStreamUrl;
	}

	public void setPushStreamUrl(String pushStreamUrl) {
		PushStreamUrl = pushStreamUrl;
	}

	public void setRecordingUrl(String recordingUrl) {
		RecordingUrl = recordingUrl;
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

	public void setVenue(String venue) {
		Venue = venue;
	}
	
}
