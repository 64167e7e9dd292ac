/*
 * A single score detail with id, status id and integer home and away scores. Because the scores
 * are ints, a detail whose scores were never set reads as 0 to 0, the same as a real nil-nil
 * result.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class ScoreDetailDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private int Id;
	private int StatusId;
	private int AwayScore;
	private int HomeScore;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getAwayScore() {
		return AwayScore;
	}

	public int getHomeScore() {
		return HomeScore;
	}

	public int getId() {
		return Id;
	}

	public int getStatusId() {
		return StatusId;
	}

	public void setAwayScore(int awayScore) {
		AwayScore = awayScore;
	}

	public void setHomeScore(int homeScore) {
		HomeScore = homeScore;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setStatusId(int statusId) {
		StatusId = statusId;
	}
}
