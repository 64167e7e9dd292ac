/*
 * Holds one fixture between a home side and an away side. Each side has a combine id, a play
 * combine id with its name, and a score. The fixture also has its own id, a status id with a
 * display name, and a list of ScoreDetailDto entries. Ids and scores are ints that read 0 when
 * unset, so a score of 0 cannot be told apart from one that was never set.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 赛程全部分组（比分）列表
 */
public class MettingDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private int AwayCombineId;
	/**
	 * The play combine id is a separate field from AwayCombineId; the two are set separately and
	 * nothing here keeps them in step. The same holds for the home pair.
	 */
	private int AwayPlayCombineID;
	private String AwayPlayCombineName;
	private int AwayScore;
	private int HomeCombineId;
	private int HomePlayCombineID;
	private String HomePlayCombineName;
	private int HomeScore;
	private int Id;
	/**
	 * Has no initial value, so getListScoreDetailDto returns null until setListScoreDetailDto
	 * runs.
	 */
	private List<ScoreDetailDto> listScoreDetailDto;
	private int StatusId;
	private String StatusName;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getAwayCombineId() {
		return AwayCombineId;
	}

	public int getAwayPlayCombineID() {
		return AwayPlayCombineID;
	}

	public String getAwayPlayCombineName() {
		return AwayPlayCombineName;
	}

	public int getAwayScore() {
		return AwayScore;
	}

	public int getHomeCombineId() {
		return HomeCombineId;
	}

	public int getHomePlayCombineID() {
		return HomePlayCombineID;
	}

	public String getHomePlayCombineName() {
		return HomePlayCombineName;
	}

	public int getHomeScore() {
		return HomeScore;
	}

	public int getId() {
		return Id;
	}

	public List<ScoreDetailDto> getListScoreDetailDto() {
		return listScoreDetailDto;
	}

	public int getStatusId() {
		return StatusId;
	}

	public String getStatusName() {
		return StatusName;
	}

	public void setAwayCombineId(int awayCombineId) {
		this.AwayCombineId = awayCombineId;
	}

	public void setAwayPlayCombineID(int awayPlayCombineID) {
		this.AwayPlayCombineID = awayPlayCombineID;
	}

	public void setAwayPlayCombineName(String awayPlayCombineName) {
		this.AwayPlayCombineName = awayPlayCombineName;
	}

	public void setAwayScore(int awayScore) {
		this.AwayScore = awayScore;
	}

	public void setHomeCombineId(int homeCombineId) {
		this.HomeCombineId = homeCombineId;
	}

	public void setHomePlayCombineID(int homePlayCombineID) {
		this.HomePlayCombineID = homePlayCombineID;
	}

	public void setHomePlayCombineName(String homePlayCombineName) {
		this.HomePlayCombineName = homePlayCombineName;
	}

	public void setHomeScore(int homeScore) {
		this.HomeScore = homeScore;
	}

	public void setId(int id) {
		this.Id = id;
	}

	/**
	 * Stores the caller's list reference as it is. Null is accepted and is then returned by the
	 * getter.
	 */
	public void setListScoreDetailDto(List<ScoreDetailDto> listScoreDetailDto) {
		this.listScoreDetailDto = listScoreDetailDto;
	}

	public void setStatusId(int statusId) {
		this.StatusId = statusId;
	}

	public void setStatusName(String statusName) {
		this.StatusName = statusName;
	}

}
