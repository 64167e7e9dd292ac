/*
 * Holds one scored match between a home and an away side, filled from a JSON object whose keys
 * match the field names. Scores are stored as raw strings and turned into whole numbers only when
 * read. The optional "Score" array is flattened into a list of strings.
 */
package com.example.ydsport.bean;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyScoreDetailInfoDto implements Serializable {
	private static final long serialVersionUID = 1L;

	// 时间
	private String CreatedDate;
	private String Title;
	private String HomePname;
	private String AwayPname;
	private int PhaseGroupId;

	/**
	 * 主队id
	 */
	private int HomePid;
	private int AwayPid;
	private int ScheduleID;
	private String HomeScore;
	private String AwayScore;
	private ArrayList<String> scoreList;


	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Missing string keys become empty strings and missing int keys become 0, so a sparse object
	 * still yields a usable instance.
	 */
	public MyScoreDetailInfoDto(JSONObject object) {
		this.CreatedDate=object.optString("CreatedDate");
		this.Title=object.optString("Title");
		this.HomePname=object.optString("HomePname");
		this.AwayPname=object.optString("AwayPname");
		this.PhaseGroupId=object.optInt("PhaseGroupId");
		this.HomePid=object.optInt("HomePid");
		this.AwayPid=object.optInt("AwayPid");
		this.ScheduleID=object.optInt("ScheduleID");
		this.HomeScore=object.optString("HomeScore");
		this.AwayScore=object.optString("AwayScore");
		// Set before the "Score" check so the list is empty, not null, when the key is absent, is
		// not an array, or holds an empty array.
		scoreList=new ArrayList<String>();

		if(object.has("Score")){
			JSONArray jsonArray;
			try {
				jsonArray = object.getJSONArray("Score");
				Log.e("tag",
						"\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014----jsonArray.length()\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014"
						+jsonArray.length());
				if(jsonArray.length()>0&&jsonArray!=null){
					scoreList=new ArrayList<String>();
					for(int i=0;i<jsonArray.length();i++){
						// Each element is stored through toString, so a number 21 becomes "21" and
						// a nested object becomes its JSON text.
						scoreList.add(jsonArray.get(i).toString());
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public int getAwayPid() {
		return AwayPid;
	}

	public void setAwayPid(int awayPid) {
		this.AwayPid = awayPid;
	}

	public String getAwayPname() {
		return AwayPname;
	}

	public void setAwayPname(String awayPname) {
		this.AwayPname = awayPname;
	}

	/**
	 * Parses the stored text as a double and truncates toward zero: "21.0" gives "21", "3.9" gives
	 * "3", "-2.5" gives "-2". Empty or non-numeric text gives an empty string. A null value stored
	 * through the setter throws NullPointerException, which this catch does not handle.
	 */
	public String getAwayScore() {
		try {
			return "" + (int) Double.parseDouble(AwayScore);
		} catch (NumberFormatException e) {
			return "";
		}
	}

	public void setAwayScore(String awayScore) {
		this.AwayScore = awayScore;
	}

	public String getCreatedDate() {
		return CreatedDate;
	}

	public void setCreatedDate(String createdDate) {
		this.CreatedDate = createdDate;
	}

	public int getHomePid() {
		return HomePid;
	}

	public void setHomePid(int homePid) {
		this.HomePid = homePid;
	}

	public String getHomePname() {
		return HomePname;
	}

	public void setHomePname(String homePname) {
		this.HomePname = homePname;
	}

	/**
	 * Applies the same conversion as getAwayScore to the home score.
	 */
	public String getHomeScore() {
		try {
			return "" + (int) Double.parseDouble(HomeScore);
		} catch (NumberFormatException e) {
			return "";
		}
	}

	public void setHomeScore(String homeScore) {
		this.HomeScore = homeScore;
	}

	public int getPhaseGroupId() {
		return PhaseGroupId;
	}

	public void setPhaseGroupId(int phaseGroupId) {
		this.PhaseGroupId = phaseGroupId;
	}

	public int getScheduleID() {
		return ScheduleID;
	}

	public void setScheduleID(int scheduleID) {
		this.ScheduleID = scheduleID;
	}


	public ArrayList<String> getScoreList() {
		return scoreList;
	}

	public void setScoreList(ArrayList<String> scoreList) {
		this.scoreList = scoreList;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		this.Title = title;
	}
}
