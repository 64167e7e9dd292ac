/*
 * Fetches shake records from shakeUrl on a worker thread and builds one ShakeListDto per element
 * of the JSON array. The resulting list is posted to the activity's handler as 1001. An empty
 * reply or a JSONException posts an empty 1002, which the handler uses only to stop the refresh
 * animation.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.ShakeListDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ShakeListRequestRunnable implements Runnable {
    final MyShakeListAct activity;

    ShakeListRequestRunnable(MyShakeListAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String response = SportApiClient.requestWithParams(activity.activity, activity.shakeUrl);
        LogUtil.log("--------request---shake------" + response);
        if (StringUtils.isNotEmpty(response)) {
            try {
                // A top-level JSON object instead of an array fails here with JSONException and
                // ends in 1002.
                JSONArray jsonArr = new JSONArray(response);
                ArrayList<ShakeListDto> arr = new ArrayList<ShakeListDto>();
                ShakeListDto data;
                // A reply of an empty array still reaches 1001 with an empty list, which the
                // handler shows as the empty-state prompt.
                if (jsonArr != null && jsonArr.length() > 0) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        // Each element is cast to JSONObject, and the DTO constructor reads its
                        // fields from that object.
                        data = new ShakeListDto((JSONObject) jsonArr.get(i));
                        arr.add(data);
                    }
                }
                Message message = activity.handler.obtainMessage();
                message.what = 1001;
                message.obj = arr;
                activity.handler.sendMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessage(1002);
            }
        } else {
            activity.handler.sendEmptyMessage(1002);
        }
    }
}
