/*
 * Holds one ranking result: score, defeat rate, top number, description and share link as strings,
 * plus three lists of entries (Data, MatchScore, ScoreDetail). The list fields start as empty
 * ArrayLists, so their getters return non-null lists until a setter stores null. Each list setter
 * keeps the caller's list object itself, so later changes the caller makes to that list show here.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 排名
 */
public class MeRankingDto implements Serializable {
	/**
	 * Data and ScoreDetail share the element type MeRankingDataDto but are separate lists, filled
	 * and replaced independently.
	 */
	private List<MeRankingDataDto> Data = new ArrayList<MeRankingDataDto>();
	private String DefeatRate;
	private String Description;
	private List<MeRankingMatchScoreDto> MatchScore = new ArrayList<MeRankingMatchScoreDto>();
	private String Score;
	private List<MeRankingDataDto> ScoreDetail = new ArrayList<MeRankingDataDto>();
	private String ShareUrl;
	private String TopNum;

	public List<MeRankingDataDto> getData() {
		return Data;
	}

	public String getDefeatRate() {
		return DefeatRate;
	}

	public String getDescription() {
		return Description;
	}

	public List<MeRankingMatchScoreDto> getMatchScore() {
		return MatchScore;
	}

	public String getScore() {
		return Score;
	}

	public List<MeRankingDataDto> getScoreDetail() {
		return ScoreDetail;
	}

	public String getShareUrl() {
		return ShareUrl;
	}

	public String getTopNum() {
		return TopNum;
	}

	/**
	 * Replaces the whole list; passing null makes getData return null afterwards.
	 */
	public void setData(List<MeRankingDataDto> data) {
		Data = data;
	}

	public void setDefeatRate(String defeatRate) {
		DefeatRate = defeatRate;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setMatchScore(List<MeRankingMatchScoreDto> matchScore) {
		MatchScore = matchScore;
	}

	public void setScore(String score) {
		Score = score;
	}

	public void setScoreDetail(List<MeRankingDataDto> scoreDetail) {
		ScoreDetail = scoreDetail;
	}

	public void setShareUrl(String shareUrl) {
		ShareUrl = shareUrl;
	}

	public void setTopNum(String topNum) {
		TopNum = topNum;
	}

}
