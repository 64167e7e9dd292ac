/*
 * One list item holding actionName, count, value and ImageId, all kept as strings and changed only
 * through the setters.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class PrpMListItemDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private String actionName;
	/**
	 * Defaults to "0", so an item whose setCount is never called still returns a count; setCount
	 * can still store null.
	 */
	private String count="0";
	private String value;
	private String ImageId;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	public String getActionName() {
		return actionName;
	}
	public String getCount() {
		return count;
	}
	public String getImageId() {
		return ImageId;
	}
	public String getValue() {
		return value;
	}
	public void setActionName(String actionName) {
		this.actionName = actionName;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setImageId(String imageId) {
		ImageId = imageId;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
