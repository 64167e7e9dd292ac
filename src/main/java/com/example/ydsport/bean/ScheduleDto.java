/*
 * One scheduled match between two combines, with an id, a status id and name, integer home and
 * away scores, a winner code and winner name, and the meetings played within it. A boolean flag
 * sits alongside these. No other field here reads or sets it, so it is changed only through
 * setFlag and read through isFlag.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private int Id;
	private int StatusId;
	private String StatusName;
	/**
	 * Scores are ints, so an unset score reads as 0, the same as a real score of zero.
	 */
	private int HomeScore;
	private int AwayScore;
	/**
	 * A String here, while MyViewResultMGETeamRowDataDto keeps WhichWin as an int, so values moved
	 * between them need conversion.
	 */
	private String WhichWin;
	private String WhichWinName;
	private String HomeCombineName;
	private String AwayCombineName;
	/**
	 * Null until setListMettingDto is called, since no default list is created.
	 */
	private List<MettingDto> listMettingDto;
	/**
	 * Defaults to false until setFlag is called.
	 */
	private boolean flag;
	
	public static long getSerialversionuid() {
		return serialVersionUID;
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

	public List<MettingDto> getListMettingDto() {
		return listMettingDto;
	}

	public int getStatusId() {
		return StatusId;
	}

	public String getStatusName() {
		return StatusName;
	}

	public String getWhichWin() {
		return WhichWin;
	}

	public String getWhichWinName() {
		return WhichWinName;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setAwayCombineName(String awayCombineName) {
		AwayCombineName = awayCombineName;
	}

	public void setAwayScore(int awayScore) {
		AwayScore = awayScore;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void setHomeCombineName(String homeCombineName) {
		HomeCombineName = homeCombineName;
	}

	public void setHomeScore(int homeScore) {
		HomeScore = homeScore;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setListMettingDto(List<MettingDto> listMettingDto) {
		this.listMettingDto = listMettingDto;
	}

	public void setStatusId(int statusId) {
		StatusId = statusId;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public void setWhichWin(String whichWin) {
		WhichWin = whichWin;
	}

	public void setWhichWinName(String whichWinName) {
		WhichWinName = whichWinName;
	}

}
