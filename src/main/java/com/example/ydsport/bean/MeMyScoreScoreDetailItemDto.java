/*
 * Holds one score-detail row of a meeting: an id, home and away scores and a status. It is parsed
 * from a JSONObject by MeMyScoreMeetingItemDto, or left at zero by the no-argument constructor.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 赛事比分截止列表
 */
public class MeMyScoreScoreDetailItemDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int Id; //得分ID
	
	private int HomeScore; //主队得分
    
    private int AwayScore; //客队得分
    
    private int StatusId;
    
    
    
	public MeMyScoreScoreDetailItemDto() {
		super();
	}

	/**
	 * Reads each field with optInt, so a missing key or a non-numeric value yields 0 instead of an
	 * exception. A numeric string such as "3" is converted to 3.
	 */
	public MeMyScoreScoreDetailItemDto(JSONObject jsonObject) {
		super();
		this.Id = jsonObject.optInt("Id");
		this.HomeScore = jsonObject.optInt("HomeScore");
		this.AwayScore = jsonObject.optInt("AwayScore");
		this.StatusId = jsonObject.optInt("StatusId");
	}

	public int getAwayScore() {
		return AwayScore;
	}

	public int getHomeScore() {
		return HomeScore;
	}

	public int getId() {
		return Id;
	}

	public int getStatusId() {
		return StatusId;
	}

	public void setAwayScore(final int AwayScore) {
		this.AwayScore = AwayScore;
	}

	public void setHomeScore(final int HomeScore) {
		this.HomeScore = HomeScore;
	}

	public void setId(final int Id) {
		this.Id = Id;
	}

	public void setStatusId(final int StatusId) {
		this.StatusId = StatusId;
	}
	
	
}
