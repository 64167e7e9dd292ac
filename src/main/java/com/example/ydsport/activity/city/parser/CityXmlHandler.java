/*
 * Builds a province, city and district tree from the SAX events of the area XML. startElement
 * creates a fresh model for each province, city or district tag and takes its name from attribute
 * 0; a district also takes its zipcode from attribute 1. endElement attaches the finished object
 * to the parent held in the current fields. The two callbacks share those fields, so tags must
 * nest province, then city, then district for each child to land in the right parent. Read the
 * result with getProvinces once parse has returned.
 */
package com.example.ydsport.activity.city.parser;

import com.example.ydsport.activity.city.model.CityModel;
import com.example.ydsport.activity.city.model.DistrictModel;
import com.example.ydsport.activity.city.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX处理类
 */

public class CityXmlHandler extends DefaultHandler {
	
	/** 省份List */
	private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
	
	public List<ProvinceModel> getProvinces() {
		return provinceList;
	}
	
	/**
	 * These are placeholders that hold no list; the first matching start tag replaces each one.
	 */
	ProvinceModel currentProvince = new ProvinceModel();
	CityModel currentCity = new CityModel();
	DistrictModel currentDistrict = new DistrictModel();

	@Override
	public void characters(char[] ch, int start, int length) {
		
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		//如果是区县元素，将该对象添加到该城市的区县列表中
		if (qName.equals("district")) {
			currentCity.getDistrictList().add(currentDistrict);
		}
		//如果是城市元素，将该对象添加到该省份的城市列表中
		else if (qName.equals("city")) {
			currentProvince.getCityList().add(currentCity);
		} 
		//如果是省份元素，则将行政区添加在节点集合末尾
		else if (qName.equals("province")) {//节点结束		
			// A province joins the list only when its end tag arrives, after all its cities and
			// districts are attached.
			provinceList.add(currentProvince);
		}
	}

	@Override
	public void startDocument() {

	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		
		//如果元素是省份，则创建Province对象，并设置其节点名(name)
		if (qName.equals("province")) {
			currentProvince = new ProvinceModel();
			currentProvince.setName(attributes.getValue(0));
			currentProvince.setCityList(new ArrayList<CityModel>());
		}
		//如果元素是城市，则创建City对象，

		else if (qName.equals("city")) {
			currentCity = new CityModel();//创建一个City对象
			currentCity.setName(attributes.getValue(0));//设置该City对象的节点名
			currentCity.setDistrictList(new ArrayList<DistrictModel>());//设置districtlist为空ArrayList
			
		}
		//如果遇到区县
		else if (qName.equals("district")) {
			currentDistrict = new DistrictModel();//创建一个District对象。
			currentDistrict.setName(attributes.getValue(0));
			currentDistrict.setZipcode(attributes.getValue(1));
		}
	}
	

}
