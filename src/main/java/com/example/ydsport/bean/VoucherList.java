/*
 * Serializable voucher record with amount, expiry, id, name and type fields, read and written only
 * through accessors.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class VoucherList implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Amount is a boxed Double, so it stays null until set, while the int fields default to 0.
	 */
	private Double Amount;
	/**
	 * Enable and IsUsed are ints rather than booleans, and this class puts no limit on their
	 * values.
	 */
	private int Enable;
	private String ExpireDate;
	private int Id;
	private int IsUsed;
	private String Name;
	private String Type;
	private int TypeId;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public Double getAmount() {
		return Amount;
	}
	public int getEnable() {
		return Enable;
	}
	public String getExpireDate() {
		return ExpireDate;
	}
	public int getId() {
		return Id;
	}
	public int getIsUsed() {
		return IsUsed;
	}
	public String getName() {
		return Name;
	}
	public String getType() {
		return Type;
	}
	public int getTypeId() {
		return TypeId;
	}
	public void setAmount(Double amount) {
		Amount = amount;
	}
	public void setEnable(int enable) {
		Enable = enable;
	}
	public void setExpireDate(String expireDate) {
		ExpireDate = expireDate;
	}
	public void setId(int id) {
		Id = id;
	}
	public void setIsUsed(int isUsed) {
		IsUsed = isUsed;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setType(String type) {
		Type = type;
	}
	public void setTypeId(int typeId) {
		TypeId = typeId;
	}
}
