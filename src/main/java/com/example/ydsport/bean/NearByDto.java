/*
 * Groups nearby users under a group id and group name, holding the NbLstMsgDto entries that belong
 * to that group. The list is null until setListNbLstMsgDto is called, and the getter returns the
 * stored reference itself rather than a copy.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class NearByDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private int GroupId;
	private String GroupName;
	private List<NbLstMsgDto> ListNbLstMsgDto;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getGroupId() {
		return GroupId;
	}

	public String getGroupName() {
		return GroupName;
	}

	public List<NbLstMsgDto> getListNbLstMsgDto() {
		return ListNbLstMsgDto;
	}

	public void setGroupId(int groupId) {
		GroupId = groupId;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public void setListNbLstMsgDto(List<NbLstMsgDto> listNbLstMsgDto) {
		ListNbLstMsgDto = listNbLstMsgDto;
	}
}
