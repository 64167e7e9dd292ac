/*
 * Carries a title, a description, a type id and a list of lstSubInfoDto items, all as strings
 * apart from the list. TypeId is a string here, not an int. The list field has no initial value,
 * so getLstSubInfoDto returns null until setLstSubInfoDto is called.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class MeSeniorDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private String Des;
	private List<lstSubInfoDto> lstSubInfoDto;
	private String Title;
	private String TypeId;

	/**
	 * Static accessor for the fixed serial version, which is always 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getDes() {
		return Des;
	}

	public List<lstSubInfoDto> getLstSubInfoDto() {
		return lstSubInfoDto;
	}

	public String getTitle() {
		return Title;
	}

	public String getTypeId() {
		return TypeId;
	}

	public void setDes(String des) {
		Des = des;
	}

	public void setLstSubInfoDto(List<lstSubInfoDto> lstSubInfoDto) {
		this.lstSubInfoDto = lstSubInfoDto;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setTypeId(String typeId) {
		this.TypeId = typeId;
	}

}
