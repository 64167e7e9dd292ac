/*
 * Holds one city from the area data: its name and its districts. CityXmlHandler gives it an empty
 * list when the city tag opens and appends each district as its tag closes.
 */
package com.example.ydsport.activity.city.model;

import java.util.List;

/**
 * 城市
 */
public class CityModel {

	/** 名称 */
	private String name;

	/** 下辖地区 */
	private List<DistrictModel> districtList;

	/**
	 * @return the name
	 */
	
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}


    public void setDistrictList(List<DistrictModel> districtList) {
        // The list is kept by reference, so districts added later through getDistrictList show up
        // here as well.
        this.districtList = districtList;
    }

	/**
	 * @return the districtList
	 */
	public List<DistrictModel> getDistrictList() {
		return districtList;
	}

	@Override
	public String toString() {
		return "CityModel [name=" + name + ", districtList=" + districtList
				+ "]";
	}

}
