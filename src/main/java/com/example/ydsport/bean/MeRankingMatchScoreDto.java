/*
 * Groups the event score entries of one match with its name and date, both kept as strings.
 * EventScore starts as an empty list, and setEventScore stores the passed list without copying it.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeRankingMatchScoreDto implements Serializable {
	private List<MeRankingEventScoreDto> EventScore = new ArrayList<MeRankingEventScoreDto>();
	private String Date;
	private String MatchName;

	public String getDate() {
		return Date;
	}

	public List<MeRankingEventScoreDto> getEventScore() {
		return EventScore;
	}

	public String getMatchName() {
		return MatchName;
	}

	public void setDate(String date) {
		Date = date;
	}

	public void setEventScore(List<MeRankingEventScoreDto> eventScore) {
		EventScore = eventScore;
	}

	public void setMatchName(String matchName) {
		MatchName = matchName;
	}
}
