/*
 * Serializable notification message, filled either field by field through setters or in one step
 * from a JSON object by the second constructor. NotifycationMessageListDto builds one per element
 * of its Messages array.
 */
package com.example.ydsport.activity.immessage.domain;

import java.io.Serializable;

import org.json.JSONObject;

public class NotifycationMessageDto implements Serializable {
	private int Id ;
	private String Title;
	private int TypeId;
	private String ImageUrl;
	private String Desc;
	private long UserId;
	private int MsgId;
	private long CreatedUserId;
	private String CreatedUserName;
	private String URL;

	/**
	 * Leaves ints and longs at 0 and strings at null until the setters run.
	 */
	public NotifycationMessageDto() {
	}

	/**
	 * Each field comes from the key of the same name via opt*, which never throws. An absent key
	 * gives 0 for numbers and an empty string for text, and a numeric string such as "12" under
	 * TypeId is coerced to 12.
	 */
	public NotifycationMessageDto(JSONObject jsonObject){
		Id = jsonObject.optInt("Id");
		Title= jsonObject.optString("Title");
		TypeId= jsonObject.optInt("TypeId");
		ImageUrl= jsonObject.optString("ImageUrl");
		Desc= jsonObject.optString("Desc");
		// UserId and CreatedUserId are read as long, the other ids as int.
		UserId= jsonObject.optLong("UserId");
		MsgId= jsonObject.optInt("MsgId");
		CreatedUserId= jsonObject.optLong("CreatedUserId");
		CreatedUserName= jsonObject.optString("CreatedUserName");
		URL= jsonObject.optString("URL");
	}

    public long getCreatedUserId() {
        return CreatedUserId;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public String getDesc() {
        return Desc;
    }

    public int getId() {
        return Id;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getMsgId() {
        return MsgId;
    }

    public String getTitle() {
        return Title;
    }

    public int getTypeId() {
        return TypeId;
    }

    public String getURL() {
        return URL;
    }

    public long getUserId() {
        return UserId;
    }

	public void setCreatedUserId(long createdUserId) {
		CreatedUserId = createdUserId;
	}

	public void setCreatedUserName(String createdUserName) {
		CreatedUserName = createdUserName;
	}

	public void setDesc(String desc) {
		Desc = desc;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public void setMsgId(int msgId) {
		MsgId = msgId;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setTypeId(int typeId) {
		TypeId = typeId;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public void setUserId(long userId) {
		UserId = userId;
	}
}
