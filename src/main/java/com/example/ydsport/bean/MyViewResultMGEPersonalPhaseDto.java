/*
 * Holds a left name, a right name, a phase type id and a list of MyViewResultMGEPersonalRowDataDto
 * rows, all set through setters since no constructor reads input.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyViewResultMGEPersonalPhaseDto implements Serializable {
	private String LeftName;
	private int PhaseTypeId;
	private String RightName;

	public String getLeftName() {
		return LeftName;
	}

	public void setLeftName(String leftName) {
		LeftName = leftName;
	}

	public int getPhaseTypeId() {
		return PhaseTypeId;
	}

	public void setPhaseTypeId(int phaseTypeId) {
		PhaseTypeId = phaseTypeId;
	}

	public String getRightName() {
		return RightName;
	}

	public void setRightName(String rightName) {
		RightName = rightName;
	}

	/**
	 * Declared after the accessors but still initialized at construction, so getRowData returns an
	 * empty list until setRowData replaces it.
	 */
	private List<MyViewResultMGEPersonalRowDataDto> RowData = new ArrayList<MyViewResultMGEPersonalRowDataDto>();

	public List<MyViewResultMGEPersonalRowDataDto> getRowData() {
		return RowData;
	}

	public void setRowData(List<MyViewResultMGEPersonalRowDataDto> rowData) {
		RowData = rowData;
	}
}
