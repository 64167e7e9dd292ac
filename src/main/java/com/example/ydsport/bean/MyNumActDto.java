/*
 * Gathers a user's standing in an activity: their id, name, head image, Top number, top image and
 * share link. It also holds two rank lists, one among friends and one overall. Both lists start
 * empty, so their getters return non-null lists until a setter stores null. The setters keep the
 * caller's list itself.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 我在活动中排名
public class MyNumActDto implements Serializable{
	private List<MyNumActRankDto> FriendRank = new ArrayList<MyNumActRankDto>();
	private String HeadUrl;
	private int Id;
	private String Name;
	private String ShareUrl;
	private int Top;
	private String TopImgUrl;
	/**
	 * TotalRank and FriendRank hold the same entry type but are filled and replaced independently;
	 * nothing here keeps one a subset of the other.
	 */
	private List<MyNumActRankDto> TotalRank = new ArrayList<MyNumActRankDto>();

	public List<MyNumActRankDto> getFriendRank() {
		return FriendRank;
	}

	public String getHeadUrl() {
		return HeadUrl;
	}

	public int getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

	public String getShareUrl() {
		return ShareUrl;
	}

	public int getTop() {
		return Top;
	}

	public String getTopImgUrl() {
		return TopImgUrl;
	}

	public List<MyNumActRankDto> getTotalRank() {
		return TotalRank;
	}

	public void setFriendRank(List<MyNumActRankDto> friendRank) {
		this.FriendRank = friendRank;
	}

	public void setHeadUrl(String headUrl) {
		this.HeadUrl = headUrl;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public void setShareUrl(String shareUrl) {
		this.ShareUrl = shareUrl;
	}

	public void setTop(int top) {
		this.Top = top;
	}

	public void setTopImgUrl(String topImgUrl) {
		this.TopImgUrl = topImgUrl;
	}

	public void setTotalRank(List<MyNumActRankDto> totalRank) {
		this.TotalRank = totalRank;
	}

}
