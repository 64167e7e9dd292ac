/*
 * Takes a search response posted by LiveSearchRequestTask and hides the progress indicator. When
 * RtCode is exactly 1, it parses the results into the activity and refreshes the result list.
 */
package com.example.ydsport.activity.live;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LiveSearchResponseHandler extends Handler {
    final LiveSearchActivity activity;

    LiveSearchResponseHandler(LiveSearchActivity liveSearchActivity) {
        this.activity = liveSearchActivity;
    }

    public void handleMessage(Message msg) {
        this.activity.netRequest.hideProgress();
        String jsonStr = (String) msg.obj;
        LogUtil.log("------------response-------" + jsonStr);
        try {
            // Any other RtCode, or JSON that cannot be parsed, leaves the current results
            // unchanged and shows no message.
            if (new JSONObject(jsonStr).getInt("RtCode") == 1) {
                this.activity.parseSearchJson(jsonStr);
                this.activity.resultAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
