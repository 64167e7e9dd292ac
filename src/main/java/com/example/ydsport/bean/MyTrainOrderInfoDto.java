/*
 * Models one order record read from a JSON object. It holds scalar fields for amount, payment,
 * status, contact, location and sharing, plus four lists of EvaluationRateItemDto. Scalars are
 * read with the opt methods, so missing keys fall back to defaults. Each list is filled from its
 * own array key in a separate try block. Both constructors create all four lists, so their getters
 * return empty lists rather than null until a setter replaces them.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTrainOrderInfoDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private String HeadUrl;
	private int Id;
	private int TrainPtnId;
	private String HeadName;
	private String DealId;
	private String Date;
	private String Duration;
	/**
	 * The total is kept as the received text, not parsed to a number.
	 */
	private String TotalAmount;
	/**
	 * HasPaid, StatusId and CanRate are ints from optInt, so a missing key reads as 0.
	 */
	private int HasPaid;
	private int StatusId;
	private String Description;

	private String PhoneNum;
	private int UserId;
	private String PaymentWay;

	private String Addr;
	/**
	 * Lat and Lng come from optDouble, which gives NaN when the key is missing or not numeric;
	 * since NaN is unequal even to itself, Double.isNaN is the way to tell an absent coordinate
	 * from a real one.
	 */
	private double Lat;
	private double Lng;
	/**
	 * Dist is read as text and is not computed from Lat and Lng.
	 */
	private String Dist;
	/**
	 * StatusChinese is text taken as received and is not derived from StatusId here.
	 */
	private String StatusChinese;
	private String OrderMemo;
	private int CanRate;
	private String OrderRateDesc;
	private String ShareUrl;
	/**
	 * 评价标签
	 */
	private ArrayList<EvaluationRateItemDto> RateTagDtos;
	/**
	 * 评价星星
	 */
	private ArrayList<EvaluationRateItemDto> RateStarDtos;
	/**
	 * 评价标签
	 */
	private ArrayList<EvaluationRateItemDto> OrderRateTagDtos;

	/**
	 * 评价星
	 */
	private ArrayList<EvaluationRateItemDto> OrderRateStarDtos;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * For building an order through setters; scalar fields keep Java defaults: null for strings, 0
	 * for ints and 0.0 for the coordinates.
	 */
	public MyTrainOrderInfoDto() {
		RateTagDtos = new ArrayList<EvaluationRateItemDto>();
		RateStarDtos = new ArrayList<EvaluationRateItemDto>();

		OrderRateTagDtos = new ArrayList<EvaluationRateItemDto>();
		OrderRateStarDtos = new ArrayList<EvaluationRateItemDto>();
	}

	public MyTrainOrderInfoDto(JSONObject object) {
		this.Id = object.optInt("Id");
		this.TrainPtnId = object.optInt("TrainPtnId");
		this.HeadName = object.optString("HeadName");
		this.DealId = object.optString("DealId");
		this.Date = object.optString("Date");
		this.Duration = object.optString("Duration");
		this.TotalAmount = object.optString("TotalAmount");
		this.HasPaid = object.optInt("HasPaid");
		this.StatusId = object.optInt("StatusId");
		this.Description = object.optString("Description");
		this.HeadUrl = object.optString("HeadUrl");
		this.PhoneNum = object.optString("PhoneNum");
		this.UserId = object.optInt("UserId");
		this.PaymentWay = object.optString("PaymentWay");
		this.Addr = object.optString("Addr");
		this.Lat = object.optDouble("Lat");
		this.Lng = object.optDouble("Lng");
		this.Dist = object.optString("Dist");
		this.StatusChinese = object.optString("StatusChinese");
		this.OrderMemo = object.optString("OrderMemo");
		this.CanRate = object.optInt("CanRate");
		this.OrderRateDesc = object.optString("OrderRateDesc");
		this.ShareUrl = object.optString("ShareUrl");
		// All four lists are created before any array is read, because each loop adds into them;
		// each stays empty, not null, if its key is missing.
		RateTagDtos = new ArrayList<EvaluationRateItemDto>();
		RateStarDtos = new ArrayList<EvaluationRateItemDto>();

		OrderRateTagDtos = new ArrayList<EvaluationRateItemDto>();
		OrderRateStarDtos = new ArrayList<EvaluationRateItemDto>();
		// Each array has its own try block, so a missing or malformed "RateTag" only leaves
		// RateTagDtos empty, and the later arrays are still read.
		try {
			JSONArray jsonArray = object.getJSONArray("RateTag");
			for (int i = 0; i < jsonArray.length(); i++) {
				// Elements are cast to JSONObject; a non-object element throws ClassCastException,
				// which escapes the constructor because only JSONException is caught.
				JSONObject obj = (JSONObject) jsonArray.get(i);
				EvaluationRateItemDto dto = new EvaluationRateItemDto(obj);
				RateTagDtos.add(dto);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			JSONArray jsonArray = object.getJSONArray("RateStar");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = (JSONObject) jsonArray.get(i);
				EvaluationRateItemDto dto = new EvaluationRateItemDto(obj);
				RateStarDtos.add(dto);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// These keys fill lists separate from the RateTag and RateStar ones; nothing here
			// merges or compares the two pairs.
			JSONArray jsonArray = object.getJSONArray("OrderRateTag");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = (JSONObject) jsonArray.get(i);
				EvaluationRateItemDto dto = new EvaluationRateItemDto(obj);
				OrderRateTagDtos.add(dto);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			JSONArray jsonArray = object.getJSONArray("OrderRateStar");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = (JSONObject) jsonArray.get(i);
				EvaluationRateItemDto dto = new EvaluationRateItemDto(obj);
				OrderRateStarDtos.add(dto);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getAddr() {
		return Addr;
	}

	public void setAddr(String addr) {
		Addr = addr;
	}

	public int getCanRate() {
		return CanRate;
	}

	public void setCanRate(int canRate) {
		CanRate = canRate;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	public String getDealId() {
		return DealId;
	}

	public void setDealId(String dealId) {
		DealId = dealId;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getDist() {
		return Dist;
	}

	public void setDist(String dist) {
		Dist = dist;
	}

	public String getDuration() {
		return Duration;
	}

	public void setDuration(String duration) {
		Duration = duration;
	}

	public int getHasPaid() {
		return HasPaid;
	}

	public void setHasPaid(int hasPaid) {
		HasPaid = hasPaid;
	}

	public String getHeadName() {
		return HeadName;
	}

	public void setHeadName(String headName) {
		HeadName = headName;
	}

	public String getHeadUrl() {
		return HeadUrl;
	}

	public void setHeadUrl(String headUrl) {
		HeadUrl = headUrl;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	/**
	 * Returns NaN when the JSON constructor found no usable "Lat" value.
	 */
	public double getLat() {
		return Lat;
	}

	public void setLat(double lat) {
		Lat = lat;
	}

	public double getLng() {
		return Lng;
	}

	public void setLng(double lng) {
		Lng = lng;
	}

	public String getOrderMemo() {
		return OrderMemo;
	}

	public void setOrderMemo(String orderMemo) {
		OrderMemo = orderMemo;
	}

	public String getOrderRateDesc() {
		return OrderRateDesc;
	}

	public void setOrderRateDesc(String orderRateDesc) {
		OrderRateDesc = orderRateDesc;
	}

	/**
	 * Returns the list object itself, so elements a caller adds or removes change this instance.
	 */
	public ArrayList<EvaluationRateItemDto> getOrderRateStarDtos() {
		return OrderRateStarDtos;
	}

	/**
	 * Accepts null, after which the getter returns null instead of an empty list.
	 */
	public void setOrderRateStarDtos(ArrayList<EvaluationRateItemDto> orderRateStarDtos) {
		OrderRateStarDtos = orderRateStarDtos;
	}

	public ArrayList<EvaluationRateItemDto> getOrderRateTagDtos() {
		return OrderRateTagDtos;
	}

	public void setOrderRateTagDtos(ArrayList<EvaluationRateItemDto> orderRateTagDtos) {
		OrderRateTagDtos = orderRateTagDtos;
	}

	public String getPaymentWay() {
		return PaymentWay;
	}

	public void setPaymentWay(String paymentWay) {
		PaymentWay = paymentWay;
	}

	public String getPhoneNum() {
		return PhoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		PhoneNum = phoneNum;
	}

	public ArrayList<EvaluationRateItemDto> getRateStarDtos() {
		return RateStarDtos;
	}

	public void setRateStarDtos(ArrayList<EvaluationRateItemDto> rateStarDtos) {
		RateStarDtos = rateStarDtos;
	}

	public ArrayList<EvaluationRateItemDto> getRateTagDtos() {
		return RateTagDtos;
	}

	public void setRateTagDtos(ArrayList<EvaluationRateItemDto> rateTagDtos) {
		RateTagDtos = rateTagDtos;
	}

	public String getShareUrl() {
		return ShareUrl;
	}

	public void setShareUrl(String shareUrl) {
		ShareUrl = shareUrl;
	}

	public String getStatusChinese() {
		return StatusChinese;
	}

	public void setStatusChinese(String statusChinese) {
		StatusChinese = statusChinese;
	}

	public int getStatusId() {
		return StatusId;
	}

	public void setStatusId(int statusId) {
		StatusId = statusId;
	}

	public String getTotalAmount() {
		return TotalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
	}

	public int getTrainPtnId() {
		return TrainPtnId;
	}

	public void setTrainPtnId(int trainPtnId) {
		TrainPtnId = trainPtnId;
	}

	public int getUserId() {
		return UserId;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}

}
