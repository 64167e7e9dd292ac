/*
 * Holds one row of a personal result listing as plain fields: event name, facility id, name and
 * order, up to two names per side, string scores, four numbered score slots, a status id, team
 * names and a list of opponent players. It has no logic of its own. Every getter returns its field
 * as stored and every setter overwrites it. Being Serializable, an instance can be written out
 * whole only if the MeMyScoreOpponentPlayerDto objects in its list are serializable too; otherwise
 * writing fails with NotSerializableException.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's members. Adding,
 * removing or retyping a field changes it, and copies serialized earlier then fail to read back
 * with InvalidClassException.
 */
public class MyViewResultMGEPersonalRowDataDto implements Serializable {
	private long Id;
	private String EventName;
	private int FacId;
	private String FacName;
	private int FacOrderNum;
	private String HomeName1;
	private String HomeName2;
	private String AwayName1;
	private String AwayName2;
	/**
	 * Spelled StautsId here and in its accessors, unlike StatusId in the team DTOs, so code that
	 * looks the field up by name must use this spelling.
	 */
	private int StautsId;
	/**
	 * Scores are held as Strings, not numbers, so comparing or adding them needs parsing first;
	 * null means the score was never set.
	 */
	private String HomeScore;
	private String AwayScore;
	private String WaitHome1;//待发
	private String WaitHome2;
	private String WaitAway1;
	private String WaitAway2;
	private String HomeTeamName;
	private String AwayTeamName;
	/**
	 * Score1 to Score4 are four independent slots with no link to HomeScore or AwayScore, and
	 * nothing here keeps them consistent.
	 */
	private String Score1;
	private String Score2;
	private String Score3;
	private String Score4;
	
	

	/**
	 * Starts as an empty ArrayList, so getOpponentPlayer returns a non-null list until
	 * setOpponentPlayer replaces it, possibly with null.
	 */
	private List<MeMyScoreOpponentPlayerDto> OpponentPlayer=new ArrayList<MeMyScoreOpponentPlayerDto>();

	public String getAwayName1() {
		return AwayName1;
	}

	public String getAwayName2() {
		return AwayName2;
	}

	public String getAwayScore() {
		return AwayScore;
	}

	public String getAwayTeamName() {
		return AwayTeamName;
	}

	public String getEventName() {
		return EventName;
	}

	public int getFacId() {
		return FacId;
	}

	public String getFacName() {
		return FacName;
	}

	public int getFacOrderNum() {
		return FacOrderNum;
	}

	public String getHomeName1() {
		return HomeName1;
	}

	public String getHomeName2() {
		return HomeName2;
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
	 * Returns the stored list itself, so adding to or removing from it changes this object's
	 * contents.
	 */
	public List<MeMyScoreOpponentPlayerDto> getOpponentPlayer() {
		return OpponentPlayer;
	}

	public String getScore1() {
		return Score1;
	}

	public String getScore2() {
		return Score2;
	}

	public String getScore3() {
		return Score3;
	}

	public String getScore4() {
		return Score4;
	}

	public int getStautsId() {
		return StautsId;
	}

	public String getWaitAway1() {
		return WaitAway1;
	}

	public String getWaitAway2() {
		return WaitAway2;
	}

	public String getWaitHome1() {
		return WaitHome1;
	}

	public String getWaitHome2() {
		return WaitHome2;
	}

	public void setAwayName1(String awayName1) {
		AwayName1 = awayName1;
	}

	public void setAwayName2(String awayName2) {
		AwayName2 = awayName2;
	}

	public void setAwayScore(String awayScore) {
		AwayScore = awayScore;
	}

	public void setAwayTeamName(String awayTeamName) {
		AwayTeamName = awayTeamName;
	}

	public void setEventName(String eventName) {
		EventName = eventName;
	}

	public void setFacId(int facId) {
		FacId = facId;
	}

	public void setFacName(String facName) {
		FacName = facName;
	}

	public void setFacOrderNum(int facOrderNum) {
		FacOrderNum = facOrderNum;
	}

	public void setHomeName1(String homeName1) {
		HomeName1 = homeName1;
	}

	public void setHomeName2(String homeName2) {
		HomeName2 = homeName2;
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

	/**
	 * Stores the given reference as is, so later changes the caller makes to that list show here;
	 * null is accepted.
	 */
	public void setOpponentPlayer(List<MeMyScoreOpponentPlayerDto> opponentPlayer) {
		OpponentPlayer = opponentPlayer;
	}

	public void setScore1(String score1) {
		Score1 = score1;
	}

	public void setScore2(String score2) {
		Score2 = score2;
	}

	public void setScore3(String score3) {
		Score3 = score3;
	}

	public void setScore4(String score4) {
		Score4 = score4;
	}

	public void setStautsId(int stautsId) {
		StautsId = stautsId;
	}

	public void setWaitAway1(String waitAway1) {
		WaitAway1 = waitAway1;
	}

	public void setWaitAway2(String waitAway2) {
		WaitAway2 = waitAway2;
	}

	public void setWaitHome1(String waitHome1) {
		WaitHome1 = waitHome1;
	}

	public void setWaitHome2(String waitHome2) {
		WaitHome2 = waitHome2;
	}


}
