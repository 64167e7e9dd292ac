/*
 * Holds one grouping plan built from a JSON object, together with the seed combinations in its
 * nested "Combine" array, each parsed into a MeGroupCombineDto. Scalar keys go through optInt and
 * optString, so absent keys give 0 or an empty string. The array is parsed last, in its own try
 * block.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeChooseGroupDrawDto implements Serializable{
    private  static final long serialVersionUID=1L;
    /**
     * With the no-argument constructor the combine list stays null until setMeGroupCombineDtos
     * assigns one.
     */
    public  MeChooseGroupDrawDto(){}

    private int Id;//分组计划Id
    private String Name;//分组计划名称
    private String CreatedDate;//创建日期
    private String  Description;//说明
    private String TypeId;//类型Id
    private String Url;//分组计划图
    private String TypeName;//类型

    private ArrayList<MeGroupCombineDto> meGroupCombineDtos;

    public MeChooseGroupDrawDto(JSONObject jsonObject){
        this.Id=jsonObject.optInt("Id");
        this.Name=jsonObject.optString("Name");
        this.CreatedDate=jsonObject.optString("CreatedDate");
        this.Description=jsonObject.optString("Description");
        // TypeId is kept as a string here, whereas MeGroupCombineDto and MeGroupFormatDto store
        // their TypeId as an int, so comparisons across these classes need a conversion.
        this.TypeId=jsonObject.optString("TypeId");
        this.Url=jsonObject.optString("Url");
        this.TypeName=jsonObject.optString("TypeName");

        // The list is created before parsing, so the getter returns an empty list rather than null
        // when "Combine" is missing.
        this.meGroupCombineDtos=new ArrayList<MeGroupCombineDto>();
        try {
            // A missing or non-array "Combine" makes getJSONArray throw. The catch prints the
            // trace and keeps the scalar fields, so construction does not fail on that key.
            // Elements are appended in array order.
            JSONArray jsonArray=jsonObject.getJSONArray("Combine");
            MeGroupCombineDto meGroupCombineDto;
            JSONObject j;
            for(int i=0;i<jsonArray.length();i++){
                j=(JSONObject)jsonArray.get(i);
                meGroupCombineDto=new MeGroupCombineDto(j);
                this.meGroupCombineDtos.add(meGroupCombineDto);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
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

    public ArrayList<MeGroupCombineDto> getMeGroupCombineDtos() {
        return meGroupCombineDtos;
    }

    public String getName() {
        return Name;
    }

    public String getTypeId() {
        return TypeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getUrl() {
        return Url;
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

    public void setMeGroupCombineDtos(ArrayList<MeGroupCombineDto> meGroupCombineDtos) {
        this.meGroupCombineDtos = meGroupCombineDtos;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTypeId(String typeId) {
        TypeId = typeId;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
