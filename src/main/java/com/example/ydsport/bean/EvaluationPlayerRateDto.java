/*
 * Carries a player's rating summary read from a JSON object: score, rank and star as strings,
 * avatar and nickname, a share link, a submitted indicator, and a list of EvaluationRateItemDto
 * items from the "PlayerRateTag" array. Scalars are read with opt accessors and the tag list is
 * parsed inside a try block, so absent data gives defaults or an empty list instead of an
 * exception.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationPlayerRateDto implements Serializable{
	private String Score;
	
	private String RankNum;
	
	private String Star;
	
	private String HeadUrl;
	
	private String NickName;
	
	private String RateShareUrl;
	
	private int HasSubmitted;
	
	private ArrayList<EvaluationRateItemDto> evaluationRateItemDtos;
	
	public EvaluationPlayerRateDto(){
		evaluationRateItemDtos=new ArrayList<EvaluationRateItemDto>();
	}
	
	
	
	/**
	 * If the "PlayerRateTag" key is missing or is not an array, getJSONArray throws JSONException,
	 * which is printed, and the list stays empty. Elements parsed before a failure are kept.
	 */
	public EvaluationPlayerRateDto(JSONObject jsonObject){
		
		
		
		// Score, RankNum and Star are read with optString, so numeric JSON values arrive as their
		// text form, not as numbers.
		this.Score=jsonObject.optString("Score");
		this.RankNum=jsonObject.optString("RankNum");
		this.Star=jsonObject.optString("Star");
		this.HeadUrl=		jsonObject.optString("HeadUrl");
		this.NickName=jsonObject.optString("NickName");
		this.RateShareUrl=jsonObject.optString("RateShareUrl");
		// optInt yields 0 when the key is missing or not numeric.
		this.HasSubmitted=jsonObject.optInt("HasSubmitted");		
		this.evaluationRateItemDtos = new ArrayList<EvaluationRateItemDto>();
		
		try {
			JSONArray array=jsonObject.getJSONArray("PlayerRateTag");
			for(int i=0;i<array.length();i++){
				// Elements must be JSON objects; any other element type throws ClassCastException,
				// which is not caught here.
				JSONObject itemobj = (JSONObject) array.get(i);
				EvaluationRateItemDto itemDto = new EvaluationRateItemDto(itemobj);
				this.evaluationRateItemDtos.add(itemDto);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
	}



	

	public String getScore() {
		return Score;
	}



	public void setScore(String score) {
		Score = score;
	}



	public String getRankNum() {
		return RankNum;
	}



	public void setRankNum(String rankNum) {
		RankNum = rankNum;
	}



	public String getStar() {
		return Star;
	}



	public void setStar(String star) {
		Star = star;
	}



	public String getHeadUrl() {
		return HeadUrl;
	}



	public void setHeadUrl(String headUrl) {
		HeadUrl = headUrl;
	}



	public String getNickName() {
		return NickName;
	}



	public void setNickName(String nickName) {
		NickName = nickName;
	}



	public String getRateShareUrl() {
		return RateShareUrl;
	}



	public void setRateShareUrl(String rateShareUrl) {
		RateShareUrl = rateShareUrl;
	}



	public int getHasSubmitted() {
		return HasSubmitted;
	}



	public void setHasSubmitted(int hasSubmitted) {
		HasSubmitted = hasSubmitted;
	}



	public ArrayList<EvaluationRateItemDto> getEvaluationRateItemDtos() {
		return evaluationRateItemDtos;
	}



	public void setEvaluationRateItemDtos(
			ArrayList<EvaluationRateItemDto> evaluationRateItemDtos) {
		this.evaluationRateItemDtos = evaluationRateItemDtos;
	}
	
	
	
	
}
