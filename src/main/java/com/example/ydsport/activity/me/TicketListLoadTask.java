/*
 * Background job that fetches the wallet URL, builds a MyTicketDto from the JSON reply and posts
 * it to the ticket handler as 1001. An empty reply or a JSON error also sends 1001, but with no
 * payload, which the handler turns into an empty list.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MyTicketDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class TicketListLoadTask implements Runnable {
    final MeMyTicketListActivity activity;
    TicketListLoadTask(MeMyTicketListActivity activity) { this.activity = activity; }
    @Override
    public void run() {
        String URL = activity.walletUrl;
        String data = SportApiClient.requestWithParams(activity.activity, URL);
        LogUtil.log(data);
        // RtCode is not checked here; the handler reads it from the DTO to decide whether to show
        // the entries or the Msg.
        if(StringUtils.isNotEmpty(data)){
            try {
                JSONObject dataObj = new JSONObject(data);
                MyTicketDto wResult = new MyTicketDto();
                wResult = new MyTicketDto(dataObj);
                Message msg = activity.handler.obtainMessage();
                msg.what = 1001;
                msg.obj = wResult;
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
