/*
 * Builds the current user's rating detail from a JSON object. It reads six string fields and two
 * lists: "PlayerRateTag" becomes EvaluationRateItemDto entries and "PlayerRateDetail" becomes
 * EvaluationPlayerRateDetailDto entries. Each array is parsed in its own try block, so a failure
 * in one does not stop the other. The no-arg constructor yields the same shape with two empty
 * lists and null strings.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**用户"我"的评价详情*/
public class EvaluationMeRateDto implements Serializable
{

	/**
	 * Score, RankNum and Star are kept as strings exactly as received; callers parse them if they
	 * need numbers.
	 */
	private String Score;
	private String RankNum;
	private String Star;
	private String HeadUrl;
	private String NickName;
	private String RateShareUrl;
	/**
	 * Holds the same item type as EvaluationLabelAndStarDto, but it is filled from the
	 * "PlayerRateTag" key instead of "RateItem".
	 */
	private ArrayList<EvaluationRateItemDto>evaluationRateItemDtos;
	private ArrayList<EvaluationPlayerRateDetailDto>evaluationPlayerRateDetailDtos;
	
	
	public EvaluationMeRateDto() 
	{
		evaluationRateItemDtos=new ArrayList<EvaluationRateItemDto>();
		evaluationPlayerRateDetailDtos=new ArrayList<EvaluationPlayerRateDetailDto>();
	}

    public EvaluationMeRateDto(JSONObject jsonObject)
    {
    	Score = jsonObject.optString("Score");
		RankNum = jsonObject.optString("RankNum");// 名次
		Star = jsonObject.optString("Star");// 星
		HeadUrl = jsonObject.optString("HeadUrl");// 头像URL
		NickName = jsonObject.optString("NickName");// 昵称
		RateShareUrl = jsonObject.optString("RateShareUrl");// 链接
		// Both lists are created before either try block, so after this constructor neither list
		// is null.
		evaluationRateItemDtos = new ArrayList<EvaluationRateItemDto>();
		evaluationPlayerRateDetailDtos=new ArrayList<EvaluationPlayerRateDetailDto>();
		 // Example: input with two "PlayerRateDetail" objects and no "PlayerRateTag" makes the
		 // first getJSONArray throw. The trace is printed, the tag list stays empty, and the
		 // second block still adds both details.
		 try
	        {
	            JSONArray array = jsonObject.getJSONArray("PlayerRateTag");
	            for (int i = 0; i < array.length(); i++)
	            {
	                // A non-object element throws ClassCastException, which this catch does not
	                // handle, so the constructor fails and the second array is never read.
	                JSONObject object = (JSONObject) array.get(i);
	                EvaluationRateItemDto order = new  EvaluationRateItemDto(object);
	                evaluationRateItemDtos.add(order);  
	            }
	        }
	        catch (JSONException e)
	        {
	            // Only this first array's loop stops here; control goes on to the PlayerRateDetail
	            // block.
	            e.printStackTrace();
	        }
		 try
	        {
	            // Failure here is caught separately; tag items already parsed are kept.
	            JSONArray array = jsonObject.getJSONArray("PlayerRateDetail");
	            for (int i = 0; i < array.length(); i++)
	            {
	                JSONObject object = (JSONObject) array.get(i);
	                EvaluationPlayerRateDetailDto order = new  EvaluationPlayerRateDetailDto(object);
	                evaluationPlayerRateDetailDtos.add(order);  
	            }
	        }
	        catch (JSONException e)
	        {
	            e.printStackTrace();
	        }
		
    }
	/**
	 * Both list getters return the stored lists, not copies.
	 */
	public ArrayList<EvaluationPlayerRateDetailDto> getEvaluationPlayerRateDetailDtos() {
		return evaluationPlayerRateDetailDtos;
	}
	public ArrayList<EvaluationRateItemDto> getEvaluationRateItemDtos() {
		return evaluationRateItemDtos;
	}
	public String getHeadUrl() {
		return HeadUrl;
	}
	public String getNickName() {
		return NickName;
	}
	public String getRankNum() {
		return RankNum;
	}
	public String getRateShareUrl() {
		return RateShareUrl;
	}
	public String getScore() {
		return Score;
	}
	public String getStar() {
		return Star;
	}
	/**
	 * The setters replace the list reference as given, and null is accepted; after that the
	 * non-null guarantee from the constructors no longer holds.
	 */
	public void setEvaluationPlayerRateDetailDtos(
			ArrayList<EvaluationPlayerRateDetailDto> evaluationPlayerRateDetailDtos) {
		this.evaluationPlayerRateDetailDtos = evaluationPlayerRateDetailDtos;
	}
	public void setEvaluationRateItemDtos(
			ArrayList<EvaluationRateItemDto> evaluationRateItemDtos) {
		this.evaluationRateItemDtos = evaluationRateItemDtos;
	}
	public void setHeadUrl(String headUrl) {
		HeadUrl = headUrl;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public void setRankNum(String rankNum) {
		RankNum = rankNum;
	}
	public void setRateShareUrl(String rateShareUrl) {
		RateShareUrl = rateShareUrl;
	}
	public void setScore(String score) {
		Score = score;
	}
	public void setStar(String star) {
		Star = star;
	}

}
