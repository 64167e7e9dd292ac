/*
 * Builds one rated action, or label, from a JSON object. It reads Id and TypeId as ints, five
 * strings, and the "RateItem" array, each element of which becomes an EvaluationRateItemDto. The
 * no-arg constructor gives the same shape with an empty list and default scalars.
 * EvaluationMeRateDto builds its tag list from the same item type.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**动作信息评价类*/
public class EvaluationLabelAndStarDto implements Serializable
{
	private ArrayList<EvaluationRateItemDto>evaluationRateItemDtos;
	private int Id;
	private int TypeId;
	private String Name;
	private String CreatedDate;
	private String Description;
	private String TypeName;
	private String Url;
	
	/**
	 * Only the list is initialized; Id and TypeId are 0 and the strings are null.
	 */
	public EvaluationLabelAndStarDto() 
	{
		evaluationRateItemDtos=new ArrayList<EvaluationRateItemDto>();
		
	}
	public EvaluationLabelAndStarDto(JSONObject jsonObject)
	{
		
		// optInt yields 0 for a missing or non-numeric value, so 0 cannot be told apart from an
		// absent Id.
		Id = jsonObject.optInt("Id");
		TypeId = jsonObject.optInt("TypeId");// 动作类型
		Name = jsonObject.optString("Name");// 动作名称（标签名称）
		CreatedDate = jsonObject.optString("CreatedDate");// 创建时间
		Description = jsonObject.optString("Description");// 动作编码（标签编码）
		TypeName = jsonObject.optString("TypeName");// 类型名称
		Url = jsonObject.optString("Url");// 动作ICON的URL
		
		 // The list is created before the try block, so a missing "RateItem" leaves it empty
		 // rather than null.
		 evaluationRateItemDtos = new ArrayList<EvaluationRateItemDto>();
		 try
	        {
	            JSONArray array = jsonObject.getJSONArray("RateItem");
	            for (int i = 0; i < array.length(); i++)
	            {
	                // A non-object element makes the cast throw ClassCastException, which the
	                // JSONException catch below does not handle, so the constructor itself throws.
	                JSONObject object = (JSONObject) array.get(i);
	                EvaluationRateItemDto order = new  EvaluationRateItemDto(object);
	                evaluationRateItemDtos.add(order);
	               
	            }
	        }
	        catch (JSONException e)
	        {
	            // A JSONException ends the loop; items added before it stay, and the scalar fields
	            // read above remain set.
	            e.printStackTrace();
	        }
	}
	public String getCreatedDate()
	{
		return CreatedDate;
	}
	public String getDescription()
	{
		return Description;
	}
	/**
	 * Returns the stored list, so caller changes affect this object.
	 */
	public ArrayList<EvaluationRateItemDto> getEvaluationRateItemDtos()
	{
		return evaluationRateItemDtos;
	}
	public int getId()
	{
		return Id;
	}
	public String getName()
	{
		return Name;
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
	public void setCreatedDate(String createdDate)
	{
		CreatedDate = createdDate;
	}
	public void setDescription(String description)
	{
		Description = description;
	}
	public void setEvaluationRateItemDtos(
			ArrayList<EvaluationRateItemDto> evaluationRateItemDtos)
	{
		this.evaluationRateItemDtos = evaluationRateItemDtos;
	}
	public void setId(int id)
	{
		Id = id;
	}
	public void setName(String name)
	{
		Name = name;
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
}
