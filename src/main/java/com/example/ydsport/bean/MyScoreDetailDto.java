/*
 * Builds a match group record from a JSON object: the name and id come from the "Name" and "Id"
 * keys, and each object in the "Data" array becomes a MyScoreDetailInfoDto, kept in array order.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyScoreDetailDto implements Serializable {
     private static final long serialVersionUID = 1L;
    private String MatchGroupName;
    private int MatchId;

    private ArrayList<MyScoreDetailInfoDto> myScoreDetailInfoDtos;

    public MyScoreDetailDto(JSONObject object) {
        this.MatchGroupName = object.optString("Name");
        this.MatchId = object.optInt("Id");

        // The list is created before parsing, so when "Data" is absent or not an array the
        // JSONException is caught and logged, and the getter still returns an empty list rather
        // than null.
        myScoreDetailInfoDtos=new ArrayList<MyScoreDetailInfoDto>();
        try {
            JSONArray jsonArray=object.getJSONArray("Data");
            for(int i=0;i<jsonArray.length();i++){
                // Each element is cast to JSONObject; an element of another type throws
                // ClassCastException, which the catch below does not handle.
                JSONObject obj=(JSONObject) jsonArray.get(i);
                MyScoreDetailInfoDto dto=new MyScoreDetailInfoDto(obj);
                myScoreDetailInfoDtos.add(dto);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getMatchGroupName() {
        return MatchGroupName;
    }

    public void setMatchGroupName(String matchGroupName) {
        this.MatchGroupName = matchGroupName;
    }

    public int getMatchId() {
        return MatchId;
    }

    public void setMatchId(int matchId) {
        this.MatchId = matchId;
    }

    public ArrayList<MyScoreDetailInfoDto> getMyScoreDetailInfoDtos() {
        return myScoreDetailInfoDtos;
    }

    public void setMyScoreDetailInfoDtos(ArrayList<MyScoreDetailInfoDto> myScoreDetailInfoDtos) {
        this.myScoreDetailInfoDtos = myScoreDetailInfoDtos;
    }
}
