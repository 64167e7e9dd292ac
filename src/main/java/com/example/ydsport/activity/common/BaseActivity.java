/*
 * Loads the area tree from the province_data.xml asset through CityXmlHandler and flattens it into
 * lookup tables for subclasses. The tables are an array of province names, a map from province
 * name to city names, a map from city name to district names, and a map from city and district
 * name to zipcode. The method also seeds the current selections with the first province, that
 * province's first city and that city's first district. loadAreaData must run before anything
 * reads these fields; CityMainActivity calls it from initWheels.
 */
package com.example.ydsport.activity.common;

import android.content.res.AssetManager;

import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.city.model.CityModel;
import com.example.ydsport.activity.city.model.DistrictModel;
import com.example.ydsport.activity.city.model.ProvinceModel;
import com.example.ydsport.activity.city.parser.CityXmlHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Activity的基类，封装了解析xml地区数据的逻辑
 */
public class BaseActivity extends YDBaseActivity 
{
	/**
	 * Keys are province names; each value lists that province's cities in document order.
	 */
	protected Map<String, String[]> cityMap = new HashMap<String, String[]>();//城市的map
	/**
	 * Keyed by city name alone, so two cities with the same name in different provinces share one
	 * entry, and the later one replaces the earlier.
	 */
	protected Map<String, String[]>  districtMap = new HashMap<String, String[]>();//区县的map
	protected Map<String, String>  zipcodeMap = new HashMap<String, String>();//邮政编码的map
	protected String[] provinceNames;
	protected String  currentProvince;	//当前省的名称
	protected String  currentCity;	//当前市的名称
	protected String  currentDistrict ="";	//当前区的名称
	protected String  currentZipcode ="";
	/**
	 * 解析XML地区数据文件
	 */
	protected void loadAreaData() {
		AssetManager asset = getAssets();
		try {
			InputStream input = asset.open("province_data.xml");
			// 创建一个解析xml的工厂对象
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// 解析xml
			SAXParser parser = spf.newSAXParser();
			CityXmlHandler handler = new CityXmlHandler();
			// parse works through the whole stream before it returns, so the handler's list is
			// complete on the next line.
			parser.parse(input, handler);
			input.close();
			List<ProvinceModel> provinces = handler.getProvinces();

			//拿出第一个省的信息给全局成员赋默认值
			if (provinces != null && !provinces.isEmpty()) 
			{
				currentProvince = provinces.get(0).getName();
				List<CityModel> cities = provinces.get(0).getCityList();		//cities=currentProvince的下属的所有city
				if (cities != null && !cities.isEmpty()) 
				{
					currentCity = cities.get(0).getName();
					List<DistrictModel> districts = cities.get(0).getDistrictList();
					currentDistrict = districts.get(0).getName();
					currentZipcode = districts.get(0).getZipcode();
				}
			}

			// Index i matches the position the province wheel shows, so provinceNames[i] turns a
			// wheel position back into a province name.
			provinceNames = new String[provinces.size()];	
			// 遍历所有省的数据
			for (int i = 0; i < provinces.size(); i++) 
			{		
				provinceNames[i]= provinces.get(i).getName();	//得到所有省的名字的String[]	
				List<CityModel> cities = provinces.get(i).getCityList();
				String[] cityNames = new String[cities.size()];
				// 遍历省下面的所有市的数据
				for (int j = 0; j < cities.size(); j++) {
					cityNames[j] = cities.get(j).getName();	
					List<DistrictModel> districts = cities.get(j).getDistrictList();
					String[] distrinctNameArray = new String[districts.size()];
					DistrictModel[] distrinctArray = new DistrictModel[districts.size()];
					// 遍历市下面所有区/县的数据
					for (int k = 0; k < districts.size(); k++) 
					{
						// 区/县对象
						DistrictModel districtModel = new DistrictModel(districts.get(k).getName(), districts.get(k).getZipcode());
						// Keyed by city and district name, as districts in different cities can share a name.
						zipcodeMap.put(cityNames[j] + districts.get(k).getName(), districts.get(k).getZipcode());
						// 区/县对象值放到数组
						distrinctArray[k] = districtModel;
						distrinctNameArray[k] = districtModel.getName();
					}															//得到当前city的所属的districts_name 的String[]
					districtMap.put(cityNames[j], distrinctNameArray);
				}
				// 省-市的数据，保存到cityMap					//得到当前省中所有city的city_name 的String[]
				cityMap.put(provinces.get(i).getName(), cityNames);
			}
		} catch (Throwable e) {
			// Any failure is only logged, such as a missing asset or bad XML. Fields not yet
			// filled keep their initial values; for example, provinceNames stays null if parsing
			// fails.
			e.printStackTrace();
		}

	}
}
