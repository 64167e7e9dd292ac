/*
 * Submits the chosen grouping plan and the promotion count for the activity's event item and
 * reports to the activity's handler. It reads the typed promotion text and the checked format,
 * then builds an m=9 request URL. The handler gets 1004 when no format is checked, 2001 with Msg
 * when RtCode is 1, 2002 with Msg for any other code, and 2003 for an empty or unparsable
 * response.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MeGroupFormatDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交选择的分组方案
 */
class SubmitGroupingPlanTask implements Runnable {

    final MeMatchChooseGroupingPlanAct activity;

    SubmitGroupingPlanTask(MeMatchChooseGroupingPlanAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The promotion count is the raw text of promotionEdit and is placed in the URL as
        // group_top_num.
        String promotion = activity.promotionEdit.getText().toString();
        int formatId = 0;
        // The loop does not stop at the first match, so when several formats are checked the last
        // one wins. For example, with flags set at indexes 1 and 3, the id at index 3 is used. A
        // formatId of 0 is treated as no choice.
        for (int i = 0; i < activity.groupFormats.size(); i++) {
            if (activity.groupFormats.get(i).isIfChecked()) {
                formatId = activity.groupFormats.get(i).getId();
            }
        }

        if (formatId == 0) {
            activity.handler.sendEmptyMessage(1004);
        } else {
            // The full request URL is stored in the activity's emptyText before the request is
            // sent.
            activity.emptyText = AppConfig.baseUrl + Application_ttd.getInstance().getUrlPath()
                    + "m=9&event_item_id=" + activity.eventItemId
                    + "&group_top_num=" + promotion
                    + "&format_id=" + formatId;

            String request = SportApiClient.requestWithParams(
                    activity.activity, activity.emptyText);
            LogUtil.log("---request----" + request);

            if (StringUtils.isNotEmpty(request)) {
                try {
                    JSONObject jsonObject = new JSONObject(request);
                    int rtCode = jsonObject.optInt("RtCode");
                    String msg = jsonObject.optString("Msg");
                    // Only RtCode 1 counts as success; any other value, including 0 from a missing
                    // key, goes to 2002.
                    if (rtCode == 1) {
                        Message m = activity.handler.obtainMessage();
                        m.obj = msg;
                        m.what = 2001;
                        activity.handler.sendMessage(m);
                    } else {
                        Message m = activity.handler.obtainMessage();
                        m.obj = msg;
                        m.what = 2002;
                        activity.handler.sendMessage(m);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.handler.sendEmptyMessage(2003);
                }
            } else {
                activity.handler.sendEmptyMessage(2003);
            }
        }
    }
}
