/*
 * Mutable record of one invitation: who sent it, the group, the reason, a time value and a status
 * from the nested enum. It is filled and read through setters and getters with no checks.
 */
package com.example.ydsport.activity.immessage.domain;

public class InviteMessage {
	private int state;
	private String groupId;
	private String groupName;
	private String reason;
	private long time;
	private String from;
	private String inviter;
	/**
	 * Null until setStatus is called, since no constructor sets it.
	 */
	private InviteMesageStatus status;
	public String getFrom() {
		return from;
	}
	public void setState(int state) {
		this.state=state;
	}
	public void setTime(long time) {
		this.time=time;
	}
	public void setStatus(InviteMesageStatus status) {
		this.status=status;
	}
	public void setFrom(String from) {
		this.from=from;
	}
	public long getTime() {
		return time;
	}
	public void setReason(String reason) {
		this.reason=reason;
	}
	public String getReason() {
		return reason;
	}
	public void setGroupId(String groupId) {
		this.groupId=groupId;
	}
	public InviteMesageStatus getStatus() {
		return status;
	}
	
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setInviter(String inviter) {
		this.inviter = inviter;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getInviter() {
		return inviter;
	}

	/**
	 * The record does not check that the chosen status agrees with groupId or inviter being set.
	 */
	public enum InviteMesageStatus {
		BEINVITEED,BEREFUSED,BEAGREED,BEAPPLYED,AGREED,REFUSED
		,GROUPINVITATION,GROUPINVITATION_ACCEPTED,
		InviteMesageStatus
		,GROUPINVITATION_DECLINED
	}
	
}
