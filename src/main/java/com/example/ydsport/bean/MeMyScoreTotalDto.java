/*
 * Summarises a team's record: match counts, rates, rank, points, name, share and head URLs, plus a
 * list of static items. The JSON constructor reads the scalar fields with opt lookups and builds
 * one MeMyScoreStaticItemDto for each object in the StaticItem array. The no-argument constructor
 * only creates the empty list.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的比分
 */
public class MeMyScoreTotalDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**胜率*/
	private int WinRate; 
	
	/** 累计场次 */
	private int TotalCount; 
    
    /**累计胜场*/
    private int WonCount;
    
    /** 累计负场 */
    private int LostCont;
    
    private String ShareUrl; 
	
	/** 球队排名 */
	private String RankNum; 
    
    /**累计积分*/
    private int Score;

    /** 队伍名称 */
    private String Name;

    /**败率*/
    private int DefeatRate; 
    
    private String HeadUrl;
    
    /**
     * 静态列表
     */
    private ArrayList<MeMyScoreStaticItemDto> meMyScoreStaticItemDtos;
    
	public MeMyScoreTotalDto() {
		super();
		meMyScoreStaticItemDtos = new ArrayList<MeMyScoreStaticItemDto>();
	}

	public MeMyScoreTotalDto(JSONObject jsonObject) {
		super();
		// Counts and rates arrive as separate keys and are stored as given. Nothing here computes
		// WinRate or DefeatRate from WonCount, LostCont and TotalCount, and missing keys yield 0.
		this.WinRate = jsonObject.optInt("WinRate");
		this.TotalCount = jsonObject.optInt("TotalCount");
		this.WonCount = jsonObject.optInt("WonCount");
		// The key is spelled LostCont, matching the field; a payload that uses another spelling
		// leaves this at 0.
		this.LostCont = jsonObject.optInt("LostCont");
		this.ShareUrl = jsonObject.optString("ShareUrl");
		// RankNum is read as a string, so a numeric rank in the JSON is returned in its text form.
		this.RankNum = jsonObject.optString("RankNum");
		this.Score = jsonObject.optInt("Score");
		this.Name = jsonObject.optString("Name");
		this.DefeatRate = jsonObject.optInt("DefeatRate");
		this.HeadUrl = jsonObject.optString("HeadUrl");
		// Created before the lookup, so it is non-null even when StaticItem is missing.
		meMyScoreStaticItemDtos = new ArrayList<MeMyScoreStaticItemDto>();
		try {
			// A missing or non-array StaticItem throws JSONException, which is caught and printed,
			// leaving the list empty; entries added before a failure stay.
			JSONArray jsonArray = jsonObject.getJSONArray("StaticItem");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject dataJsonObject = (JSONObject) jsonArray.get(i);
				MeMyScoreStaticItemDto item = new MeMyScoreStaticItemDto(dataJsonObject);
                meMyScoreStaticItemDtos.add(item);
	        }
	    } 
		catch (JSONException e) {
	           e.printStackTrace();
	    }
	}

	public int getDefeatRate() {
		return DefeatRate;
	}

	public String getHeadUrl() {
		return HeadUrl;
	}

	public int getLostCont() {
		return LostCont;
	}

	/**
	 * Returns the live list; changes by the caller show in this object.
	 */
	public ArrayList<MeMyScoreStaticItemDto> getMeMyScoreStaticItemDtos() {
		return meMyScoreStaticItemDtos;
	}

	public String getName() {
		return Name;
	}

	public String getRankNum() {
		return RankNum;
	}

	public int getScore() {
		return Score;
	}

	public String getShareUrl() {
		return ShareUrl;
	}

	public int getTotalCount() {
		return TotalCount;
	}

	public int getWinRate() {
		return WinRate;
	}

	public int getWonCount() {
		return WonCount;
	}

	public void setDefeatRate(final int DefeatRate) {
		this.DefeatRate = DefeatRate;
	}

	public void setHeadUrl(final String HeadUrl) {
		this.HeadUrl = HeadUrl;
	}

	public void setLostCont(final int LostCont) {
		this.LostCont = LostCont;
	}

	public void setMeMyScoreStaticItemDtos(final ArrayList<MeMyScoreStaticItemDto> meMyScoreStaticItemDtos) {
		this.meMyScoreStaticItemDtos = meMyScoreStaticItemDtos;
	}

	public void setName(final String Name) {
		this.Name = Name;
	}

	public void setRankNum(final String RankNum) {
		this.RankNum = RankNum;
	}

	public void setScore(final int Score) {
		this.Score = Score;
	}

	public void setShareUrl(final String ShareUrl) {
		this.ShareUrl = ShareUrl;
	}

	public void setTotalCount(final int TotalCount) {
		this.TotalCount = TotalCount;
	}

	public void setWinRate(final int WinRate) {
		this.WinRate = WinRate;
	}

	public void setWonCount(final int WonCount) {
		this.WonCount = WonCount;
	}
	

}
