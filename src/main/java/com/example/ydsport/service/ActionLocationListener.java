/*
 * Handles each location fix for ActionLocationSeivice. It stores the latitude and longitude as
 * strings in the app's latitude and longitude fields, falls back to saved values when the fix
 * is invalid, and appends the point to the service's list. Once a point lies more than 100 meters
 * from the first point in the list, the list is reset to that point and a JSON body with the user
 * id and coordinates is built.
 */
package com.example.ydsport.service;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.example.ydsport.bean.LatLng;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.DistanceUtil;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.LoginUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionLocationListener implements BDLocationListener {

	final ActionLocationSeivice service;
	
	public ActionLocationListener(ActionLocationSeivice service) {
		this.service = service;
	}
	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		// 获取纬度信息

		LogUtil.log("----"+bdLocation.getLatitude()+"+++++++++++++"+bdLocation.getLongitude());
		// A Double.MIN_VALUE in either coordinate is treated as no fix. A valid fix is also passed
		// to LoginUtils.saveLocation.
		if (bdLocation.getLatitude() != Double.MIN_VALUE
				&& bdLocation.getLongitude() != Double.MIN_VALUE) {
			service.app.latitude = bdLocation.getLatitude() + "";
			service.app.longitude = bdLocation.getLongitude() + "";
			 LoginUtils.saveLocation(service, service.app.latitude, service.app.longitude);
		} else {
			// Without a fix, the values stored under at and ng in the Lat preferences are used, or
			// "-1" if none were saved.
			service.app.latitude = service.prefs.getString("at", "-1");
			service.app.longitude = service.prefs.getString("ng", "-1");
		}
		LatLng ll = new LatLng();
		ll.setLAt(service.app.latitude);
		ll.setLng(service.app.longitude);
		service.locations.add(ll);
		System.out.println("__________app.LOCATION_LAT_______________"+service.app.latitude);
		// 计算距离
		if(service.locations.size()>1){

			// Distance runs from the first point in the list to the newest, so the first point
			// acts as an anchor. For example, a reading 60 m from the anchor keeps the anchor, and
			// a later reading 120 m away replaces it.
			double dStance = DistanceUtil.distanceMeters(
					new com.baidu.mapapi.model.LatLng(Double
							.parseDouble(service.locations.get(0).getLAt()), Double
							.parseDouble(service.locations.get(0).getLng())),
					new com.baidu.mapapi.model.LatLng(Double.parseDouble(service.locations.get(
							service.locations.size() - 1).getLAt()), Double
							.parseDouble(service.locations.get(
									service.locations.size() - 1).getLng())));

			if (dStance > 100.00) {
				LatLng llUpdate = new LatLng();
				llUpdate.setLAt(service.locations.get(
						service.locations.size() - 1).getLAt());
				llUpdate.setLng(service.locations.get(
						service.locations.size() - 1).getLng());

				// The list is cleared and refilled with only the newest point, which becomes the
				// next anchor.
				service.locations.clear();
				service.locations.add(llUpdate);
				if(Application_ttd.getInstance().appId!=null){
					JSONObject paramObj = new JSONObject();
					try {
						// appId is parsed as an int and the coordinates as doubles. A non-numeric
						// value throws NumberFormatException here, which the JSONException catch
						// does not handle.
						paramObj.put("userid",Integer.parseInt(Application_ttd.getInstance().appId));
						paramObj.put("longitude",Double.parseDouble(Application_ttd.getInstance().longitude));
						paramObj.put("latitude", Double.parseDouble(Application_ttd.getInstance().latitude));
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if(Double.parseDouble(Application_ttd.getInstance().longitude)!=-1&&(Double.parseDouble(Application_ttd.getInstance().latitude)!=-1)) {
					}
				}
			}
		}

	}
}
