/*
 * Describes one list entry with an id, name, date, description, type and two URLs, read from a
 * JSON object with optString and optInt.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class MyScoreListDto implements Serializable {
     private static final long serialVersionUID = 1L;
    private int Id;
    private String Name;
    /**
     * Filled from the JSON key spelled exactly like this field, so the incoming key must use the
     * same spelling.
     */
    private String cteatedDate;
    private String Description;
    private int TypeId;
    private String TypeName;
    private String Url;
    private String BannerImgUrl;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Any key absent from the object gives an empty string for text fields and 0 for Id and
     * TypeId.
     */
    public MyScoreListDto(JSONObject object){
        this.Id=object.optInt("Id");
        this.Name=object.optString("Name");
        this.cteatedDate=object.optString("cteatedDate");
        this.Description=object.optString("Description");
        this.TypeId=object.optInt("TypeId");
        this.TypeName=object.optString("TypeName");
        this.Url=object.optString("Url");
        this.BannerImgUrl=object.optString("BannerImgUrl");
    }

    /**
     * Leaves every String field null and every int at 0, unlike the JSON constructor, so callers
     * of this one must fill fields through the setters.
     */
    public MyScoreListDto() {
    }

    public String getBannerImgUrl() {
        return BannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        BannerImgUrl = bannerImgUrl;
    }

    public String getCteatedDate() {
        return cteatedDate;
    }

    public void setCteatedDate(String cteatedDate) {
        this.cteatedDate = cteatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        this.TypeId = typeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        this.TypeName = typeName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }
}
