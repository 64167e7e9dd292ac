/*
 * Carries one result used by the live-settings search: id, name, description, venue, type id,
 * default icon URL and video URL. It has only getters and setters, and since Id and TypeId are
 * ints here, unset values read 0.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 视频直播 直播设置   搜索用到的实体类
 */
public class LiveSearchDto  implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String DefaultImgUrl;//直播图标地址
	
	private String Description;//描述
	
	private int Id;//id
	
	private String Name;//直播名称
	
	/**
	 * TypeId is an int in this class but a String in LiveMainDto and LiveVideoDto, so moving a
	 * value between them needs conversion; for example, Integer.parseInt("3") gives 3.
	 */
	private int TypeId;
	
	private String Venue;//场地
	
	private String VideoUrl;//视频地址

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getDefaultImgUrl() {
		return DefaultImgUrl;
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

	public String getVenue() {
		return Venue;
	}

	public String getVideoUrl() {
		return VideoUrl;
	}

	public void setDefaultImgUrl(String defaultImgUrl) {
		DefaultImgUrl = defaultImgUrl;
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

	public void setVenue(String venue) {
		Venue = venue;
	}

	public void setVideoUrl(String videoUrl) {
		VideoUrl = videoUrl;
	}

}
