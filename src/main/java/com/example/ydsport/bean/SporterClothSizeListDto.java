/*
 * Wraps a list of SporterClothSizeDto built from the "Items" array of a JSONObject. Each array
 * element is read as a size string and wrapped as an unselected entry.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SporterClothSizeListDto implements Serializable
{
	private static final long serialVersionUID = 1L;
	private ArrayList<SporterClothSizeDto> sporterClothSizeDtos;
	public SporterClothSizeListDto()
	{
	    this.sporterClothSizeDtos=new ArrayList<SporterClothSizeDto>();
	}
	/**
	 * If "Items" is missing or is not an array, getJSONArray throws before the list is created,
	 * the exception is only printed, and the list stays null. If getString fails partway through,
	 * the entries added before the failure are kept.
	 */
	public SporterClothSizeListDto(JSONObject jsonObject)
	{
	    {
	        try
          {
            JSONArray clothSizeStrings=jsonObject.getJSONArray("Items");
            this.sporterClothSizeDtos=new ArrayList<SporterClothSizeDto>();
            SporterClothSizeDto sporterClothSizeDto=null;
            for(int i=0;i<clothSizeStrings.length();i++)
            {
                sporterClothSizeDto=new SporterClothSizeDto(clothSizeStrings.getString(i));
                this.sporterClothSizeDtos.add(sporterClothSizeDto);
            }
          }
          catch (JSONException e)
          {
            e.printStackTrace();
          }   
	    }
	}
	public ArrayList<SporterClothSizeDto> getSporterClothSizeDtos()
	{
		return sporterClothSizeDtos;
	}
	public void setSporterClothSizeDtos(
			ArrayList<SporterClothSizeDto> sporterClothSizeDtos)
	{
		this.sporterClothSizeDtos = sporterClothSizeDtos;
	}
	
}
