/*
 * Holds one province's name and its cities. CityXmlHandler sets an empty list when the province
 * tag opens and appends each city when its tag closes, so the list keeps document order.
 */
package com.example.ydsport.activity.city.model;

import java.util.List;

/**
 * 省份
 */

public class ProvinceModel {
	
	/** 名称 */
	private String name;
	
	/** 下辖城市 */
	private List<CityModel> cityList;	//城市List	

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

	public List<CityModel> getCityList() {
		return cityList;
	}


	
	@Override
	public String toString() {
		return "ProvinceModel [name=" + name + ", cityList="
				+ cityList + "]";
	}
	
	
}
