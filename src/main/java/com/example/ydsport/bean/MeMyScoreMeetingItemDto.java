/*
 * Models one meeting of a home and an away side, with their scores and a nested list of score
 * details, built either empty or from a JSONObject. The JSON constructor copies the scalar fields
 * with opt lookups, so missing keys become 0 or an empty string. It then turns each object of the
 * ScoreDetail array into a MeMyScoreScoreDetailItemDto. MeMyScoreScheduleItemDto creates these
 * objects from its Meeting array.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeMyScoreMeetingItemDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id; // 赛事ID

	private String HomeCombineName; // 主队联合队名称

	private String AwayCombineName; // 客队联合队名称

	private int HomeScore; // 主队联合队得分

	private int AwayScore; // 客队联合队得分

	private int HomeCombineId; // 主队联合队Id

	private int AwayCombineId; // 客队联合队Id

	private int StatusId; // 状态值
	
	/**
     * 赛事比分截止列表
     */
    private ArrayList<MeMyScoreScoreDetailItemDto> meMyScoreScoreDetailItemDtos;

	
	public MeMyScoreMeetingItemDto() {
		super();
		// Starting with an empty list lets callers add to it or iterate over it without a null
		// check.
		meMyScoreScoreDetailItemDtos = new ArrayList<MeMyScoreScoreDetailItemDto>();
	}

	public MeMyScoreMeetingItemDto(JSONObject jsonObject) {
		super();
		this.Id = jsonObject.optInt("Id");
		this.HomeCombineName = jsonObject.optString("HomeCombineName");
		this.AwayCombineName = jsonObject.optString("AwayCombineName");
		this.HomeScore = jsonObject.optInt("HomeScore");
		this.AwayScore = jsonObject.optInt("AwayScore");
		this.HomeCombineId = jsonObject.optInt("HomeCombineId");
		this.AwayCombineId = jsonObject.optInt("AwayCombineId");
		this.StatusId = jsonObject.optInt("StatusId");
		// Created before the try, so the list exists even when ScoreDetail is absent and the
		// lookup throws.
		meMyScoreScoreDetailItemDtos = new ArrayList<MeMyScoreScoreDetailItemDto>();
		try {
			// getJSONArray throws JSONException when the key is missing or is not an array. The
			// catch then leaves the list empty, or holding the items added so far, and
			// construction still completes.
			JSONArray jsonArray = jsonObject.getJSONArray("ScoreDetail");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jo2 = (JSONObject) jsonArray.get(i);
				MeMyScoreScoreDetailItemDto item = new MeMyScoreScoreDetailItemDto(jo2);
				meMyScoreScoreDetailItemDtos.add(item);
	        }
	    } 
		catch (JSONException e) {
	           e.printStackTrace();
	    }
	}

	public int getAwayCombineId() {
		return AwayCombineId;
	}

	public String getAwayCombineName() {
		return AwayCombineName;
	}

	public int getAwayScore() {
		return AwayScore;
	}

	public int getHomeCombineId() {
		return HomeCombineId;
	}

	public String getHomeCombineName() {
		return HomeCombineName;
	}

	public int getHomeScore() {
		return HomeScore;
	}

	public int getId() {
		return Id;
	}

	/**
	 * Returns the live list, so edits by callers change this object's contents.
	 */
	public ArrayList<MeMyScoreScoreDetailItemDto> getMeMyScoreScoreDetailItemDtos() {
		return meMyScoreScoreDetailItemDtos;
	}

	public int getStatusId() {
		return StatusId;
	}

	public void setAwayCombineId(final int AwayCombineId) {
		this.AwayCombineId = AwayCombineId;
	}

	public void setAwayCombineName(final String AwayCombineName) {
		this.AwayCombineName = AwayCombineName;
	}

	public void setAwayScore(final int AwayScore) {
		this.AwayScore = AwayScore;
	}

	public void setHomeCombineId(final int HomeCombineId) {
		this.HomeCombineId = HomeCombineId;
	}

	public void setHomeCombineName(final String HomeCombineName) {
		this.HomeCombineName = HomeCombineName;
	}

	public void setHomeScore(final int HomeScore) {
		this.HomeScore = HomeScore;
	}

	public void setId(final int Id) {
		this.Id = Id;
	}

	/**
	 * Replaces the list reference; passing null makes the getter return null.
	 */
	public void setMeMyScoreScoreDetailItemDtos(final ArrayList<MeMyScoreScoreDetailItemDto> meMyScoreScoreDetailItemDtos) {
		this.meMyScoreScoreDetailItemDtos = meMyScoreScoreDetailItemDtos;
	}

	public void setStatusId(final int StatusId) {
		this.StatusId = StatusId;
	}
	
}
