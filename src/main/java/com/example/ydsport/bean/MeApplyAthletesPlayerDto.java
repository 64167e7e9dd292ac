/*
 * Holds one player of a registration, filled from a JSON object with optInt and optString so that
 * absent keys become 0 or an empty string.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class MeApplyAthletesPlayerDto implements Serializable{
    private static final long serialVersionUID=1L;
    /**
     * The no-argument constructor leaves the strings null and the ints 0.
     */
    public  MeApplyAthletesPlayerDto(){}

    private  int Id;
    private String Name;//姓名
    private String FaceUrl;//头像
    private String PhoneNum;//手机号码
    private int Sex;//性别（1为男，0为女）

    public  MeApplyAthletesPlayerDto(JSONObject jsonObject){
        this.Id=jsonObject.optInt("Id");
        // Name is read from the lowercase key "name", while every other key here starts with a
        // capital letter, so the JSON must use that exact spelling.
        this.Name=jsonObject.optString("name");
        this.FaceUrl=jsonObject.optString("FaceUrl");
        this.PhoneNum=jsonObject.optString("PhoneNum");
        this.Sex=jsonObject.optInt("Sex");
    }

    public String getFaceUrl() {
        return FaceUrl;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public int getSex() {
        return Sex;
    }

    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public void setSex(int sex) {
        Sex = sex;
    }
}
