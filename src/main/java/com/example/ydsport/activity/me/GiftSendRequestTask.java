/*
 * Sends a verify request for one gift on a background thread and reports the server message to the
 * gift list screen. The URL joins the verify base, the given prefix and the gift id as an id
 * parameter. RtCode 1 and RtCode 0 both post what 3001 with the Msg text, and only RtCode 1 also
 * reloads the list.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GiftSendRequestTask implements Runnable {

    final GiftMyGiftListAct activity;
    final String prefix;
    final String giftId;

    GiftSendRequestTask(GiftMyGiftListAct activity, String prefix, String giftId) {
        this.activity = activity;
        this.prefix = prefix;
        this.giftId = giftId;
    }

    @Override
    public void run() {
        // Example: with prefix "?m=5" and giftId "12", the URL ends in "?m=5&id=12".
        String url = activity.verifyUrl + prefix + "&id=" + giftId;
        String request = SportApiClient.requestWithParams(activity.activity, url);
        LogUtil.log("------hasSend----request-------" + request);
        if (StringUtils.isNotEmpty(request)) {
            try {
                JSONObject obj = new JSONObject(request);
                // getInt and getString throw when a key is missing, so a reply without RtCode or
                // Msg lands in the catch and posts nothing. An RtCode other than 0 or 1 also posts
                // nothing.
                int RtCode = obj.getInt("RtCode");
                String Msg = obj.getString("Msg");
                if (RtCode == 1) {
                    LogUtil.log("--------Msg--------" + Msg);
                    Message message = activity.handler.obtainMessage();
                    message.what = 3001;
                    message.obj = Msg;
                    activity.handler.sendMessage(message);
                    // loadGifts is called on this worker thread, after the 3001 message has been
                    // queued.
                    activity.loadGifts();
                } else if (RtCode == 0) {
                    LogUtil.log("--------Msg--------" + Msg);
                    Message message = activity.handler.obtainMessage();
                    message.what = 3001;
                    message.obj = Msg;
                    activity.handler.sendMessage(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
