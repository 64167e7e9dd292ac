/*
 * Groups a return code and message with two lists, one of MyViewResultMGEPersonalDto and one of
 * MyViewResultMGETeamDto. Nothing in the class reads JSON; fields change only through the setters
 * or the returned lists.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyViewResultDto implements Serializable {
	private String Msg;
	private int RtCode;
	/**
	 * Both lists start empty at construction, so the getters return an empty list, not null,
	 * unless a setter passes null.
	 */
	private List<MyViewResultMGEPersonalDto> MGEPersonal = new ArrayList<MyViewResultMGEPersonalDto>();
	private List<MyViewResultMGETeamDto> MGETeam = new ArrayList<MyViewResultMGETeamDto>();

	public List<MyViewResultMGEPersonalDto> getMGEPersonal() {
		return MGEPersonal;
	}

	public void setMGEPersonal(List<MyViewResultMGEPersonalDto> mGEPersonal) {
		MGEPersonal = mGEPersonal;
	}

	public List<MyViewResultMGETeamDto> getMGETeam() {
		return MGETeam;
	}

	public void setMGETeam(List<MyViewResultMGETeamDto> mGETeam) {
		MGETeam = mGETeam;
	}

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String msg) {
		Msg = msg;
	}

	public int getRtCode() {
		return RtCode;
	}

	public void setRtCode(int rtCode) {
		RtCode = rtCode;
	}

}
