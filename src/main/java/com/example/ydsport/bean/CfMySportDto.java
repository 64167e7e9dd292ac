/*
 * Serializable holder for a response message, a result code and a list of CFMysportData entries.
 * Nothing is parsed here, so all three stay null until set.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class CfMySportDto implements Serializable {

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getMsg() {
		return Msg;
	}

	public String getRtCode() {
		return RtCode;
	}

	/**
	 * The lowercase leading c makes the bean property name "cFMysportDto"; name-based mapping must
	 * match it exactly.
	 */
	public List<CFMysportData> getcFMysportDto() {
		return cFMysportDto;
	}

	public void setMsg(String msg) {
		Msg = msg;
	}

	public void setRtCode(String rtCode) {
		RtCode = rtCode;
	}

	public void setcFMysportDto(List<CFMysportData> cFMysportDto) {
		this.cFMysportDto = cFMysportDto;
	}

	private static final long serialVersionUID = 1L;
	private String Msg;
	private String RtCode;
	private List<CFMysportData> cFMysportDto;

}
