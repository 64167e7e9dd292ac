/*
 * Sends a shake request for the current shake list id on a background thread and posts the result
 * to the shake screen's handler, with the server Msg as obj. RtCode 0 posts 1002, including a
 * missing RtCode, which optInt reads as 0. Any other value posts 1001, which the handler shows and
 * uses to start shake detection. An empty reply or bad JSON posts 1002 with a fixed failure text.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ShakeRequestTask implements Runnable {

    final ShakeSpaceAct activity;

    ShakeRequestTask(ShakeSpaceAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String url = activity.shakeUrl + activity.shakeList.getId();
        String request = SportApiClient.requestWithParams(activity.activity, url);
        LogUtil.log("--------request---shake------" + request);
        if (StringUtils.isNotEmpty(request)) {
            try {
                JSONObject obj = new JSONObject(request);
                int is = obj.optInt("RtCode");
                String msg = obj.optString("Msg");
                Message message = activity.handler.obtainMessage();
                message.obj = msg;
                if (is == 0) {
                    message.what = 1002;
                } else {
                    message.what = 1001;
                }
                activity.handler.sendMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
                activity.handler.sendMessage(activity.handler.obtainMessage(1002, "获取失败"));
            }
        } else {
            activity.handler.sendMessage(activity.handler.obtainMessage(1002, "获取失败"));
        }
    }

}
