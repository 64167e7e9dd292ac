/*
 * Parses one date entry from JSON into three parts: the date string, a week day derived from it,
 * and the "TimePart" array turned into TrainOrderTimePartDto objects. A second list of
 * TrainTimeStatusDto is never filled by the JSON constructor and is set only through its setter.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainOrderDateDto implements Serializable
{

  private static final long serialVersionUID = 1L;
  private String Date;
  private String weekDate;
  private ArrayList<TrainOrderTimePartDto> TimePartList;
  private ArrayList<TrainTimeStatusDto> orderDateStarusList;
  
  public TrainOrderDateDto()
  {
  }
  public TrainOrderDateDto(JSONObject jsonObject)
  {
    this.Date=jsonObject.optString("Date");
    // The week day is derived by parsing the date string and passing the result through two static
    // helpers of TrainOrderTimePartDto. This runs before the try block, so what happens on an
    // empty or missing Date depends on those helpers.
    this.weekDate=TrainOrderTimePartDto.getWeekOfDate(TrainOrderTimePartDto.getDateOfString(this.Date));
    // The list is created before the array is read, so a missing "TimePart" key leaves it empty
    // rather than null.
    this.TimePartList=new ArrayList<TrainOrderTimePartDto>();
    TrainOrderTimePartDto trainOrderTimePartDto=null;
    try
    {
      JSONArray trainOrderTimePartDtoJSONArray=jsonObject.getJSONArray("TimePart");
      for(int i=0;i<trainOrderTimePartDtoJSONArray.length();i++)
      {
        trainOrderTimePartDto=new TrainOrderTimePartDto(trainOrderTimePartDtoJSONArray.getJSONObject(i));
        this.TimePartList.add(trainOrderTimePartDto);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
  public String getDate()
  {
    return Date;
  }
  public ArrayList<TrainTimeStatusDto> getOrderDateStarusList()
  {
    return orderDateStarusList;
  }
  public ArrayList<TrainOrderTimePartDto> getTimePartList()
  {
    return TimePartList;
  }
  public String getWeekDate()
  {
    return weekDate;
  }
  public void setDate(String date)
  {
    Date = date;
  }
  public void setOrderDateStarusList(
      ArrayList<TrainTimeStatusDto> orderDateStarusList)
  {
    this.orderDateStarusList = orderDateStarusList;
  }
  public void setTimePartList(ArrayList<TrainOrderTimePartDto> timePartList)
  {
    TimePartList = timePartList;
  }
  public void setWeekDate(String weekDate)
  {
    this.weekDate = weekDate;
  }
  
  
}
