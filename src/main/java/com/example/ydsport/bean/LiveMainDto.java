/*
 * Represents one entry of the live-video list: its id, name, type, description, URL and creation
 * date, plus a list of LiveVideoDto items beneath it. Fields are only stored and returned, with no
 * validation or derived state.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频直播列表实体类
 */
public class LiveMainDto implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String CreatedDate;//创建时间
	
	private String Description;
	
	private int Id;//视频直播id
	
	private String Name;
	
	private String TypeId;
	
	private String TypeName;//视频直播类型
	
	private String Url;
	
	/**
	 * Unlike the lists in LiveDetilDto, this one is not initialised, so it is null until
	 * setListLiveVideoDto is called and callers must check before iterating. The setter stores the
	 * given list itself.
	 */
	private List<LiveVideoDto> listLiveVideoDto;//listLiveVideo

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

	public List<LiveVideoDto> getListLiveVideoDto() {
		return listLiveVideoDto;
	}

	public String getName() {
		return Name;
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

	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setListLiveVideoDto(List<LiveVideoDto> listLiveVideoDto) {
		this.listLiveVideoDto = listLiveVideoDto;
	}

	public void setName(String name) {
		Name = name;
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

}
