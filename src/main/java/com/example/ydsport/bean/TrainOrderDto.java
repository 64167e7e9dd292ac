/*
 * Holds an order result: a numeric return code and message, the order number, the trade number,
 * the total price as text, and a list of Train_DetailDto entries. It is filled only through
 * setters, and nothing here interprets the return code.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.List;

public class TrainOrderDto implements Serializable
{
	private static final long serialVersionUID = 1L;
	private int RtCode;
	private String Msg;
	private String OrderNum;
	private String TradeNo;
	private String TotalPrice;
	/**
	 * Stored and returned by reference, and null until setListTrainDetailDto is called.
	 */
	private List<Train_DetailDto> listTrainDetailDto;
	
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}
	public List<Train_DetailDto> getListTrainDetailDto()
	{
		return listTrainDetailDto;
	}
	public String getMsg()
	{
		return Msg;
	}
	public String getOrderNum()
	{
		return OrderNum;
	}
	public int getRtCode()
	{
		return RtCode;
	}
	public String getTotalPrice()
	{
		return TotalPrice;
	}
	public String getTradeNo()
	{
		return TradeNo;
	}
	public void setListTrainDetailDto(List<Train_DetailDto> listTrainDetailDto)
	{
		this.listTrainDetailDto = listTrainDetailDto;
	}
	public void setMsg(String msg)
	{
		Msg = msg;
	}
	public void setOrderNum(String orderNum)
	{
		OrderNum = orderNum;
	}
	public void setRtCode(int rtCode)
	{
		RtCode = rtCode;
	}
	public void setTotalPrice(String totalPrice)
	{
		TotalPrice = totalPrice;
	}
	public void setTradeNo(String tradeNo)
	{
		TradeNo = tradeNo;
	}
	
	
}
