/*
 * Shows three linked wheels for province, city and district, fed from the tables BaseActivity
 * builds, and hands the chosen names and zipcode to CityTeamPlaceActivity. Turning the province
 * wheel rebuilds the city wheel, and that in turn rebuilds the district wheel. Turning the
 * district wheel updates currentDistrict and currentZipcode. A receiver for the "codes" broadcast
 * is registered in onCreate and removed in onDestroy; it closes this screen once the place screen
 * confirms.
 */
package com.example.ydsport.activity.common;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.city.WheelArrayAdapter;
import com.example.ydsport.activity.city.WheelChangeListener;
import com.example.ydsport.activity.city.WheelView;

public class CityMainActivity extends BaseActivity implements View.OnClickListener, WheelChangeListener
{
	private CityMainReceiver receiver;
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView districtWheel;
	private Button confirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_activity_main);
		
		LinearLayout backLinear = (LinearLayout) findViewById(R.id.commonListBak);
		backLinear.setOnClickListener(new CityMainFinishListener(this));
		
		registerCityReceiver();
		
		// Views must be bound before listeners are attached and the wheels filled, because both
		// steps use the wheel fields.
		bindViews();
		setListeners();
		initWheels();
	}

	private void bindViews() 
	{
		provinceWheel = (WheelView) findViewById(R.id.id_province);
		cityWheel = (WheelView) findViewById(R.id.id_city);
		districtWheel = (WheelView) findViewById(R.id.id_district);
		confirmButton = (Button) findViewById(R.id.btn_confirm);
	}

	private void setListeners() 
	{
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);
		confirmButton.setOnClickListener(this);
	}

	private void initWheels() 
	{
		// This must come first, because provinceNames, cityMap and districtMap stay empty until it
		// runs.
		loadAreaData();
		
		//这里传入adapter的数据源一定要是String[]类型的array
		provinceWheel.setViewAdapter(new WheelArrayAdapter<String>(this, provinceNames));
		provinceWheel.setVisibleItems(7);
		cityWheel.setVisibleItems(7);
		districtWheel.setVisibleItems(7);

		// The province wheel starts at item 0, so this shows the first province's cities and then,
		// through updateDistricts, the first city's districts.
		updateCities();		
		updateDistricts();
	}

	private void updateCities() 
	{
		int pCurrent = provinceWheel.getCurrentItem();
		// The wheel position indexes provinceNames directly; for example, position 2 selects
		// provinceNames[2].
		currentProvince = provinceNames[pCurrent];
		String[] cities = cityMap.get(currentProvince);
		if (cities == null) 
		{
			// Falls back to a single empty item so the adapter has something to show.
			cities = new String[] { "" };
		}
		cityWheel.setViewAdapter(new WheelArrayAdapter<String>(this, cities));
		// Resetting to 0 before updateDistricts makes the district lookup use the new province's
		// first city.
		cityWheel.setCurrentItem(0);
		
		updateDistricts();
	}

	/**
	 * 监听城市Wheel滚轮的变化
	 */
	private void updateDistricts() 
	{
		int pCurrent = cityWheel.getCurrentItem(); //cityWheel滚轮的当前的item（数据集）中的序号
		// Reads the city from cityMap rather than from the adapter, so it relies on
		// currentProvince having been set by updateCities.
		currentCity = cityMap.get(currentProvince)[pCurrent];   //currentProvince来自于上个方法updateCities();更新的数据
		String[] districts = districtMap.get(currentCity);		//通过key-currentCity的值获得该City的下属的district的数据的String[]
		if (districts == null) 
		{
			districts = new String[] { "" };
		}
		districtWheel.setViewAdapter(new WheelArrayAdapter<String>(this, districts));
		districtWheel.setCurrentItem(0);
		currentDistrict = districts[0];
		currentZipcode = zipcodeMap.get(currentCity + currentDistrict);
	}

	private void confirmSelection()
	{
		if(currentDistrict.equals("  ")){
			Toast.makeText(this, "请选择地区", Toast.LENGTH_LONG).show();
		}else{
			// CityTeamPlaceActivity.initViews reads these four extras back by the same keys.
			Intent it = new Intent(this,CityTeamPlaceActivity.class);
			Bundle bd = new Bundle();
			bd.putString("mCurrentProviceName",currentProvince);
			bd.putString("mCurrentCityName",currentCity);
			bd.putString("mCurrentDistrictName",currentDistrict);
			bd.putString("code",currentZipcode);
			it.putExtras(bd);
			startActivity(it);
		}
	}


	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		//如果改变的滚轮是province
		if (wheel == this.provinceWheel) 
		{
			updateCities();
		}
		//如果改变的滚轮是city
		else if (wheel == this.cityWheel) 
		{
			updateDistricts();
		}
		//如果需要用得到区级别，监听区级滚轮的变化，保存好或使用相关联的值
		else if (wheel == this.districtWheel)
		{
			// newValue is the district wheel's new index into this city's array in districtMap,
			// and the zipcode is then looked up by city and district name.
			currentDistrict = districtMap.get(currentCity)[newValue];
			currentZipcode = zipcodeMap.get(currentCity + currentDistrict);
		}
	}
	
	public void registerCityReceiver() 
	{
		receiver = new CityMainReceiver(this);
		IntentFilter filter = new IntentFilter();
		// Only the "codes" action is delivered, which is the action CityTeamPlaceSubmitListener
		// broadcasts.
		filter.addAction("codes");
		registerReceiver(receiver, filter);
	}
	
	private void unregisterCityReceiver() 
	{
		unregisterReceiver(receiver);
	}
	
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Pairs with registerCityReceiver in onCreate: each onCreate registers one receiver, and
		// each onDestroy removes it.
		unregisterCityReceiver();
		
	}


	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			case R.id.btn_confirm:
				confirmSelection();
				break;

			default:
				break;
		}
	}

}
