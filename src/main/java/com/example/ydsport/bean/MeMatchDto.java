/*
 * Serializable holder for one row of the match list on the personal page, filled only through
 * setters. Unset strings stay null and IsRealName stays 0.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 我的页面赛事列表
 */
public class MeMatchDto implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * Id is a String here, unlike the int Id of MeMatchDetilDto, so matching one against the other
	 * needs a conversion.
	 */
	private String Id;

	private int IsRealName;

	private String LogoUrl;
	
	/**
	 * MatchDate is kept as unparsed text.
	 */
	private String MatchDate;
	
	private String Name;
	
	private String StatusName;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getId() {
		return Id;
	}

	public int getIsRealName() {
		return IsRealName;
	}

	public String getLogoUrl() {
		return LogoUrl;
	}

	public String getMatchDate() {
		return MatchDate;
	}

	public String getName() {
		return Name;
	}

	public String getStatusName() {
		return StatusName;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setIsRealName(int isRealName) {
		IsRealName = isRealName;
	}

	public void setLogoUrl(String logoUrl) {
		LogoUrl = logoUrl;
	}

	public void setMatchDate(String matchDate) {
		MatchDate = matchDate;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

}
