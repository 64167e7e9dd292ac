/*
 * Loads the full registration list for the players screen on a background thread. The reply must
 * be a JSON array, and each element becomes a MyRegisterDto in order. The list, possibly empty, is
 * posted as what 1001; a null reply or bad JSON posts 1002.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MyRegisterDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

class RegisterListLoader implements Runnable {

    final MySportersMessageAct activity;

    RegisterListLoader(MySportersMessageAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String response = SportApiClient.requestWithParams(activity, activity.allListUrl);
        LogUtil.log("-----------" + response);
        // Only null is checked here. An empty string reaches the JSONArray constructor, fails
        // there, and also ends in 1002.
        if (response == null) {
            activity.handler.sendEmptyMessage(1002);
            return;
        }
        try {
            JSONArray array = new JSONArray(response);
            ArrayList<MyRegisterDto> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                MyRegisterDto bean = new MyRegisterDto(array.getJSONObject(i));
                list.add(bean);
            }
            Message message = activity.handler.obtainMessage();
            message.what = 1001;
            message.obj = list;
            activity.handler.sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(1002);
        }
    }

}
