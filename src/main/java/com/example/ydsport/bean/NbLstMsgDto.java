/*
 * Describes a nearby user for display in a list: message count, friend flag, age, sex, BeHereMin,
 * signature, header image URL, name, current address, distance, id, last login, memo, property and
 * a list of player ratings. An instance can be created empty with an empty rating list, or built
 * straight from a JSON object. In the JSON case each scalar is read with a lenient opt call, and
 * the PlayerRate array is turned into EvaluationRateItemDto objects one element at a time.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NbLstMsgDto implements Serializable {
	/**
	 * Fixed at 1, so serialized copies read back across field changes only as long as this
	 * constant stays the same.
	 */
	private static final long serialVersionUID = 1L;
	private int MessageNum;
	private int IsFriend;
	private int Age;
	private int Sex;
	private int BeHereMin;
	private String Sign;
	private String HeaderUrl;
	private String Name;
	private String CurAddrName;
	private double Dist;
	private long Id;
	private String LastLoginTime;
	private String Memo;
	private String Property;
	private ArrayList<EvaluationRateItemDto> PlayerRate;

	/**
	 * Creates the rating list up front, so getPlayerRate does not return null for an instance
	 * built this way unless a setter replaces the list.
	 */
	public NbLstMsgDto() {
		super();
		PlayerRate = new ArrayList<EvaluationRateItemDto>();
	}

	/**
	 * Missing keys do not throw here: optInt and optLong give 0, optString gives an empty string
	 * and optDouble gives NaN. For example, {"Age":"25"} yields Age 25 because numeric strings are
	 * converted. Input without Dist leaves Dist as NaN, which compares false against every number.
	 */
	public NbLstMsgDto(JSONObject jsonRow) {
		super();
		MessageNum = jsonRow.optInt("MessageNum");
		IsFriend = jsonRow.optInt("IsFriend");
		Age = jsonRow.optInt("Age");
		Sex = jsonRow.optInt("Sex");
		BeHereMin = jsonRow.optInt("BeHereMin");
		Sign = jsonRow.optString("Sign");
		HeaderUrl = jsonRow.optString("HeaderUrl");
		Name = jsonRow.optString("Name");
		CurAddrName = jsonRow.optString("CurAddrName");
		Sign = jsonRow.optString("Sign");
		Dist = jsonRow.optDouble("Dist");
		Id = jsonRow.optLong("Id");
		LastLoginTime=jsonRow.optString("LastLoginTime");
		Memo=jsonRow.optString("Memo");
		Property=jsonRow.optString("Property");
		// The list is created before the try. If PlayerRate is absent or not an array, the
		// JSONException is caught and the object keeps an empty list, and entries added before a
		// failure stay in it.
		PlayerRate = new ArrayList<EvaluationRateItemDto>();
		try {
			JSONArray list = jsonRow.getJSONArray("PlayerRate");
			JSONObject row;
			EvaluationRateItemDto dto;
			for (int i = 0; i < list.length(); i++) {
				row = (JSONObject) list.get(i);
				dto = new EvaluationRateItemDto(row);
				PlayerRate.add(dto);
			}
		} catch (JSONException e) {
			// The failure is only printed, and the constructor still returns an object with every
			// scalar already filled.
			e.printStackTrace();
		}
	}

	/**
	 * Static accessor that returns the serialization constant, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getAge() {
		return Age;
	}

	public int getBeHereMin() {
		return BeHereMin;
	}

	public String getCurAddrName() {
		return CurAddrName;
	}

	public double getDist() {
		return Dist;
	}

	public String getHeaderUrl() {
		return HeaderUrl;
	}

	public long getId() {
		return Id;
	}

	public int getIsFriend() {
		return IsFriend;
	}

	public String getLastLoginTime() {
		return LastLoginTime;
	}

	public String getMemo() {
		return Memo;
	}

	public int getMessageNum() {
		return MessageNum;
	}

	public String getName() {
		return Name;
	}

	public ArrayList<EvaluationRateItemDto> getPlayerRate() {
		return PlayerRate;
	}

	public String getProperty() {
		return Property;
	}

	public int getSex() {
		return Sex;
	}

	public String getSign() {
		return Sign;
	}

	public void setAge(int age) {
		Age = age;
	}
	public void setBeHereMin(int beHereMin) {
		BeHereMin = beHereMin;
	}

	public void setCurAddrName(String curAddrName) {
		CurAddrName = curAddrName;
	}

	public void setDist(double dist) {
		Dist = dist;
	}

	public void setHeaderUrl(String headerUrl) {
		HeaderUrl = headerUrl;
	}

	public void setId(long id) {
		Id = id;
	}

	public void setIsFriend(int isFriend) {
		IsFriend = isFriend;
	}

	public void setLastLoginTime(String lastLoginTime) {
		LastLoginTime = lastLoginTime;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public void setMessageNum(int messageNum) {
		MessageNum = messageNum;
	}

	
	public void setName(String name) {
		Name = name;
	}

	public void setPlayerRate(ArrayList<EvaluationRateItemDto> playerRate) {
		PlayerRate = playerRate;
	}

	public void setProperty(String property) {
		Property = property;
	}

	public void setSex(int sex) {
		Sex = sex;
	}

	public void setSign(String sign) {
		Sign = sign;
	}

	
}
