/*
 * Fetches the activity info for GiftMainAct's actId off the UI thread, parses a non-blank response
 * into a GiftMainDto and posts it to the activity's handler as message 1001; a blank or unparsable
 * response posts 1001 with no object.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.GiftMainDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GiftMainFetchTask implements Runnable {
	final GiftMainAct activity;

	GiftMainFetchTask(GiftMainAct gd) {
		activity = gd;
	}

	public void run() {
		String url = activity.activityInfoUrl + activity.actId;
    	String res = SportApiClient.requestWithParams(activity.activity, url);
    	LogUtil.log("--------request---shake------"+ res);
    	if( StringUtils.isNotBlank(res) ){
			try {
				JSONObject jsonObject = new JSONObject(res);
				GiftMainDto dto = new GiftMainDto(jsonObject);
    			Message msg = activity.handler.obtainMessage();
				msg.what = 1001;
    			msg.obj = dto;
    			activity.handler.sendMessage(msg);
			} catch (JSONException e) {
				e.printStackTrace();
				activity.handler.sendEmptyMessage(1001);
			}
    		
    	} else {
			activity.handler.sendEmptyMessage(1001);
		}
	}
}
