/*
 * Describes one replay item on the live playback screen: id, name, description, type, venue, cover
 * image URL, creation date, and the pull and push stream addresses. RtCode and Msg sit beside the
 * item data in the same object. LiveDetilDto holds a list of these, and this class only stores and
 * returns values.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 视频直播 播放   直播回看实体类
 */
public class LiveOtherDto  implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String CreatedDate;//创建日期
	
	private String Description;//描述
	
	private int Id;//视频直播id
	
	private String Msg;
	
	private String Name;//名称
	
	/**
	 * Both stream addresses are stored exactly as given, with no format or emptiness check.
	 */
	private String PullStreamUrl;//直播地址流链接
	
	private String PushStreamUrl;//直播推流地址
	
	/**
	 * RtCode is a primitive int, so it reads 0 when never set and an unset code looks the same as
	 * a code of 0.
	 */
	private int RtCode;
	
	private String TypeId;
	
	private String  TypeName;
	
	private String Url;//直播图片地址
	
	private String Venue;//场地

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

	public String getMsg() {
		return Msg;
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

	public int getRtCode() {
		return RtCode;
	}

	public String getTypeId() {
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

	public void setMsg(String msg) {
		Msg = msg;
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

	public void setRtCode(int rtCode) {
		RtCode = rtCode;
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

	public void setVenue(String venue) {
		Venue = venue;
	}

	
}
