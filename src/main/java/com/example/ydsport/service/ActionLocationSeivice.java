/*
 * Android service that starts location updates on each start command and keeps a list of received
 * points, which ActionLocationListener appends to and trims. The listener reads the service's app,
 * locations and prefs fields. The client is stopped when the service is destroyed.
 */
package com.example.ydsport.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.ydsport.bean.LatLng;
import com.example.ydsport.utils.Application_ttd;

import java.util.ArrayList;
import java.util.List;

public class ActionLocationSeivice  extends Service {

	public List<LatLng> locations;


	public Application_ttd app;

	private LocationClient locationClient;

	SharedPreferences prefs;
	
	public ActionLocationListener locationListener = new ActionLocationListener(this);

	public void startLocation() {

		// Each call builds a new LocationClient, after stopping the previous one, and registers the
		// same listener instance with it.
		if (locationClient != null) {
			locationClient.stop();
		}
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);

		LocationClientOption option = new LocationClientOption();

		// 打开定位gps
		option.setOpenGps(true);

		// 设置返回经纬度坐标类

		option.setCoorType("bd09ll");

		// 间隔时间1分钟
		option.setScanSpan(1000 * 60);

		// 设置options

		locationClient.setLocOption(option);

		// 开始定位

		locationClient.start();

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		System.out.println("onDestroy");

		locationClient.stop();
		this.stopSelf();

		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		app = Application_ttd.getInstance();
		// The listener uses locations and prefs, and both are assigned here. A repeat start
		// command replaces the list and drops the points gathered so far.
		locations = new ArrayList<LatLng>();
		prefs = getSharedPreferences("Lat",
	            MODE_PRIVATE);
		startLocation();
		// START_NOT_STICKY means the system does not recreate the service after killing it.
		return START_NOT_STICKY;
	}

}
