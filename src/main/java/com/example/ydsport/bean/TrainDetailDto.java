/*
 * Builds a detailed record for one training entry from a JSONObject. It holds scalar fields such
 * as price per hour, week day, times, address, phone number, star and distance, plus four lists.
 * The constructor reads the scalars with optInt or optString. It then parses the "OrderDate" array
 * into TrainOrderDateDto objects and the "Rating", "SportItem" and "Tag" arrays into
 * TrainRatingDto objects, using two separate try blocks. Setters replace fields wholesale, and
 * toString prints every field, including the nested lists.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainDetailDto implements Serializable
{
	private static final long serialVersionUID = 1L;
	private int Id;
	/**
	 * Price is kept as the raw string from JSON, not as a number, so any arithmetic needs an
	 * explicit parse.
	 */
	private String PricePerHr;
	
	private String WeekDay;
	private String StartTime;
	private String EndTime;
	private String Addr;
	/**
	 * IsVerify and SexId are ints read with optInt, so a missing key becomes 0.
	 */
	private int IsVerify;
	private String Dist;
	private int SexId;
	private String Name;
	private String CreatedDate;
	private String Description;
	private int TypeId;
	private String TypeName;
	private String Url;
	private String PhoneNum;
	private String Star;
	private ArrayList<TrainRatingDto> RatingList;
	/**
	 * SportItem and Tag entries are parsed with TrainRatingDto, the same type used for ratings, so
	 * all three lists hold that one type.
	 */
	private ArrayList<TrainRatingDto> SportItemList;
	private ArrayList<TrainRatingDto> TagList;
	private ArrayList<TrainOrderDateDto> OrderDateList;
	
	
	
	
	/**
	 * Leaves every field null or 0, including the four lists. The JSON constructor, by contrast,
	 * always creates the lists.
	 */
	public TrainDetailDto()
	{
	}
	public TrainDetailDto(JSONObject jsonObject)
	{
		this.Id=jsonObject.optInt("Id"); 
		this.PricePerHr=jsonObject.optString("PricePerHr");
		this.SexId=jsonObject.optInt("SexId");
		this.IsVerify=jsonObject.optInt("IsVerify");
		this.Name=jsonObject.optString("Name");
		this.WeekDay=jsonObject.optString("WeekDay");
		this.StartTime=jsonObject.optString("StartTime");
		this.EndTime=jsonObject.optString("EndTime");
		this.Addr=jsonObject.optString("Addr");
		this.CreatedDate=jsonObject.optString("CreatedDate");
		this.Description=jsonObject.optString("Description");
		this.TypeId=jsonObject.optInt("TypeId");
		this.TypeName=jsonObject.optString("TypeName");
		this.Url=jsonObject.optString("Url");
		// The lists are created before any parsing, so even if an array key is missing, the
		// getters return empty lists rather than null.
		this.RatingList=new ArrayList<TrainRatingDto>();
		this.SportItemList=new ArrayList<TrainRatingDto>();
		this.TagList=new ArrayList<TrainRatingDto>();
		this.PhoneNum=jsonObject.optString("PhoneNum");
		this.OrderDateList=new ArrayList<TrainOrderDateDto>();
		this.Star=jsonObject.optString("Star");
		this.Dist=jsonObject.optString("Dist");
		// Order dates are parsed in their own try block. A missing or malformed "OrderDate" array
		// only leaves OrderDateList empty or partial; it does not stop the rating, sport item and
		// tag parsing below.
		try
        {
            JSONArray dateTrainOrderDatesJsonArray=jsonObject.getJSONArray("OrderDate");
            TrainOrderDateDto trainOrderDateDto=null;
            for(int i=0;i<dateTrainOrderDatesJsonArray.length();i++)
            {
                // The cast assumes each element is a JSON object. A non-object element throws
                // ClassCastException, which the JSONException catch does not handle.
                JSONObject TrainOrderDates=(JSONObject) dateTrainOrderDatesJsonArray.get(i);
                trainOrderDateDto=new TrainOrderDateDto(TrainOrderDates);
                this.OrderDateList.add(trainOrderDateDto);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Ratings, sport items and tags share one try block and are read in that order. If
        // "Rating" is missing, the sport item and tag arrays are never read, and a missing
        // "SportItem" skips tags. For example, JSON with only a "Tag" array yields three empty
        // lists.
        try
        {
            JSONArray ratingJSONArray=jsonObject.getJSONArray("Rating");
            // One variable is reused across the three loops, but each iteration assigns a new
            // instance before adding it, so no entry is shared between lists.
            TrainRatingDto trainRatingDto=null;
            for(int i=0;i<ratingJSONArray.length();i++)
            {
                JSONObject jsonObject1=(JSONObject) ratingJSONArray.get(i);
                trainRatingDto=new TrainRatingDto(jsonObject1);
                this.RatingList.add(trainRatingDto);
            }
            JSONArray SportItemJSONArray=jsonObject.getJSONArray("SportItem");
            for(int i=0;i<SportItemJSONArray.length();i++)
            {
                JSONObject jsonObject1=(JSONObject) SportItemJSONArray.get(i);
                trainRatingDto=new TrainRatingDto(jsonObject1);
                this.SportItemList.add(trainRatingDto);
            }
            JSONArray TagJSONArray=jsonObject.getJSONArray("Tag");
            for(int i=0;i<TagJSONArray.length();i++)
            {
                JSONObject jsonObject1=(JSONObject) TagJSONArray.get(i);
                trainRatingDto=new TrainRatingDto(jsonObject1);
                this.TagList.add(trainRatingDto);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
	}
	public String getAddr()
	{
		return Addr;
	}
	public String getCreatedDate()
	{
		return CreatedDate;
	}
	public String getDescription()
	{
		return Description;
	}
	public String getDist()
	{
		return Dist;
	}
	public String getEndTime()
	{
		return EndTime;
	}
	public int getId()
	{
		return Id;
	}
	public int getIsVerify()
	{
		return IsVerify;
	}
	public String getName()
	{
		return Name;
	}
	public ArrayList<TrainOrderDateDto> getOrderDateList()
	{
		return OrderDateList;
	}
	public String getPhoneNum()
	{
		return PhoneNum;
	}
	public String getPricePerHr()
	{
		return PricePerHr;
	}
	public ArrayList<TrainRatingDto> getRatingList()
	{
		return RatingList;
	}
	public int getSexId()
	{
		return SexId;
	}
	public ArrayList<TrainRatingDto> getSportItemList()
	{
		return SportItemList;
	}
	public String getStar()
	{
		return Star;
	}
	public String getStartTime()
	{
		return StartTime;
	}
	public ArrayList<TrainRatingDto> getTagList()
	{
		return TagList;
	}
	
	public int getTypeId()
	{
		return TypeId;
	}
	public String getTypeName()
	{
		return TypeName;
	}
	public String getUrl()
	{
		return Url;
	}
	public String getWeekDay()
	{
		return WeekDay;
	}
	public void setAddr(String addr)
	{
		Addr = addr;
	}
	public void setCreatedDate(String createdDate)
	{
		CreatedDate = createdDate;
	}
	public void setDescription(String description)
	{
		Description = description;
	}
	public void setDist(String dist)
	{
		Dist = dist;
	}
	public void setEndTime(String endTime)
	{
		EndTime = endTime;
	}
	public void setId(int id)
	{
		Id = id;
	}
	public void setIsVerify(int isVerify)
	{
		IsVerify = isVerify;
	}
	public void setName(String name)
	{
		Name = name;
	}
	public void setOrderDateList(ArrayList<TrainOrderDateDto> orderDateList)
	{
		OrderDateList = orderDateList;
	}
	public void setPhoneNum(String phoneNum)
	{
		PhoneNum = phoneNum;
	}
	public void setPricePerHr(String pricePerHr)
	{
		PricePerHr = pricePerHr;
	}
	public void setRatingList(ArrayList<TrainRatingDto> ratingList)
	{
		RatingList = ratingList;
	}
	public void setSexId(int sexId)
	{
		SexId = sexId;
	}
	public void setSportItemList(ArrayList<TrainRatingDto> sportItemList)
	{
		SportItemList = sportItemList;
	}
	public void setStar(String star)
	{
		Star = star;
	}
	public void setStartTime(String startTime)
	{
		StartTime = startTime;
	}
	
	public void setTagList(ArrayList<TrainRatingDto> tagList)
	{
		TagList = tagList;
	}
	
	public void setTypeId(int typeId)
	{
		TypeId = typeId;
	}
	public void setTypeName(String typeName)
	{
		TypeName = typeName;
	}
	public void setUrl(String url)
	{
		Url = url;
	}
	public void setWeekDay(String weekDay)
	{
		WeekDay = weekDay;
	}
	/**
	 * Builds a one-line dump of every field in a fixed order. The lists print through their own
	 * toString, so the element output depends on TrainRatingDto and TrainOrderDateDto.
	 */
	@Override
	public String toString()
	{
		return "TrainDetailDto{" +
						"Id=" + Id +
						", WeekDay='" + WeekDay + '\'' +
						", StartTime='" + StartTime + '\'' +
						", EndTime='" + EndTime + '\'' +
						", PricePerHr='" + PricePerHr + '\'' +
						", RatingList=" + RatingList +
						", Addr='" + Addr + '\'' +
						", IsVerify=" + IsVerify +
						", SportItemList=" + SportItemList +
						", SexId=" + SexId +
						", TagList=" + TagList +
						", Name='" + Name + '\'' +
						", CreatedDate='" + CreatedDate + '\'' +
						", Description='" + Description + '\'' +
						", TypeId=" + TypeId +
						", TypeName='" + TypeName + '\'' +
						", Url='" + Url + '\'' +
						", PhoneNum='" + PhoneNum + '\'' +
						", Star='" + Star + '\'' +
						", Dist='" + Dist + '\'' +
						", OrderDateList=" + OrderDateList +
						'}';
	}
}
