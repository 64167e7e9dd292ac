/*
 * Holds one rating record read from a JSON object: id, name, date, description, type and link,
 * plus two lists of EvaluationRateItemDto built from the "StarRate" and "TagRate" arrays. The JSON
 * constructor fills the scalar fields first, then fills each list in its own try block, so a
 * missing or malformed array leaves only that list empty. Both constructors create the lists, so
 * the getters return non-null lists unless a setter is given null.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationPlayerRateDetailDto implements Serializable{
	
	
	
	private static final long serialVersionUID = 1L;

	private int Id;
	
	private String Name;
	
	private String CreatedDate;
	
	private String Description;
	
	private int TypeId;
	
	private String TypeName;
	
	private String Url;
	
	private ArrayList<EvaluationRateItemDto> evaluationStarItemDtos;
	
	private ArrayList<EvaluationRateItemDto> evaluationRateItemDtos;
	
	/**
	 * Starts with empty lists so callers can add items without a null check.
	 */
	public EvaluationPlayerRateDetailDto(){
		evaluationStarItemDtos=new ArrayList<EvaluationRateItemDto>();
		evaluationRateItemDtos=new ArrayList<EvaluationRateItemDto>();
		
	}
	
	

	
		/**
		 * Missing scalar keys do not throw: optInt falls back to 0 and optString to an empty
		 * string, so a partial object still yields a usable instance.
		 */
		public EvaluationPlayerRateDetailDto(JSONObject jsonObject) {
			
			this.Id=jsonObject.optInt("Id");
			this.Name=jsonObject.optString("Name");
			this.CreatedDate=jsonObject.optString("CreatedDate");
			this.Description=jsonObject.optString("Description");
			this.TypeId=jsonObject.optInt("TypeId");
			this.TypeName=jsonObject.optString("TypeName");
			this.Url=jsonObject.optString("Url");
			// Lists are created before parsing so they exist even when both arrays below fail.
			this.evaluationStarItemDtos = new ArrayList<EvaluationRateItemDto>();
			this.evaluationRateItemDtos = new ArrayList<EvaluationRateItemDto>();
			
			try {
				// getJSONArray throws JSONException when the key is absent or not an array, and
				// the catch then leaves this list empty; if a later element fails, items already
				// added stay in the list.
				JSONArray array=jsonObject.getJSONArray("StarRate");
				for(int i=0;i<array.length();i++){
					// Each element must be a JSON object; any other type makes the cast throw
					// ClassCastException, which the JSONException handler does not catch.
					JSONObject itemobj = (JSONObject) array.get(i);
					EvaluationRateItemDto itemDto = new EvaluationRateItemDto(itemobj);
					this.evaluationStarItemDtos.add(itemDto);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			// A separate try block, so a bad "StarRate" array does not stop "TagRate" from being
			// read.
			try {
				JSONArray array=jsonObject.getJSONArray("TagRate");
				for(int i=0;i<array.length();i++){
					JSONObject itemobj = (JSONObject) array.get(i);
					EvaluationRateItemDto itemDto = new EvaluationRateItemDto(itemobj);
					this.evaluationRateItemDtos.add(itemDto);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}




	public int getId() {
			return Id;
		}


	public void setId(int id) {
			Id = id;
		}


	public String getName() {
			return Name;
		}


	public void setName(String name) {
			Name = name;
		}


	public String getCreatedDate() {
			return CreatedDate;
		}


	public void setCreatedDate(String createdDate) {
			CreatedDate = createdDate;
		}


	public String getDescription() {
			return Description;
		}


	public void setDescription(String description) {
			Description = description;
		}


	public int getTypeId() {
			return TypeId;
		}


	public void setTypeId(int typeId) {
			TypeId = typeId;
		}


	public String getTypeName() {
			return TypeName;
		}


	public void setTypeName(String typeName) {
			TypeName = typeName;
		}


	public String getUrl() {
			return Url;
		}


	public void setUrl(String url) {
			Url = url;
		}


	public ArrayList<EvaluationRateItemDto> getEvaluationStarItemDtos() {
			return evaluationStarItemDtos;
		}


	/**
	 * Keeps the caller's list by reference in place of the one built in the constructor.
	 */
	public void setEvaluationStarItemDtos(
				ArrayList<EvaluationRateItemDto> evaluationStarItemDtos) {
			this.evaluationStarItemDtos = evaluationStarItemDtos;
		}


	public ArrayList<EvaluationRateItemDto> getEvaluationRateItemDtos() {
			return evaluationRateItemDtos;
		}


	public void setEvaluationRateItemDtos(
				ArrayList<EvaluationRateItemDto> evaluationRateItemDtos) {
			this.evaluationRateItemDtos = evaluationRateItemDtos;
		}
	
	
}
