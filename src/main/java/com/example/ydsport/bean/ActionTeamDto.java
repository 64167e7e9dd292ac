/*
 * Pairs an int team id and a name with one boolean Flag in a Serializable bean; Flag reads false
 * and TeamId 0 until set, and the isFlag/setFlag pair forms the bean property flag.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 团队名称
 */
public class ActionTeamDto implements Serializable{
	private static final long serialVersionUID = 1L;
	private int TeamId;
	private String TeamName;
	private boolean Flag;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getTeamId() {
		return TeamId;
	}
	public String getTeamName() {
		return TeamName;
	}
	public boolean isFlag() {
		return Flag;
	}
	public void setFlag(boolean flag) {
		Flag = flag;
	}
	public void setTeamId(int teamId) {
		TeamId = teamId;
	}
	public void setTeamName(String teamName) {
		TeamName = teamName;
	}
	
	
}
