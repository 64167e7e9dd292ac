/*
 * Fetches the applicant athletes from athletesUrl and turns the JSON reply into one message for
 * the activity's handler. If RtCode is zero or more, it sends 1001 with a list of
 * MeApplyAthletesDto built from the Content array. A negative RtCode sends 1002 with the Msg text.
 * An empty reply or a JSONException sends 1003, so the handler always gets a message that
 * dismisses its loading dialog.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MeApplyAthletesDto;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReviewAthletesLoadTask implements Runnable {
    final MeMatchReviewAthletesAct activity;

    ReviewAthletesLoadTask(MeMatchReviewAthletesAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String request = SportApiClient.requestWithParams(activity.activity, activity.athletesUrl);
        LogUtil.log("----request------" + request);
        if (StringUtils.isNotEmpty(request)) {
            try {
                JSONObject object = new JSONObject(request);
                // optInt yields 0 when RtCode is absent, which counts as success here. optString
                // yields an empty string when Msg is absent.
                int code = object.optInt("RtCode");
                String message = object.optString("Msg");
                if (code >= 0) {
                    // getJSONArray throws when Content is missing or is not an array, which leads
                    // to 1003. For example, {"RtCode":0,"Content":[{...},{...}]} yields a list of
                    // two entries.
                    JSONArray jsonArray = object.getJSONArray("Content");
                    ArrayList<MeApplyAthletesDto> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(new MeApplyAthletesDto(jsonArray.getJSONObject(i)));
                    }
                    Message msg = activity.handler.obtainMessage();
                    msg.obj = list;
                    msg.what = 1001;
                    activity.handler.sendMessage(msg);
                } else {
                    Message msg = activity.handler.obtainMessage();
                    msg.obj = message;
                    msg.what = 1002;
                    activity.handler.sendMessage(msg);
                }
            } catch (JSONException e) {
                // JSON errors from the reply or from the array elements are reported the same way
                // as an empty reply.
                e.printStackTrace();
                activity.handler.sendEmptyMessage(1003);
            }
        } else {
            activity.handler.sendEmptyMessage(1003);
        }
    }
}
