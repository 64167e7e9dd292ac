/*
 * Fetches the award details for the current mainDto's id off the UI thread and posts them to
 * GiftMainAct's handler as message 2001.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.GiftDescriptDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GiftDescriptRequest implements Runnable {
	final GiftMainAct activity;

	GiftDescriptRequest(GiftMainAct gd) {
		activity = gd;
	}

	public void run() {
		// mainDto must be non-null before this runs, or getId throws.
		String url = activity.awardUrl + activity.mainDto.getId();
    	String res = SportApiClient.requestWithParams(this.activity.activity, url);
    	LogUtil.log("--------request--after-shake------"+ res);
    	if( StringUtils.isNotBlank(res) ){
			try {
				JSONObject jsonObject = new JSONObject(res);
				int code = jsonObject.optInt("RtCode");
				String msg = jsonObject.optString("Msg");
				GiftDescriptDto dto = new GiftDescriptDto(jsonObject);
				// A non-blank Msg replaces the dto's name, so the server's message is what the
				// handler receives as the name.
				if( StringUtils.isNotBlank(msg) ){
					dto.setName(msg);
				}
    			Message msg1 = activity.handler.obtainMessage();
				msg1.what = 2001;
    			msg1.obj = dto;
    			activity.handler.sendMessage(msg1);
			} catch (JSONException e) {
				e.printStackTrace();
			}
    		
    	}
	}
}
