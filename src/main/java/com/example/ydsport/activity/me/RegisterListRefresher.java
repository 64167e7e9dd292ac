/*
 * Fetches a page from the players screen's paged list URL on a background thread and posts it to
 * the handler. The message code depends on the activity's canLoadMore flag. On success it posts
 * 1003 when the flag is true and 1005 when it is false; on failure it posts 1004 or 1006. A null
 * reply and bad JSON both count as failure.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MyRegisterDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

class RegisterListRefresher implements Runnable {

    final MySportersMessageAct activity;

    RegisterListRefresher(MySportersMessageAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String requset = SportApiClient.requestWithParams(activity, activity.pagedListUrl);
        LogUtil.log("-----------" + requset);
        if (requset != null) {
            try {
                JSONArray array = new JSONArray(requset);
                ArrayList<MyRegisterDto> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    MyRegisterDto bean = new MyRegisterDto(array.getJSONObject(i));
                    list.add(bean);
                }
                Message message = activity.handler.obtainMessage();
                // canLoadMore is read here, after the request returns. If the photo receiver sets
                // it during the request, that changes which code is sent.
                if (activity.canLoadMore) {
                    message.what = 1003;
                } else {
                    message.what = 1005;
                }
                message.obj = list;
                activity.handler.sendMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
                if (activity.canLoadMore) {
                    activity.handler.sendEmptyMessage(1004);
                } else {
                    activity.handler.sendEmptyMessage(1006);
                }
            }
        } else {
            if (activity.canLoadMore) {
                activity.handler.sendEmptyMessage(1004);
            } else {
                activity.handler.sendEmptyMessage(1006);
            }
        }
    }

}
