/*
 * Holds one registration entry (a person or a team) built from a JSON object, together with its
 * member players parsed from the nested "Player" array into MeApplyAthletesPlayerDto objects.
 * Scalar keys are read with optInt and optString, so a missing key yields 0 or an empty string
 * rather than an error. The array is parsed after them inside its own try block. Getters and
 * setters then expose the fields without further checks.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeApplyAthletesDto implements Serializable{
    private static final long serialVersionUID=1L;
    /**
     * The no-argument constructor leaves every field at its Java default, so
     * getMeApplyAthletesPlayerDtos returns null until setMeApplyAthletesPlayerDtos is called.
     */
    public MeApplyAthletesDto(){};

    private int Id;//报名Id
    private  String Name;//真实姓名/球队名字
    private  String Status;//状态名称
    private  String FaceUrl;//头像/队标
    private  String PhoneNum;//手机号码  (球队无)
    private  int StatusId;//状态Id
    private  int IsSeed;//是否为种子（1为种子，0为非种子）
    private  int HasPaid;//是否已支付报名费（1已支付，0未支付）
    private ArrayList<MeApplyAthletesPlayerDto> meApplyAthletesPlayerDtos;

    public MeApplyAthletesDto(JSONObject jsonObject){

        this.Id =jsonObject.optInt("Id");
        this.Name =jsonObject.optString("Name");
        this.Status =jsonObject.optString("Status");
        this.FaceUrl =jsonObject.optString("FaceUrl");
        this.PhoneNum =jsonObject.optString("PhoneNum");
        this.StatusId =jsonObject.optInt("StatusId");
        this.IsSeed =jsonObject.optInt("IsSeed");
        this.HasPaid =jsonObject.optInt("HasPaid");
        // The list is created before the try block, so the getter returns an empty list instead of
        // null even when "Player" is missing.
        this.meApplyAthletesPlayerDtos =new ArrayList<MeApplyAthletesPlayerDto>();
         try {
             // getJSONArray throws JSONException when "Player" is absent or not an array. The
             // catch below only prints the trace, so the object keeps the scalar fields already
             // read and an empty player list.
             JSONArray jsonArray =jsonObject.getJSONArray("Player");
             MeApplyAthletesPlayerDto meApplyAthletesPlayerDto;
             JSONObject j;
             for(int i=0;i<jsonArray.length();i++){
                 j=(JSONObject)jsonArray.get(i);
                 meApplyAthletesPlayerDto =new MeApplyAthletesPlayerDto(j);
                 this.meApplyAthletesPlayerDtos.add(meApplyAthletesPlayerDto);
             }
         }catch(JSONException e){
             e.printStackTrace();
         }
    }
    public String getFaceUrl() {
        return FaceUrl;
    }

    public int getHasPaid() {
        return HasPaid;
    }

    public int getId() {
        return Id;
    }

    public int getIsSeed() {
        return IsSeed;
    }

    public ArrayList<MeApplyAthletesPlayerDto> getMeApplyAthletesPlayerDtos() {
        return meApplyAthletesPlayerDtos;
    }

    public String getName() {
        return Name;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public String getStatus() {
        return Status;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }

    public void setHasPaid(int hasPaid) {
        HasPaid = hasPaid;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsSeed(int isSeed) {
        IsSeed = isSeed;
    }

    public void setMeApplyAthletesPlayerDtos(ArrayList<MeApplyAthletesPlayerDto> meApplyAthletesPlayerDtos) {
        this.meApplyAthletesPlayerDtos = meApplyAthletesPlayerDtos;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }
}
