/*
 * Tells the server which uploaded image is the cover of the live session that was looked up. It
 * reports 2001 on success, or 2002 or 2003 on failure, to the activity's handler, which opens the
 * share screen on success. liveDto must be set before this task runs, because its id is read
 * straight away.
 */
package com.example.ydsport.activity.live;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitLiveCoverTask implements Runnable {
    final LiveVideoPreAct activity;
    /**
     * Image path returned by the upload; it is sent as cover_img without URL-encoding.
     */
    final String coverImg;

    SubmitLiveCoverTask(LiveVideoPreAct liveVideoPreAct, String str) {
        this.activity = liveVideoPreAct;
        this.coverImg = str;
    }

    public void run() {
        // Overwrites the shared liveLogoUrl field that the lookup task also uses.
        this.activity.liveLogoUrl = AppConfig.baseUrl + "/video/live.ashx?m=8&sd_id=" + this.activity.liveDto.getId() + "&cover_img=" + this.coverImg;
        String liveSyncUrlS = SportApiClient.requestWithParams(this.activity.activity, this.activity.liveLogoUrl);
        LogUtil.log("-----request----" + liveSyncUrlS);
        if (StringUtils.isNotEmpty(liveSyncUrlS)) {
            try {
                JSONObject obj = new JSONObject(liveSyncUrlS);
                int status = obj.getInt("RtCode");
                String msg = obj.getString("Msg");
                // Any positive RtCode counts as success, whereas the lookup task accepts only 1.
                if (status > 0) {
                    Message myMsg2 = this.activity.handler.obtainMessage();
                    myMsg2.what = 2001;
                    myMsg2.obj = msg;
                    this.activity.handler.sendMessage(myMsg2);
                } else {
                    Message myMsg3 = this.activity.handler.obtainMessage();
                    myMsg3.what = 2002;
                    myMsg3.obj = msg;
                    this.activity.handler.sendMessage(myMsg3);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON, or a missing RtCode or Msg key, produces the same code as an
                // empty response.
                this.activity.handler.sendEmptyMessage(2003);
            }
        } else {
            this.activity.handler.sendEmptyMessage(2003);
        }
    }
}
