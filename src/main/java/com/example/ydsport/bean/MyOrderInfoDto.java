/*
 * Holds one order parsed from a JSON object: bill id, amount, dates, description, phone number,
 * type, status, a paid flag and a list of MPCIds strings. The JSON constructor copies each scalar
 * with opt getters, so missing keys become 0 or an empty string instead of failing. It then fills
 * MPCIds from its array. The no-argument constructor leaves every field unset except for an empty
 * MPCIds list.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String BillId;
	private String CreatedDate;
	private String Description;
	/**
	 * HasPaid is an int, not a boolean; a reply that lacks the key reads as 0.
	 */
	private int HasPaid;
	private ArrayList<String> MPCIds;
	private String PhoneNum;
	private int StatusId;
	private String StatusName;
	/**
	 * The amount is kept as the string received, so no numeric parsing or rounding happens in this
	 * class.
	 */
	private String TotalAmount;
	private String TypeName;
	private int TypeId;

	public MyOrderInfoDto() {
		super();
		this.MPCIds = new ArrayList<String>();
	}

	public MyOrderInfoDto(JSONObject jsonObject) {
		super();
		this.HasPaid = jsonObject.optInt("HasPaid");
		this.TypeId = jsonObject.optInt("TypeId");
		this.BillId = jsonObject.optString("BillId");
		this.TotalAmount = jsonObject.optString("TotalAmount");
		this.CreatedDate = jsonObject.optString("CreatedDate");
		this.Description = jsonObject.optString("Description");
		this.TypeName = jsonObject.optString("TypeName");
		this.PhoneNum = jsonObject.optString("PhoneNum");
		this.StatusId = jsonObject.optInt("StatusId");
		this.StatusName = jsonObject.optString("StatusName");
		// The list is created before the try block, so it is non-null even when reading the array
		// fails.
		this.MPCIds = new ArrayList<String>();
		try {
			// A missing or non-array MPCIds makes getJSONArray throw. The exception is printed and
			// the order keeps an empty or partly filled id list, while the scalar fields read
			// above stay as they are.
			JSONArray lseStrings = jsonObject.getJSONArray("MPCIds");
			for (int j = 0; j < lseStrings.length(); j++) {
				String MPCId = lseStrings.getString(j);
				this.MPCIds.add(MPCId);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getBillId() {
		return BillId;
	}

	public String getCreatedDate() {
		return CreatedDate;
	}

	public String getDescription() {
		return Description;
	}

	public int getHasPaid() {
		return HasPaid;
	}

	public ArrayList<String> getMPCIds() {
		return MPCIds;
	}

	public String getPhoneNum() {
		return PhoneNum;
	}

	public int getStatusId() {
		return StatusId;
	}

	public String getStatusName() {
		return StatusName;
	}

	public String getTotalAmount() {
		return TotalAmount;
	}

	public int getTypeId() {
		return TypeId;
	}

	public String getTypeName() {
		return TypeName;
	}

	public void setBillId(String billId) {
		BillId = billId;
	}

	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setHasPaid(int hasPaid) {
		HasPaid = hasPaid;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to it show in getMPCIds.
	 */
	public void setMPCIds(ArrayList<String> mPCIds) {
		MPCIds = mPCIds;
	}

	public void setPhoneNum(String phoneNum) {
		PhoneNum = phoneNum;
	}

	public void setStatusId(int statusId) {
		StatusId = statusId;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
	}

	public void setTypeId(int typeId) {
		this.TypeId = typeId;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

}
