/*
 * Holds one group format read from a JSON object, plus a local ifChecked selection flag that the
 * payload never sets. It is the element type of the "GroupFormat" list in MeChooseGroupingPlanDto.
 * Absent keys become 0 or an empty string through optInt and optString.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class MeGroupFormatDto  implements Serializable{
    private  static final long serialVersionUID=1L;
    /**
     * With this constructor all strings stay null, the ints stay 0 and ifChecked stays false.
     */
    public  MeGroupFormatDto(){}

    private  int Id;//分组赛制Id
    private String Name;//分组赛制名称
    private String CreatedDate;//创建时间
    private String Description;//简介
    private int TypeId;//类型Id
    private String TypeName;//类型
    private String Url;//分组赛制图
    private boolean ifChecked;//是否选中

    public MeGroupFormatDto(JSONObject jsonObject){
        this.Id=jsonObject.optInt("Id");
        this.Name=jsonObject.optString("Name");
        this.CreatedDate=jsonObject.optString("CreatedDate");
        this.Description=jsonObject.optString("Description");
        // TypeId is read with optInt, so a numeric string in the JSON is converted and anything
        // else yields 0.
        this.TypeId=jsonObject.optInt("TypeId");
        this.TypeName=jsonObject.optString("TypeName");
        this.Url=jsonObject.optString("Url");
        // The flag is cleared here so a newly parsed format starts unselected, and setIfChecked is
        // the only way to change it.
        this.ifChecked=false;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public int getId() {
        return Id;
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

    public boolean isIfChecked() {
        return ifChecked;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIfChecked(boolean ifChecked) {
        this.ifChecked = ifChecked;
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
}
