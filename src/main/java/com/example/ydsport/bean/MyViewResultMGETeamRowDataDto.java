/*
 * One row of a team result within a phase: round number, enroll ids and player image URLs for both
 * sides, team and combine names, string scores, and status and winner codes with their display
 * names. Each row owns a Meeting list of MyViewResultMGETeamMeetingDto, which in turn owns score
 * details, plus a separate OpponentPlayer list. The accessors read and write fields with no checks
 * and no derived values.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class MyViewResultMGETeamRowDataDto implements Serializable {
	/**
	 * A long, unlike the int Id of the meeting and score detail objects this row contains.
	 */
	private long Id;
	private int RoundNum;
	private int AwayEnrollId;
	private int HomeEnrollId;
	private String AwayPlayerUrl;
	private String HomePlayerUrl;
	private String AwayTeamName;
	private String HomeTeamName;
	private String AwayCombineName;
	private String HomeCombineName;

	/**
	 * Scores are Strings, so compare them numerically only after parsing.
	 */
	private String HomeScore;
	private int StatusId;
	private String StatusName;
	/**
	 * WhichWin is an int code and WhichWinName is its text. They are set separately, and nothing
	 * here keeps the two in agreement.
	 */
	private int WhichWin;
	private String WhichWinName;
	private String AwayScore;
	/**
	 * Null until setMeeting runs, since no empty list is created.
	 */
	private List<MyViewResultMGETeamMeetingDto> Meeting;

	public String getAwayCombineName() {
		return AwayCombineName;
	}

	public int getAwayEnrollId() {
		return AwayEnrollId;
	}

	public String getAwayPlayerUrl() {
		return AwayPlayerUrl;
	}

	public String getAwayScore() {
		return AwayScore;
	}

	public String getAwayTeamName() {
		return AwayTeamName;
	}

	public String getHomeCombineName() {
		return HomeCombineName;
	}

	public int getHomeEnrollId() {
		return HomeEnrollId;
	}

	public String getHomePlayerUrl() {
		return HomePlayerUrl;
	}

	public String getHomeScore() {
		return HomeScore;
	}

	public String getHomeTeamName() {
		return HomeTeamName;
	}

	public long getId() {
		return Id;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this row.
	 */
	public List<MyViewResultMGETeamMeetingDto> getMeeting() {
		return Meeting;
	}

	public List<MeMyScoreOpponentPlayerDto> getOpponentPlayer() {
		return OpponentPlayer;
	}

	public int getRoundNum() {
		return RoundNum;
	}

	public int getStatusId() {
		return StatusId;
	}

	public String getStatusName() {
		return StatusName;
	}

	public int getWhichWin() {
		return WhichWin;
	}

	public String getWhichWinName() {
		return WhichWinName;
	}

	public void setAwayCombineName(String awayCombineName) {
		AwayCombineName = awayCombineName;
	}

	public void setAwayEnrollId(int awayEnrollId) {
		AwayEnrollId = awayEnrollId;
	}

	public void setAwayPlayerUrl(String awayPlayerUrl) {
		AwayPlayerUrl = awayPlayerUrl;
	}

	public void setAwayScore(String awayScore) {
		AwayScore = awayScore;
	}

	public void setAwayTeamName(String awayTeamName) {
		AwayTeamName = awayTeamName;
	}

	public void setHomeCombineName(String homeCombineName) {
		HomeCombineName = homeCombineName;
	}

	public void setHomeEnrollId(int homeEnrollId) {
		HomeEnrollId = homeEnrollId;
	}

	public void setHomePlayerUrl(String homePlayerUrl) {
		HomePlayerUrl = homePlayerUrl;
	}

	public void setHomeScore(String homeScore) {
		HomeScore = homeScore;
	}

	public void setHomeTeamName(String homeTeamName) {
		HomeTeamName = homeTeamName;
	}

	public void setId(long id) {
		Id = id;
	}

	public void setMeeting(List<MyViewResultMGETeamMeetingDto> meeting) {
		Meeting = meeting;
	}

	public void setOpponentPlayer(List<MeMyScoreOpponentPlayerDto> opponentPlayer) {
		OpponentPlayer = opponentPlayer;
	}

	public void setRoundNum(int roundNum) {
		RoundNum = roundNum;
	}

	public void setStatusId(int statusId) {
		StatusId = statusId;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public void setWhichWin(int whichWin) {
		WhichWin = whichWin;
	}

	public void setWhichWinName(String whichWinName) {
		WhichWinName = whichWinName;
	}

	/**
	 * Unlike the personal row DTO, this list starts null rather than empty, so getOpponentPlayer
	 * returns null until setOpponentPlayer is called.
	 */
	private List<MeMyScoreOpponentPlayerDto> OpponentPlayer;
	
}
