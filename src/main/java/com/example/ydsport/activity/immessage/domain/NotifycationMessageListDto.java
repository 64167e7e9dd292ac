/*
 * Parses a response's Messages array into a list of NotifycationMessageDto, one per element in
 * array order, and exposes that list through a getter and setter.
 */
package com.example.ydsport.activity.immessage.domain;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifycationMessageListDto implements Serializable{

	/**
	 * Initialised at declaration, so the list is empty rather than null when parsing fails or the
	 * default constructor is used.
	 */
	private ArrayList<NotifycationMessageDto> notifycationMessageDtos = new ArrayList<NotifycationMessageDto>();
	public NotifycationMessageListDto() {
	}

	public NotifycationMessageListDto(JSONObject jsonObject){
		try {
			JSONArray array = jsonObject.getJSONArray("Messages");
			for (int i=0;i<array.length();i++){
				JSONObject object = (JSONObject) array.get(i);
				NotifycationMessageDto messageDto = new NotifycationMessageDto(object);
				notifycationMessageDtos.add(messageDto);
			}
		} catch (JSONException e) {
			// A missing or non-array Messages key is only logged, and the object then holds an
			// empty list.
			e.printStackTrace();
		}
	}

	public ArrayList<NotifycationMessageDto> getNotifycationMessageDtos() {
		return notifycationMessageDtos;
	}

	public void setNotifycationMessageDtos(ArrayList<NotifycationMessageDto> notifycationMessageDtos) {
		this.notifycationMessageDtos = notifycationMessageDtos;
	}
}
