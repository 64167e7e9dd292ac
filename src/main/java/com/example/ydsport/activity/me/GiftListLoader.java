/*
 * Loads the gift list for the activity id of the gift list screen on a background thread and posts
 * it to that screen's handler. The reply must be a JSON array, and each element becomes a
 * GiftDescriptDto in order. Success posts what 1001 with the list; an empty reply or bad JSON
 * posts 1002.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.GiftDescriptDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GiftListLoader implements Runnable {

    final GiftMyGiftListAct activity;

    GiftListLoader(GiftMyGiftListAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String url = activity.giftListUrl + activity.actId;
        String request = SportApiClient.requestWithParams(activity.activity, url);
        LogUtil.log("--------request---shake------" + request);
        if (StringUtils.isNotEmpty(request)) {
            try {
                JSONArray array = new JSONArray(request);
                JSONObject object;
                ArrayList<GiftDescriptDto> list = new ArrayList<>();
                // An empty array still reaches the send below, so the screen receives an empty
                // list with code 1001 rather than an error.
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        object = (JSONObject) array.get(i);
                        GiftDescriptDto dto = new GiftDescriptDto(object);
                        list.add(dto);
                    }
                }
                Message message = activity.handler.obtainMessage();
                message.what = 1001;
                message.obj = list;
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
