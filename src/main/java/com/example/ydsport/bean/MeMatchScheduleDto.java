/*
 * Holds one fixture of a schedule, read from a JSON object: the two sides' names, scores and
 * registration ids, plus the status, round and winner. Two local flags, leftChecked for the home
 * side and rightChedked for the away side, record selection and are never read from the payload.
 * Scalars use optInt and optString, so a missing key gives 0 or an empty string.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class MeMatchScheduleDto implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * 对阵Id
     */
    private int Id;
    /**
     * 对阵状态名称
     */
    private String StatusName;
    /**
     * 对阵状态
     */
    private int StatusId;
    /**
     * 主队名称
     */
    private String HomeCombineName;
    /**
     * 主对得分
     */
    private String HomeScore;
    /**
     * 主队报名ID
     */
    private int HomeEnrollId;
    /**
     * 客队名称
     */
    private String AwayCombineName;
    /**
     * 客队得分
     */
    private String AwayScore;
    /**
     * 客队报名ID
     */
    private int AwayEnrollId;
    /**
     * 对阵胜利ID
     */
    private int WhichWin;

    /**
     * Display text for the winner, read from "WhichWinName". It is not derived from WhichWin.
     */
    private String WhichWinName;

    private  int RoundNum;//对阵轮次（第四轮：排名赛）
    /**
     * 是否选择（主队）
     */
    private boolean leftChecked;
    /**
     * 是否选择（客队）
     */
    private boolean rightChedked;

    /**
     * Leaves all strings null, the ints 0 and both selection flags false.
     */
    public MeMatchScheduleDto(){}

    public MeMatchScheduleDto(JSONObject jsonObject){
        this.Id=jsonObject.optInt("Id");
        this.HomeCombineName=jsonObject.optString("HomeCombineName");
        // Scores are read with optString, so a numeric score such as 3 becomes the text "3" and a
        // missing one becomes an empty string. Parse them before comparing them as numbers.
        this.HomeScore=jsonObject.optString("HomeScore");
        this.AwayCombineName=jsonObject.optString("AwayCombineName");
        this.StatusId=jsonObject.optInt("StatusId");
        this.StatusName=jsonObject.optString("StatusName");
        this.AwayScore=jsonObject.optString("AwayScore");
        // WhichWin defaults to 0 when absent, so a missing winner reads the same as a stored 0.
        this.WhichWin=jsonObject.optInt("WhichWin");
        this.WhichWinName=jsonObject.optString("WhichWinName");
        this.RoundNum=jsonObject.optInt("RoundNum");
        // Both registration ids default to 0 when their key is missing, and 0 is not distinguished
        // from a real id.
        this.HomeEnrollId=jsonObject.optInt("HomeEnrollId");
        this.AwayEnrollId=jsonObject.optInt("AwayEnrollId");
        // Both sides start unselected after parsing. The two flags are independent, so nothing
        // here stops both being true at once.
        this.leftChecked=false;
        this.rightChedked=false;
    }

    public String getAwayCombineName() {
        return AwayCombineName;
    }

    public int getAwayEnrollId() {
        return AwayEnrollId;
    }

    public String getAwayScore() {
        return AwayScore;
    }

    public String getHomeCombineName() {
        return HomeCombineName;
    }

    public int getHomeEnrollId() {
        return HomeEnrollId;
    }

    public String getHomeScore() {
        return HomeScore;
    }

    public int getId() {
        return Id;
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

    public boolean isLeftChecked() {
        return leftChecked;
    }

    /**
     * The getter and setter keep the rightChedked spelling of the field.
     */
    public boolean isRightChedked() {
        return rightChedked;
    }

    public void setAwayCombineName(String awayCombineName) {
        AwayCombineName = awayCombineName;
    }

    public void setAwayEnrollId(int awayEnrollId) {
        AwayEnrollId = awayEnrollId;
    }

    public void setAwayScore(String awayScore) {
        AwayScore = awayScore;
    }

    public void setHomeCombineName(String homeCombineName) {
        HomeCombineName = homeCombineName;
    }

    public void setHomeEnrollId(int homeEnrollId) {
        HomeEnrollId = homeEnrollId;
    }

    public void setHomeScore(String homeScore) {
        HomeScore = homeScore;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLeftChecked(boolean leftChecked) {
        this.leftChecked = leftChecked;
    }

    public void setRightChedked(boolean rightChedked) {
        this.rightChedked = rightChedked;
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
}
