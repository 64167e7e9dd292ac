/*
 * Pairs a name with a list of MyViewResultMGEPersonalPhaseDto that starts empty and is filled or
 * replaced through the setters or the returned list.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyViewResultMGEPersonalDto implements Serializable {
	private String Name;
	private List<MyViewResultMGEPersonalPhaseDto> Phase = new ArrayList<MyViewResultMGEPersonalPhaseDto>();

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public List<MyViewResultMGEPersonalPhaseDto> getPhase() {
		return Phase;
	}

	public void setPhase(List<MyViewResultMGEPersonalPhaseDto> phase) {
		Phase = phase;
	}
}
