/*
 * Looks up the live session for the name typed in videoNameEdit under the current typeId and
 * reports the outcome to the activity's handler as a message code. On success it stores a
 * LiveToLiveMessageDto built from the response in liveDto before sending 1001.
 */
package com.example.ydsport.activity.live;

import android.net.Uri;
import android.os.Message;

import com.example.ydsport.bean.LiveToLiveMessageDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class LiveVideoSearchTask implements Runnable {
    final LiveVideoPreAct activity;

    LiveVideoSearchTask(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void run() {
        // liveLogoUrl is a shared field that SubmitLiveCoverTask also writes. The tab listeners
        // set typeId to 3 or 4.
        this.activity.liveLogoUrl = AppConfig.baseUrl + "/video/live.ashx?m=3&video_name=" + Uri.encode(this.activity.videoNameEdit.getText().toString()) + "&type_id=" + this.activity.typeId;
        String liveSyncUrlS = SportApiClient.requestWithParams(this.activity.activity, this.activity.liveLogoUrl);
        LogUtil.log("-----request----" + liveSyncUrlS);
        if (StringUtils.isNotEmpty(liveSyncUrlS)) {
            try {
                JSONObject obj = new JSONObject(liveSyncUrlS);
                int status = obj.getInt("RtCode");
                // A missing Msg key throws even when RtCode is 1, so that reply ends up as 1003.
                String msg = obj.getString("Msg");
                if (status == 1) {
                    // liveDto is assigned before the message is sent, because the handler reads
                    // the field rather than obj.
                    this.activity.liveDto = new LiveToLiveMessageDto(obj);
                    Message myMsg2 = this.activity.handler.obtainMessage();
                    myMsg2.what = 1001;
                    myMsg2.obj = this.activity.liveDto;
                    this.activity.handler.sendMessage(myMsg2);
                    return;
                }
                // Any other status replaces liveDto with an empty DTO and forwards the server's
                // Msg so the handler can show it in a toast.
                this.activity.liveDto = new LiveToLiveMessageDto();
                Message myMsg3 = this.activity.handler.obtainMessage();
                myMsg3.what = 1002;
                myMsg3.obj = msg;
                this.activity.handler.sendMessage(myMsg3);
            } catch (JSONException e) {
                e.printStackTrace();
                this.activity.handler.sendEmptyMessage(1003);
            }
        } else {
            // An empty response is handled the same way as a failed request.
            this.activity.handler.sendEmptyMessage(1003);
        }
    }
}
