/*
 * Pairs a fee title with its amount in a Serializable bean; Amount is a float reading 0.0 until
 * set, and Title reads null.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 费用
 */
public class ActionDetilDto implements Serializable{
	private static final long serialVersionUID = 1L;
	private String Title; //费用标题
	private float Amount;//费用
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public float getAmount() {
		return Amount;
	}
	public String getTitle() {
		return Title;
	}
	public void setAmount(float amount) {
		Amount = amount;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	
}
