/*
 * Background Runnable that requests the score summary, checks the reply's RtCode and posts the
 * outcome to the activity's handler. On success it sends 1001 with a MeMyScoreTotalDto. When
 * RtCode is negative it sends 1002 with the Msg text. When the reply is empty or not valid JSON it
 * sends 1003. On success it also stores Msg in titleText, which ScoreTotalShareListener later uses
 * as the share text.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MeMyScoreTotalDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ScoreTotalFetchTask implements Runnable {


    final MeMyScoreTotalAct activity;

    ScoreTotalFetchTask(MeMyScoreTotalAct paramMeMyScoreTotalAct) {
        this.activity = paramMeMyScoreTotalAct;
    }

    public void run() {
        MeMyScoreTotalAct localMeMyScoreTotalAct = this.activity;
        StringBuilder localStringBuilder = new StringBuilder(String.valueOf(AppConfig.baseUrl));
        // The request URL is kept in the activity's tag field before being passed to the client.
        localMeMyScoreTotalAct.tag = (localStringBuilder + "/Match/Match2016.ashx?m=1");
        String str = SportApiClient.requestWithParams(this.activity.activity, this.activity.tag);
        LogUtil.log("----------request-------" + str);
        if (StringUtils.isNotEmpty(str)) {
            try {
                JSONObject localJSONObject3 = new JSONObject(str);
                // optInt and optString do not throw on missing keys, so a missing RtCode reads as
                // 0 and counts as success.
                int rtCode = localJSONObject3.optInt("RtCode");
                String msg = localJSONObject3.optString("Msg");
                if (rtCode < 0) {
                    Message localMessage2 = this.activity.handler.obtainMessage();
                    localMessage2.obj = msg;
                    localMessage2.what = 1002;
                    this.activity.handler.sendMessage(localMessage2);

                    return;
                }
                this.activity.titleText = msg;

                JSONObject j = new JSONObject(str);
                MeMyScoreTotalDto tDto = new MeMyScoreTotalDto(j);
                Message message = this.activity.handler.obtainMessage();
                message.obj = tDto;
                message.what = 1001;
                this.activity.handler.sendMessage(message);

                // Both branches return early, so only an empty reply or a failed parse falls
                // through to the 1003 message.
                return;
            } catch (JSONException localJSONException) {
                localJSONException.printStackTrace();
            }
        }
        this.activity.handler.sendEmptyMessage(1003);
    }
}
