/*
 * Holds one group entry of a training record, parsed from JSON by its constructor: three text
 * fields, then the lstRt array turned into CFSendMySportInfoArrayDto items.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CFSendMySportInfoDto implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String Code;//靶数
	private String Value;//环数
	private String Content;//备注
	private ArrayList<CFSendMySportInfoArrayDto> lstRt;//返回值码

	
	public CFSendMySportInfoDto() {
	}
	public CFSendMySportInfoDto(JSONObject object) {
		
		Code=object.optString("Code");
		Value=object.optString("Value");
		Content=object.optString("Content");
		JSONArray jsonArray2;
		try {
			// A missing or non-array lstRt is caught here and leaves lstRt null, while Code, Value
			// and Content, read earlier with optString, keep their values or empty strings.
			jsonArray2 = object.getJSONArray("lstRt");
			lstRt = new ArrayList<CFSendMySportInfoArrayDto>();
			if (jsonArray2.length() > 0 && jsonArray2 != null) {
				for (int i = 0; i < jsonArray2.length(); i++) {
					// A non-object element ends the loop, keeping only the items parsed before it.
					CFSendMySportInfoArrayDto cfSendMySportInfoArrayDto = new CFSendMySportInfoArrayDto(jsonArray2.getJSONObject(i));
					lstRt.add(cfSendMySportInfoArrayDto);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}
	public String getCode() {
		return Code;
	}
	public String getContent() {
		return Content;
	}
	public ArrayList<CFSendMySportInfoArrayDto> getLstRt() {
		return lstRt;
	}
	public String getValue() {
		return Value;
	}
	public void setCode(String code) {
		Code = code;
	}
	public void setContent(String content) {
		Content = content;
	}
	public void setLstRt(ArrayList<CFSendMySportInfoArrayDto> lstRt) {
		this.lstRt = lstRt;
	}
	public void setValue(String value) {
		Value = value;
	}
	
	
	

}
