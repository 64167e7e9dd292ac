/*
 * Holds one item as named strings and ints plus a list of ScheduleDto. It has no parsing
 * constructor, so it is filled only through setters, and each getter returns the stored value or
 * reference unchanged.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class MeMyActionScoreDto implements Serializable{

	private static final long serialVersionUID = 1L;

	private String CreatedDate;

	private String Description;

	private int Id;
	
	private String Name;

	private int TypeId;
	
	private String TypeName;
	
	private String Url;
	
	/**
	 * Starts null because nothing creates this list, unlike the JSON-backed beans nearby, so
	 * callers must set it before use or check for null.
	 */
	private List<ScheduleDto> listScheduleDto;

	/**
	 * Exposes the serialization version constant; changing it makes instances serialized earlier
	 * fail to deserialize.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCreatedDate() {
		return this.CreatedDate;
	}

	public String getDescription() {
		return this.Description;
	}

	public int getId() {
		return this.Id;
	}

	public List<ScheduleDto> getListScheduleDto() {
		return listScheduleDto;
	}

	public String getName() {
		return this.Name;
	}

	public int getTypeId() {
		return this.TypeId;
	}

	public String getTypeName() {
		return this.TypeName;
	}

	public String getUrl() {
		return this.Url;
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

	public void setListScheduleDto(final List<ScheduleDto> listScheduleDto) {
		this.listScheduleDto = listScheduleDto;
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
