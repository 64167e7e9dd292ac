/*
 * Holds one return code and message; the JSON constructor uses optInt and optString, so missing
 * keys give 0 and an empty string rather than an exception.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class CFSendMySportInfoArrayDto implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private int RtCode;//返回值码
	private String Msg;//返回值信息
	
	public CFSendMySportInfoArrayDto() {
	}
	public CFSendMySportInfoArrayDto(JSONObject object) {
		RtCode=object.optInt("RtCode");
		Msg=object.optString("Msg");
	}
	public String getMsg() {
		return Msg;
	}
	public int getRtCode() {
		return RtCode;
	}
	public void setMsg(String msg) {
		Msg = msg;
	}
	public void setRtCode(int rtCode) {
		RtCode = rtCode;
	}
	
}
