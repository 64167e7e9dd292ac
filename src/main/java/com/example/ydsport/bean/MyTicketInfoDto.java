/*
 * Holds one element of the "VoucherList" array parsed by MyTicketDto: two flags and a type id as
 * ints, and the type, expiry date, amount and name as the received text.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class MyTicketInfoDto implements Serializable {
     private static final long serialVersionUID = 1L;

    /**
     * Enable, TypeId and IsUsed come from optInt, so an absent or non-numeric value reads as 0.
     */
    private int Enable;
    private int TypeId;
    private int IsUsed;
    private String Type;
    private String ExpireDate;
    /**
     * Kept as a string exactly as received; no numeric parsing is done here.
     */
    private String Amount;
    private String Name;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public MyTicketInfoDto(JSONObject object) {
        this.Enable=object.optInt("Enable");
        this.TypeId=object.optInt("TypeId");
        this.IsUsed=object.optInt("IsUsed");
        this.Type=object.optString("Type");
        this.ExpireDate=object.optString("ExpireDate");
        this.Amount=object.optString("Amount");
        this.Name=object.optString("Name");
    }

    /**
     * Leaves all strings null and all ints 0; values must be set through the setters.
     */
    public MyTicketInfoDto() {
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public int getEnable() {
        return Enable;
    }

    public void setEnable(int enable) {
        this.Enable = enable;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String expireDate) {
        this.ExpireDate = expireDate;
    }

    public int getIsUsed() {
        return IsUsed;
    }

    public void setIsUsed(int isUsed) {
        this.IsUsed = isUsed;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        this.TypeId = typeId;
    }
}
