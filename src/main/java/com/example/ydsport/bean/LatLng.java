/*
 * Holds a latitude and longitude pair as two strings, without parsing or range checks.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class LatLng implements Serializable{
	/**
	 * Static accessor that returns the serialVersionUID constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	private static final long serialVersionUID = 1L;
	private  String LAt;
	private  String Lng;

	public  String getLAt() {
		return LAt;
	}
	public  void setLAt(String _lat) {
		LAt = _lat;
	}
	public  String getLng() {
		return Lng;
	}
	public  void setLng(String _lng) {
		Lng = _lng;
	}
		
	
}
