/*
 * Builds a list of orders from a server reply. The JSON constructor reads the return code and the
 * message, then turns each element of the Order array into a MyOrderInfoDto, keeping the array
 * order. The no-argument constructor gives an empty list, with RtCode 0 and Msg null.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取我的订单列表
 * 
 */
public class MyOrderDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<MyOrderInfoDto> myOrderInfoDtos;
	private int RtCode;
	private String Msg;

	public MyOrderDto() {
		super();
		this.myOrderInfoDtos = new ArrayList<MyOrderInfoDto>();
	}
	public MyOrderDto(JSONObject jsonObjectAll) {
		super();
		// optInt and optString return 0 and an empty string for absent keys, so a reply without
		// RtCode reads as code 0.
		this.RtCode = jsonObjectAll.optInt("RtCode");
		this.Msg = jsonObjectAll.optString("Msg");
		this.myOrderInfoDtos = new ArrayList<MyOrderInfoDto>();
		try {
			// If Order is absent or is not an array, getJSONArray throws and the catch prints the
			// trace, leaving the list empty. If an exception comes part way through, the orders
			// already added are kept. Each element must be a JSON object for the cast to succeed.
			JSONArray lstOrderList = jsonObjectAll.getJSONArray("Order");
			for (int j = 0; j < lstOrderList.length(); j++) {
				JSONObject lssString = (JSONObject) lstOrderList.get(j);
				MyOrderInfoDto myOrderInfoDto = new MyOrderInfoDto(lssString);
				myOrderInfoDtos.add(myOrderInfoDto);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getMsg() {
		return Msg;
	}

	public ArrayList<MyOrderInfoDto> getMyOrderInfoDtos() {
		return myOrderInfoDtos;
	}

	public int getRtCode() {
		return RtCode;
	}

	public void setMsg(String msg) {
		Msg = msg;
	}

	public void setMyOrderInfoDtos(ArrayList<MyOrderInfoDto> myOrderInfoDtos) {
		this.myOrderInfoDtos = myOrderInfoDtos;
	}

	public void setRtCode(int rtCode) {
		RtCode = rtCode;
	}

}
