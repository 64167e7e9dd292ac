/*
 * Holds one key/value item, together with a PropId, of the kind LoginMessageDto keeps in its
 * Descriptions array. It stores three strings with getters and setters and does nothing else.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 登录完成后创建
 */
public class LoginDeItemsDto  implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String Key;//关键字
	
	private String PropId;
	
	private String Value;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getKey() {
		return Key;
	}

	public String getPropId() {
		return PropId;
	}

	public String getValue() {
		return Value;
	}

	public void setKey(String key) {
		Key = key;
	}

	public void setPropId(String propId) {
		PropId = propId;
	}

	public void setValue(String value) {
		Value = value;
	}

}
