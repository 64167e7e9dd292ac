/*
 * Record of one order that holds deal and user ids, payment status and method, buyer and seller
 * phone numbers, date, duration and total amount. It also links a TrainDetailDto, which stays null
 * until set. Every field is a String or an int set through setters, even the paid flag and the
 * amount, so no parsing, validation or amount arithmetic happens here.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class TrainMyFormDto implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int Id;
	private String DealId;
	private int TrainPtnId;
	private String TrainPtnName;
	private String UserId;
	/**
	 * HasPaid is a String, not a boolean, so callers compare its text value instead of testing it
	 * directly.
	 */
	private String HasPaid;
	private String PaymentWay;
	private String BuyerName;
	private String BuyerPhoneNum;
	private String SellerPhoneNum;
	private String Description;
	private String HeadUrl;
	private String Date;
	private String Duration;
	/**
	 * TotalAmount is also text, so summing or comparing amounts needs an explicit parse first.
	 */
	private String TotalAmount;
 
	/**
	 * The nested detail is stored by reference: setTrainDetailDto keeps the caller's object and
	 * getTrainDetailDto hands back the same one.
	 */
	private TrainDetailDto trainDetailDto;
	
 
	/**
	 * Returns the class's serialVersionUID constant, 1, without touching any instance.
	 */
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}
	public String getBuyerName()
	{
		return BuyerName;
	}
	public String getBuyerPhoneNum()
	{
		return BuyerPhoneNum;
	}
	 
	public String getDate()
	{
		return Date;
	}
	public String getDealId()
	{
		return DealId;
	}
	public String getDescription()
	{
		return Description;
	}
	public String getDuration()
	{
		return Duration;
	}
	 
	public String getHasPaid()
	{
		return HasPaid;
	}
	public String getHeadUrl()
	{
		return HeadUrl;
	}
	public int getId()
	{
		return Id;
	}
	public String getPaymentWay()
	{
		return PaymentWay;
	}
   
	public String getSellerPhoneNum()
	{
		return SellerPhoneNum;
	}
	 
	public String getTotalAmount()
	{
		return TotalAmount;
	}
	
	public TrainDetailDto getTrainDetailDto()
	{
		return trainDetailDto;
	}
	 
	public int getTrainPtnId()
	{
		return TrainPtnId;
	}
	public String getTrainPtnName()
	{
		return TrainPtnName;
	}
	
	public String getUserId()
	{
		return UserId;
	}
	public void setBuyerName(String buyerName)
	{
		BuyerName = buyerName;
	}
	public void setBuyerPhoneNum(String buyerPhoneNum)
	{
		BuyerPhoneNum = buyerPhoneNum;
	}
	 
	public void setDate(String date)
	{
		Date = date;
	}
	public void setDealId(String dealId)
	{
		DealId = dealId;
	}
	public void setDescription(String description)
	{
		Description = description;
	}
	public void setDuration(String duration)
	{
		Duration = duration;
	}
  
	public void setHasPaid(String hasPaid)
	{
		HasPaid = hasPaid;
	}
	public void setHeadUrl(String headUrl)
	{
		HeadUrl = headUrl;
	}
	public void setId(int id)
	{
		Id = id;
	}
	public void setPaymentWay(String paymentWay)
	{
		PaymentWay = paymentWay;
	}
	 
	public void setSellerPhoneNum(String sellerPhoneNum)
	{
		SellerPhoneNum = sellerPhoneNum;
	}
 
	public void setTotalAmount(String totalAmount)
	{
		TotalAmount = totalAmount;
	}
	 
	public void setTrainDetailDto(TrainDetailDto trainDetailDto)
	{
		this.trainDetailDto = trainDetailDto;
	}
	public void setTrainPtnId(int trainPtnId)
	{
		TrainPtnId = trainPtnId;
	}
	public void setTrainPtnName(String trainPtnName)
	{
		TrainPtnName = trainPtnName;
	}
	 
	public void setUserId(String userId)
	{
		UserId = userId;
	}
	
}
