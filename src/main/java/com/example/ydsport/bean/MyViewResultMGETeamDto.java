/*
 * Top level of a team result tree: a name plus its phases, each of which holds row data, then
 * meetings, then score details.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class MyViewResultMGETeamDto implements Serializable {
	private String Name;
	private List<MyViewResultMGETeamPhaseDto> Phase;
	public String getName() {
		return Name;
	}
	public List<MyViewResultMGETeamPhaseDto> getPhase() {
		return Phase;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setPhase(List<MyViewResultMGETeamPhaseDto> phase) {
		Phase = phase;
	}
	
}
