/*
 * Holds the team count and the names for a match item, together with the group formats offered for
 * it, parsed from the nested "GroupFormat" array into MeGroupFormatDto objects. Scalars use optInt
 * and optString, so missing keys give 0 or an empty string.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeChooseGroupingPlanDto implements Serializable{
    private  static final long serialVersionUID=1L;
    /**
     * The no-argument constructor leaves the format list null.
     */
    public  MeChooseGroupingPlanDto(){}

    private int Count;//赛事项目/活动项目的总队的队数
    private String EventItemName;//赛事项目/活动项目名
    private String MatchName;//赛事名称/活动名称

    private ArrayList<MeGroupFormatDto> meGroupFormatDtos;

    public MeChooseGroupingPlanDto(JSONObject jsonObject){

        this.Count=jsonObject.optInt("Count");
        this.EventItemName=jsonObject.optString("EventItemName");
        this.MatchName=jsonObject.optString("MatchName");
        // The list is initialized before the try, so it is empty rather than null when
        // "GroupFormat" is absent.
        this.meGroupFormatDtos=new ArrayList<MeGroupFormatDto>();
        try {
            // If the key is missing or not an array, the JSONException is caught and only printed.
            // The formats keep the order of the JSON array.
            JSONArray jsonArray=jsonObject.getJSONArray("GroupFormat");
            MeGroupFormatDto meGroupFormatDto;
            JSONObject j;
            for(int i=0;i<jsonArray.length();i++){
                j=(JSONObject)jsonArray.get(i);
                meGroupFormatDto=new MeGroupFormatDto(j);
                this.meGroupFormatDtos.add(meGroupFormatDto);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    public int getCount() {
        return Count;
    }

    public String getEventItemName() {
        return EventItemName;
    }

    public String getMatchName() {
        return MatchName;
    }

    public ArrayList<MeGroupFormatDto> getMeGroupFormatDtos() {
        return meGroupFormatDtos;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setEventItemName(String eventItemName) {
        EventItemName = eventItemName;
    }

    public void setMatchName(String matchName) {
        MatchName = matchName;
    }

    public void setMeGroupFormatDtos(ArrayList<MeGroupFormatDto> meGroupFormatDtos) {
        this.meGroupFormatDtos = meGroupFormatDtos;
    }
}
