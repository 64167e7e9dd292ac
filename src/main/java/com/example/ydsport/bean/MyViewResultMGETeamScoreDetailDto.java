/*
 * One score detail of a team meeting, with an id, a status id and home and away scores kept as
 * Strings. It lives in the ScoreDetail list of MyViewResultMGETeamMeetingDto.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class MyViewResultMGETeamScoreDetailDto implements Serializable {
	private int Id;
	private int StatusId;
	private String AwayScore;
	private String HomeScore;
	public String getAwayScore() {
		return AwayScore;
	}
	public String getHomeScore() {
		return HomeScore;
	}
	public int getId() {
		return Id;
	}
	public int getStatusId() {
		return StatusId;
	}
	public void setAwayScore(String awayScore) {
		AwayScore = awayScore;
	}
	public void setHomeScore(String homeScore) {
		HomeScore = homeScore;
	}
	public void setId(int id) {
		Id = id;
	}
	public void setStatusId(int statusId) {
		StatusId = statusId;
	}
	
}
