/*
 * One meeting inside a team result row, with ids and names of the home and away combines, string
 * scores, a facility name, a status id and a list of score details. Instances sit in the Meeting
 * list of MyViewResultMGETeamRowDataDto and each owns its own ScoreDetail list. The accessors only
 * read and write fields.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class MyViewResultMGETeamMeetingDto implements Serializable {
	/**
	 * An int here, while the row that contains this meeting uses a long Id.
	 */
	private int Id;
	private int StatusId;
	private String Name;
	private int AwayCombineId;
	private int HomeCombineId;
	/**
	 * Null until setScoreDetail is called because no default list is created, so callers iterating
	 * it must check for null first.
	 */
	private List<MyViewResultMGETeamScoreDetailDto> ScoreDetail;
	/**
	 * Kept as Strings, matching MyViewResultMGETeamScoreDetailDto but not ScoreDetailDto, which
	 * uses ints, so moving values between them needs parsing.
	 */
	private String AwayScore;
	private String HomeScore;
	private String FacilityName;
	private String AwayCombineName;
	private String HomeCombineName;
	public int getAwayCombineId() {
		return AwayCombineId;
	}
	public String getAwayCombineName() {
		return AwayCombineName;
	}
	public String getAwayScore() {
		return AwayScore;
	}
	public String getFacilityName() {
		return FacilityName;
	}
	public int getHomeCombineId() {
		return HomeCombineId;
	}
	public String getHomeCombineName() {
		return HomeCombineName;
	}
	public String getHomeScore() {
		return HomeScore;
	}
	public int getId() {
		return Id;
	}
	public String getName() {
		return Name;
	}
	public List<MyViewResultMGETeamScoreDetailDto> getScoreDetail() {
		return ScoreDetail;
	}
	public int getStatusId() {
		return StatusId;
	}
	public void setAwayCombineId(int awayCombineId) {
		AwayCombineId = awayCombineId;
	}
	public void setAwayCombineName(String awayCombineName) {
		AwayCombineName = awayCombineName;
	}
	public void setAwayScore(String awayScore) {
		AwayScore = awayScore;
	}
	public void setFacilityName(String facilityName) {
		FacilityName = facilityName;
	}
	public void setHomeCombineId(int homeCombineId) {
		HomeCombineId = homeCombineId;
	}
	public void setHomeCombineName(String homeCombineName) {
		HomeCombineName = homeCombineName;
	}
	public void setHomeScore(String homeScore) {
		HomeScore = homeScore;
	}
	public void setId(int id) {
		Id = id;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setScoreDetail(List<MyViewResultMGETeamScoreDetailDto> scoreDetail) {
		ScoreDetail = scoreDetail;
	}
	public void setStatusId(int statusId) {
		StatusId = statusId;
	}
}
