/*
 * Serializable title and amount pair filled through setters. Amount is kept as a String, so any
 * number formatting is left to the caller.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class Train_DetailDto implements Serializable{

	private static final long serialVersionUID = 1L;

	private String Amount;
	private String Title;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getAmount() {
		return Amount;
	}
	public String getTitle() {
		return Title;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
}
