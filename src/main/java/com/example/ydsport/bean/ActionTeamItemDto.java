/*
 * Carries one team sign-up as a Serializable bean. Ids and status codes are ints, while names,
 * contacts, the date and the total price are Strings, and the players are kept as a list of
 * Player. Nothing is validated or derived: each field keeps whatever its setter received. Ints
 * read 0 and object fields null until they are set.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 团队报名项目
 */
public class ActionTeamItemDto implements Serializable{
	private static final long serialVersionUID = 1L;
	private int MatchId;//赛事id
	private int GameEvtItemId;//项目id
	private int TeamId;//队名id
	private String CreatedDate;//创建时间
	private String Description;//团队名字
	private String EnrollStatus;//报名状态
	private int EnrollStatusId;//报名id
	private String Leader;//负责人
	private String LeaderPhoneNum;//负责人电话
	private String Coach;//教练 
	private String CoachPhoneNum;//教练电话
	private String MGName;//名 （单打等）
	private String MGEName;//项目
	/**
	 * HasPaid and AllowPay are ints here but Strings in ActionMySignDto, so a value moved between
	 * the two classes must be converted.
	 */
	private int HasPaid;//已交费用
	private int AllowPay;//是否显示付款
	/**
	 * TotalPrice stays a String even though HasPaid is an int, so comparing the paid amount with
	 * the total needs parsing first.
	 */
	private String TotalPrice;//总费用
	/**
	 * Null until setListPlayer is called; the getter returns this same list object, not a copy, so
	 * changes a caller makes to it show up in this bean.
	 */
	private List<Player> ListPlayer; //运动员list
	/**
	 * MPCId and MGEId are ints here while ActionMySignDto stores the same-named fields as Strings.
	 */
	private int MPCId;//名id
	private int MGEId;//项目id
	private String PCName;//项目名字
	
	/**
	 * Static accessor returning the fixed version constant 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getAllowPay() {
		return AllowPay;
	}
	public String getCoach() {
		return Coach;
	}
	public String getCoachPhoneNum() {
		return CoachPhoneNum;
	}
	public String getCreatedDate() {
		return CreatedDate;
	}
	public String getDescription() {
		return Description;
	}
	public String getEnrollStatus() {
		return EnrollStatus;
	}
	public int getEnrollStatusId() {
		return EnrollStatusId;
	}
	public int getGameEvtItemId() {
		return GameEvtItemId;
	}
	public int getHasPaid() {
		return HasPaid;
	}
	public String getLeader() {
		return Leader;
	}
	public String getLeaderPhoneNum() {
		return LeaderPhoneNum;
	}
	public List<Player> getListPlayer() {
		return ListPlayer;
	}
	public int getMGEId() {
		return MGEId;
	}
	public String getMGEName() {
		return MGEName;
	}
	public String getMGName() {
		return MGName;
	}
	public int getMPCId() {
		return MPCId;
	}
	public int getMatchId() {
		return MatchId;
	}
	public String getPCName() {
		return PCName;
	}
	public int getTeamId() {
		return TeamId;
	}
	public String getTotalPrice() {
		return TotalPrice;
	}
	public void setAllowPay(int allowPay) {
		AllowPay = allowPay;
	}
	public void setCoach(String coach) {
		Coach = coach;
	}
	public void setCoachPhoneNum(String coachPhoneNum) {
		CoachPhoneNum = coachPhoneNum;
	}
	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public void setEnrollStatus(String enrollStatus) {
		EnrollStatus = enrollStatus;
	}
	public void setEnrollStatusId(int enrollStatusId) {
		EnrollStatusId = enrollStatusId;
	}
	public void setGameEvtItemId(int gameEvtItemId) {
		GameEvtItemId = gameEvtItemId;
	}
	public void setHasPaid(int hasPaid) {
		HasPaid = hasPaid;
	}
	public void setLeader(String leader) {
		Leader = leader;
	}
	public void setLeaderPhoneNum(String leaderPhoneNum) {
		LeaderPhoneNum = leaderPhoneNum;
	}
	public void setListPlayer(List<Player> listPlayer) {
		ListPlayer = listPlayer;
	}
	public void setMGEId(int mGEId) {
		MGEId = mGEId;
	}
	public void setMGEName(String mGEName) {
		MGEName = mGEName;
	}
	public void setMGName(String mGName) {
		MGName = mGName;
	}
	public void setMPCId(int mPCId) {
		MPCId = mPCId;
	}
	public void setMatchId(int matchId) {
		MatchId = matchId;
	}
	public void setPCName(String pCName) {
		PCName = pCName;
	}
	public void setTeamId(int teamId) {
		TeamId = teamId;
	}
	public void setTotalPrice(String totalPrice) {
		TotalPrice = totalPrice;
	}
	
}
