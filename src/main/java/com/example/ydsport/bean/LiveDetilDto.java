/*
 * Holds the data for one live-video detail: text fields for counts, creation date, stream
 * addresses, share link, venue and name, plus four lists of related objects (user entries, related
 * lives, replays and split-screen pull addresses). Each instance field is plain state behind a
 * getter/setter pair, and no method computes or checks anything. The four lists start as empty
 * ArrayLists, so a fresh instance can be iterated without null checks. Each element class shown
 * here also implements Serializable, so the whole object graph can be serialized.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频直播详情实体类
 */
public class LiveDetilDto implements Serializable {
	
	/**
	 * Fixed at 1 so Java serialization does not derive a version from the class shape; if the
	 * fields change in a way old serialized data cannot match, this value has to change with them.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Counts are kept as String, not numbers, so any caller that does arithmetic must parse them
	 * and handle null or non-numeric text.
	 */
	private String CommentCount;//评论数
	
	private String CreatedDate;//创建日期
	
	private String HLS;//HLS流 直播列表用
	
	private String IsLive;//是否直播 
	
	private String RTMP;//RTMP流	
	 
	private String ShareLink;//分享链接
	
	private String TypeName;//类型为直播列表中文名
	
	private String Venue;//场地
	
	private String VideoName;//直播名称
	
	private String ViewUserCount;//主播人数
	
	/**
	 * Starts as an empty list rather than null. The getter returns this same list object, so
	 * adding to what it returns changes this DTO.
	 */
	private List<LiveDetilUserDto> listLiveDetilUserDto=new ArrayList<LiveDetilUserDto>();//参数
	
	private List<LiveRelativeDto> listLiveRelativeDto=new ArrayList<LiveRelativeDto>();//关联直播
	
	private List<LiveOtherDto> listLiveOtherDto=new ArrayList<LiveOtherDto>();//直播回看
	
	private List<LiveVideoPartDto> listLiveVideoPartDto=new ArrayList<LiveVideoPartDto>();//分屏地址

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCommentCount() {
		return CommentCount;
	}

	public String getCreatedDate() {
		return CreatedDate;
	}

	public String getHLS() {
		return HLS;
	}

	public String getIsLive() {
		return IsLive;
	}

	public List<LiveDetilUserDto> getListLiveDetilUserDto() {
		return listLiveDetilUserDto;
	}

	public List<LiveOtherDto> getListLiveOtherDto() {
		return listLiveOtherDto;
	}

	public List<LiveRelativeDto> getListLiveRelativeDto() {
		return listLiveRelativeDto;
	}

	public List<LiveVideoPartDto> getListLiveVideoPartDto() {
		return listLiveVideoPartDto;
	}

	public String getRTMP() {
		return RTMP;
	}

	public String getShareLink() {
		return ShareLink;
	}

	public String getTypeName() {
		return TypeName;
	}

	public String getVenue() {
		return Venue;
	}

	public String getVideoName() {
		return VideoName;
	}

	public String getViewUserCount() {
		return ViewUserCount;
	}

	public void setCommentCount(String commentCount) {
		CommentCount = commentCount;
	}

	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}

	public void setHLS(String hLS) {
		HLS = hLS;
	}

	public void setIsLive(String isLive) {
		IsLive = isLive;
	}

	public void setListLiveDetilUserDto(
			List<LiveDetilUserDto> listLiveDetilUserDto) {
		// Replaces the list reference outright. Passing null here undoes the empty-list default,
		// and later getter calls then return null; the same holds for the other three list
		// setters.
		this.listLiveDetilUserDto = listLiveDetilUserDto;
	}

	public void setListLiveOtherDto(List<LiveOtherDto> listLiveOtherDto) {
		this.listLiveOtherDto = listLiveOtherDto;
	}

	public void setListLiveRelativeDto(
			List<LiveRelativeDto> listLiveRelativeDto) {
		this.listLiveRelativeDto = listLiveRelativeDto;
	}

	public void setListLiveVideoPartDto(
			List<LiveVideoPartDto> listLiveVideoPartDto) {
		this.listLiveVideoPartDto = listLiveVideoPartDto;
	}

	public void setRTMP(String rTMP) {
		RTMP = rTMP;
	}

	public void setShareLink(String shareLink) {
		ShareLink = shareLink;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

	public void setVenue(String venue) {
		Venue = venue;
	}

	public void setVideoName(String videoName) {
		VideoName = videoName;
	}

	public void setViewUserCount(String viewUserCount) {
		ViewUserCount = viewUserCount;
	}

}
