/*
 * Builds a serializable holder from a JSON object: a date string plus a list made by turning each
 * element of the "lstMsg" array into a CfLstMsgItemDto, kept in array order. Parse errors are
 * printed and swallowed, so the constructor always returns an instance, possibly only partly
 * filled.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CfLstMsgDto implements Serializable
{
    private static final long serialVersionUID = 1L;

    public CfLstMsgDto(JSONObject jsonObject)
    {
        try
        {
            getDate = jsonObject.optString("getDate");
            // getJSONArray throws when "lstMsg" is absent or not an array; because the list is
            // only created on the next line, that case leaves CfLstMsgItemDto null rather than
            // empty.
            JSONArray array = jsonObject.getJSONArray("lstMsg");
            CfLstMsgItemDto = new ArrayList<CfLstMsgItemDto>();
            for (int i = 0; i < array.length(); i++)
            {
                JSONObject object = array.getJSONObject(i);
                com.example.ydsport.bean.CfLstMsgItemDto order = new com.example.ydsport.bean.CfLstMsgItemDto(object);
                // If getJSONObject fails at element 3 of 5, the catch below ends the loop and
                // elements 0 to 2 stay in the list.
                CfLstMsgItemDto.add(order);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }

    public List<CfLstMsgItemDto> getCfLstMsgItemDto()
    {
        return CfLstMsgItemDto;
    }

    public String getGetDate()
    {
        return getDate;
    }

    public void setCfLstMsgItemDto(List<CfLstMsgItemDto> cfLstMsgItemDto)
    {
        // The list is stored by reference, so later changes the caller makes to it show through
        // getCfLstMsgItemDto.
        CfLstMsgItemDto = cfLstMsgItemDto;
    }

    public void setGetDate(String getDate)
    {
        this.getDate = getDate;
    }

    private String getDate;// 请求数据的日期
    /**
     * The field shares its name with its element type; in expressions the simple name refers to
     * this field.
     */
    private List<CfLstMsgItemDto> CfLstMsgItemDto;

}
