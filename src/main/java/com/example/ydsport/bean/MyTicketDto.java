/*
 * Wraps a reply carrying a cash value, a return code, a message, and a list of MyTicketInfoDto
 * built in order from the objects in its "VoucherList" array.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTicketDto implements Serializable {
     private static final long serialVersionUID = 1L;

    private  String Cash;
    private int RtCode;

    private String Msg;

    private ArrayList<MyTicketInfoDto> myTicketInfoDtos;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * When "VoucherList" is absent or not an array, the JSONException is caught and logged,
     * leaving the list empty while the three scalar fields stay parsed.
     */
    public MyTicketDto(JSONObject object) {
        this.Cash=object.optString("Cash");
        this.RtCode=object.optInt("RtCode");
        this.Msg=object.optString("Msg");
        myTicketInfoDtos= new ArrayList<MyTicketInfoDto>();
        try {
            JSONArray jsonArray=object.getJSONArray("VoucherList");
            for(int i=0;i<jsonArray.length();i++){
                // An element that is not a JSON object throws ClassCastException, which is not
                // caught here.
                JSONObject obj=(JSONObject) jsonArray.get(i);
                MyTicketInfoDto dto=new MyTicketInfoDto(obj);
                myTicketInfoDtos.add(dto);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the list up front so getMyTicketInfoDtos returns an empty list instead of null
     * before any setter runs.
     */
    public MyTicketDto() {
        myTicketInfoDtos= new ArrayList<MyTicketInfoDto>();
    }

    public String getCash() {
        return Cash;
    }

    public void setCash(String cash) {
        this.Cash = cash;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public  ArrayList<MyTicketInfoDto> getMyTicketInfoDtos() {
        return myTicketInfoDtos;
    }

    public void setMyTicketInfoDtos(ArrayList<MyTicketInfoDto> myTicketInfoDtos) {
        this.myTicketInfoDtos = myTicketInfoDtos;
    }

    public int getRtCode() {
        return RtCode;
    }

    public void setRtCode(int rtCode) {
        this.RtCode = rtCode;
    }
}
