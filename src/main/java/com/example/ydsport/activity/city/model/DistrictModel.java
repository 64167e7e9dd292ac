/*
 * Holds one district's name and zipcode. CityXmlHandler fills it through the setters, and
 * BaseActivity copies it with the two-argument constructor.
 */
package com.example.ydsport.activity.city.model;

public class DistrictModel {
	
	/** 邮政编码 */
	private String zipcode;
	


	/** 名称 */
	private String name;
	
	public DistrictModel() {
	}
	
	

	/**
	 * Arguments come name first and zipcode second, which is the reverse of the order the fields
	 * are declared in.
	 */
	public DistrictModel(String name, String zipcode) {
		this.name = name;
		this.zipcode = zipcode;
	}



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

	public String getZipcode() {
		return zipcode;
	}



	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}



	@Override
	public String toString() {
		return "DistrictModel [name=" + name + ", zipcode=" + zipcode + "]";
	}



}
