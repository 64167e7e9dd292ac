/*
 * One phase of a team result, holding left and right names, a phase type id and the rows played in
 * it. MyViewResultMGETeamDto keeps a list of these.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class MyViewResultMGETeamPhaseDto implements Serializable {
	private String LeftName;
	private String RightName;
	private int PhaseTypeId;
	public String getLeftName() {
		return LeftName;
	}

	public int getPhaseTypeId() {
		return PhaseTypeId;
	}

	public String getRightName() {
		return RightName;
	}

	public List<MyViewResultMGETeamRowDataDto> getRowData() {
		return RowData;
	}

	public void setLeftName(String leftName) {
		LeftName = leftName;
	}

	public void setPhaseTypeId(int phaseTypeId) {
		PhaseTypeId = phaseTypeId;
	}

	public void setRightName(String rightName) {
		RightName = rightName;
	}

	public void setRowData(List<MyViewResultMGETeamRowDataDto> rowData) {
		RowData = rowData;
	}

	/**
	 * Declared after the accessors that use it, which Java allows; it stays null until setRowData
	 * is called.
	 */
	private List<MyViewResultMGETeamRowDataDto> RowData;
}
