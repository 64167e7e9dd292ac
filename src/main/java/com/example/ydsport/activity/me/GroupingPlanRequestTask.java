/*
 * Worker task that loads the grouping plan for the activity's event item and reports back through
 * the activity's handler. It builds the request URL and fetches it, then maps the outcome onto
 * handler codes: 1001 with a parsed MeChooseGroupingPlanDto, 1002 with the server message, or 1003
 * for an empty reply or unparsable JSON.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MeChooseGroupingPlanDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GroupingPlanRequestTask implements Runnable {
    final MeMatchChooseGroupingPlanAct activity;

    GroupingPlanRequestTask(MeMatchChooseGroupingPlanAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StringBuilder stringBuilder = new StringBuilder();
        // The query is appended right after the API path; for example, an event item id of 7 ends
        // the URL with m=20&event_item_id=7.
        stringBuilder.append(AppConfig.baseUrl).append(Application_ttd.getInstance().getApiPath()).append("m=20&event_item_id=").append(activity.eventItemId);
        String response = SportApiClient.requestWithParams(activity.activity, stringBuilder.toString());
        LogUtil.log("---request----" + response);
        if (!StringUtils.isNotEmpty(response)) {
            activity.handler.sendEmptyMessage(1003);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt yields 0 when RtCode is absent, so a reply without it counts as success.
            int rtcode = jsonObject.optInt("RtCode");
            String msg = jsonObject.optString("Msg");
            // Any non-negative code is success, and the whole JSON object goes to the DTO
            // constructor.
            if (rtcode >= 0) {
                MeChooseGroupingPlanDto dto = new MeChooseGroupingPlanDto(jsonObject);
                Message message = activity.handler.obtainMessage();
                message.obj = dto;
                message.what = 1001;
                activity.handler.sendMessage(message);
            } else {
                Message message = activity.handler.obtainMessage();
                message.obj = msg;
                message.what = 1002;
                activity.handler.sendMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(1003);
        }
    }
}
