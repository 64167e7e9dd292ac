/*
 * Holds one seed combination read from a JSON object, plus an ifChecked flag that is not part of
 * the payload and lets callers mark the entry as selected. It is the element type of the "Combine"
 * list in MeChooseGroupDrawDto. Every scalar goes through optInt or optString, so absent keys give
 * 0 or an empty string.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class MeGroupCombineDto implements Serializable{
    private static final long serialVersionUID=1L;
    /**
     * The no-argument constructor leaves strings null and ints 0, and ifChecked is false either
     * way.
     */
    public MeGroupCombineDto(){}

    private int Id;//种子拼图Id
    private String Name;//种子拼图名字(拼图名称)
    private String CreatedDate;//创建时间
    private String Description;//说明
    private int TypeId;//类型Id
    private String  TypeName;//类型
    private int IsSeed;//是否为种子队（1为种子队，0为非种子）
    private String Url;//拼图地址
    private int EnrollId;//球队Id
    private int HasPromoted;//是否已晋级（1为已晋级，0为未晋级）
    private int WinTime;//胜利的次数所谓种子拼图的就是，种子队排和，每次拼图的胜利，减少一次，TypeName为种子拼图
    private boolean ifChecked;//是否选中

    public MeGroupCombineDto(JSONObject jsonObject){
        this.Id=jsonObject.optInt("Id");
        this.Name=jsonObject.optString("Name");
        this.CreatedDate=jsonObject.optString("CreatedDate");
        this.Description=jsonObject.optString("Description");
        this.TypeId=jsonObject.optInt("TypeId");
        this.TypeName=jsonObject.optString("TypeName");
        this.IsSeed=jsonObject.optInt("IsSeed");
        this.Url=jsonObject.optString("Url");
        this.EnrollId=jsonObject.optInt("EnrollId");
        this.HasPromoted=jsonObject.optInt("HasPromoted");
        // A missing or non-numeric WinTime becomes 0, which cannot be told apart from a real count
        // of zero.
        this.WinTime=jsonObject.optInt("WinTime");
        // A freshly parsed object always starts unselected, and only setIfChecked changes the flag
        // afterwards.
        this.ifChecked=false;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public int getEnrollId() {
        return EnrollId;
    }

    /**
     * HasPromoted and IsSeed are int flags, 1 or 0 per the field comments. Any other value is
     * stored and returned unchanged.
     */
    public int getHasPromoted() {
        return HasPromoted;
    }

    public int getId() {
        return Id;
    }

    public int getIsSeed() {
        return IsSeed;
    }

    public String getName() {
        return Name;
    }

    public int getTypeId() {
        return TypeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getUrl() {
        return Url;
    }

    public int getWinTime() {
        return WinTime;
    }

    public boolean isIfChecked() {
        return ifChecked;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEnrollId(int enrollId) {
        EnrollId = enrollId;
    }

    public void setHasPromoted(int hasPromoted) {
        HasPromoted = hasPromoted;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIfChecked(boolean ifChecked) {
        this.ifChecked = ifChecked;
    }

    public void setIsSeed(int isSeed) {
        IsSeed = isSeed;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public void setWinTime(int winTime) {
        WinTime = winTime;
    }
}
