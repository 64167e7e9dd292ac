/*
 * Represents one schedule entry between a home and an away side, with scores, status and winner
 * fields plus two nested lists. The JSON constructor reads the scalar fields with opt lookups. It
 * then fills meetingItemDtos from the Meeting array, where each entry parses its own ScoreDetail
 * array, and fills opponentPlayerDtos from the OpponentPlayer array. MeMyScoreSingleDto creates
 * these objects from its Schedule array.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛事日程列表
 */
public class MeMyScoreScheduleItemDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int Id;

    private String HomeCombineName;

    private String AwayCombineName;
    
    private String StatusName;

    private int HomeScore;
    
    private int AwayScore;
    
    private int StatusId;
    
    /**
     * Stored as the raw int from the WhichWin key; it is not interpreted here, and WhichWinName is
     * read separately rather than derived from it.
     */
    private int WhichWin;
    
    private String WhichWinName;
    
    /**
     * 赛事比分列表
     */
    private ArrayList<MeMyScoreMeetingItemDto> meetingItemDtos;
    
    /**
     * 球员信息列表
     */
    private ArrayList<MeMyScoreOpponentPlayerDto> opponentPlayerDtos;
    
	/**
	 * Both lists start empty, so the getters return a usable list before anything is added.
	 */
	public MeMyScoreScheduleItemDto() {
		super();
		meetingItemDtos = new ArrayList<MeMyScoreMeetingItemDto>();
		opponentPlayerDtos = new ArrayList<MeMyScoreOpponentPlayerDto>();
	}

	public MeMyScoreScheduleItemDto(JSONObject jsonObject) {
		super();
		this.Id = jsonObject.optInt("Id");
		this.HomeCombineName = jsonObject.optString("HomeCombineName");
		this.AwayCombineName = jsonObject.optString("AwayCombineName");
		this.StatusName = jsonObject.optString("StatusName");
		this.HomeScore = jsonObject.optInt("HomeScore");
		this.AwayScore = jsonObject.optInt("AwayScore");
		this.StatusId = jsonObject.optInt("StatusId");
		this.WhichWin = jsonObject.optInt("WhichWin");
		this.WhichWinName = jsonObject.optString("WhichWinName");
		// Both lists are created before either array is read, so a failure in one block still
		// leaves the other list non-null.
		meetingItemDtos = new ArrayList<MeMyScoreMeetingItemDto>();
		opponentPlayerDtos = new ArrayList<MeMyScoreOpponentPlayerDto>();
		
		// The two arrays are parsed in separate try blocks. A missing Meeting array prints a stack
		// trace and leaves meetingItemDtos empty without stopping the OpponentPlayer parse below.
		// For example, JSON with only an OpponentPlayer array of two objects gives zero meetings
		// and two players.
		try {
			JSONArray jsonArray = jsonObject.getJSONArray("Meeting");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jo2 = (JSONObject) jsonArray.get(i);
				MeMyScoreMeetingItemDto item = new MeMyScoreMeetingItemDto(jo2);
				meetingItemDtos.add(item);
	        }
	    } 
		catch (JSONException e) {
	           e.printStackTrace();
	    }
		
		// Same pattern as above: if this array is missing, opponentPlayerDtos stays empty and the
		// meetings already parsed are kept.
		try {
			JSONArray jsonArray = jsonObject.getJSONArray("OpponentPlayer");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jo2 = (JSONObject) jsonArray.get(i);
				MeMyScoreOpponentPlayerDto item = new MeMyScoreOpponentPlayerDto(jo2);
				opponentPlayerDtos.add(item);
	        }
	    } 
		catch (JSONException e) {
	           e.printStackTrace();
	    }
		
	}

	public String getAwayCombineName() {
		return AwayCombineName;
	}

	public int getAwayScore() {
		return AwayScore;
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
	 * Returns the live list; callers that add or remove entries change this object.
	 */
	public ArrayList<MeMyScoreMeetingItemDto> getMeetingItemDtos() {
		return meetingItemDtos;
	}

	public ArrayList<MeMyScoreOpponentPlayerDto> getOpponentPlayerDtos() {
		return opponentPlayerDtos;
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

	public void setAwayCombineName(final String AwayCombineName) {
		this.AwayCombineName = AwayCombineName;
	}

	public void setAwayScore(final int AwayScore) {
		this.AwayScore = AwayScore;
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

	public void setMeetingItemDtos(final ArrayList<MeMyScoreMeetingItemDto> meetingItemDtos) {
		this.meetingItemDtos = meetingItemDtos;
	}

	public void setOpponentPlayerDtos(final ArrayList<MeMyScoreOpponentPlayerDto> opponentPlayerDtos) {
		this.opponentPlayerDtos = opponentPlayerDtos;
	}

	public void setStatusId(final int StatusId) {
		this.StatusId = StatusId;
	}

	public void setStatusName(final String StatusName) {
		this.StatusName = StatusName;
	}

	public void setWhichWin(final int WhichWin) {
		this.WhichWin = WhichWin;
	}

	public void setWhichWinName(final String WhichWinName) {
		this.WhichWinName = WhichWinName;
	} 
	
}
