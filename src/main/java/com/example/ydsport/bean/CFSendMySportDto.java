/*
 * Builds a training record from JSON. The constructor reads four scalar keys with optString or
 * optInt, then turns each element of lstArcheryBaseInfo into a CFSendMySportInfoDto, which parses
 * its own lstRt array, forming a three-level tree. The empty constructor plus setters build it by
 * hand.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CFSendMySportDto implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String Title;//训练内容
	private int TypeId;//类型id
	private int IsResult;//是否含有成绩
	private String Des;//自我评价
	private ArrayList<CFSendMySportInfoDto> lstArcheryBaseInfoList;//每组内容集合

	public CFSendMySportDto() {
	}
	public CFSendMySportDto(JSONObject object) {
		Title=object.optString("Title");
		TypeId=object.optInt("TypeId");
		IsResult=object.optInt("IsResult");
		Des=object.optString("Des");
		JSONArray jsonArray2;
		try {
			// getJSONArray throws if the key is missing or not an array; the exception is printed
			// and, since the list is created after this call, lstArcheryBaseInfoList stays null.
			// An empty array gives an empty list.
			jsonArray2 = object.getJSONArray("lstArcheryBaseInfo");
			lstArcheryBaseInfoList = new ArrayList<CFSendMySportInfoDto>();
			if (jsonArray2.length() > 0 && jsonArray2 != null) {
				for (int i = 0; i < jsonArray2.length(); i++) {
					// A non-object element throws and ends the loop; a failure at the third
					// element leaves two entries in the list.
					CFSendMySportInfoDto cfSendMySportInfoDto = new CFSendMySportInfoDto(jsonArray2.getJSONObject(i));
					lstArcheryBaseInfoList.add(cfSendMySportInfoDto);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	public String getTitle() {
		return Title;
	}
	public int getTypeId() {
		return TypeId;

	}
	public int getIsResult() {
		return IsResult;
	}
	public String getDes() {
		return Des;
	}
	public ArrayList<CFSendMySportInfoDto> getLstArcheryBaseInfoList() {
		return lstArcheryBaseInfoList;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setTypeId(int typeId) {
		TypeId = typeId;
	}
	public void setIsResult(int isResult) {
		IsResult = isResult;
	}
	public void setDes(String des) {
		Des = des;
	}
	public void setLstArcheryBaseInfoList(
			ArrayList<CFSendMySportInfoDto> lstArcheryBaseInfoList) {
		this.lstArcheryBaseInfoList = lstArcheryBaseInfoList;
	}
}
