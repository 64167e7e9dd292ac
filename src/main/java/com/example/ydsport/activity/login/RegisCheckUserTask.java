/*
 * Background task that posts a signed form to the user handler under AppConfig.baseUrl. It posts
 * the reply to mainHandler as message 1001 for RegisCheckHandler.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;

class RegisCheckUserTask implements Runnable {
    final RegisCheckActivity activity;

    RegisCheckUserTask(RegisCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String postUrl = AppConfig.baseUrl + "/user/userhandle.ashx?";
        // The signed parameters are the device id, latitude, longitude, "39" and the current
        // milliseconds. The token comes from the Application_ttd instance, not from the activity.
        String result = SportApiClient.postForm(activity.activity, postUrl,
                RequestParams.signedLocationParams(
                        Application_ttd.getInstance().getDeviceId(activity.activity),
                        Application_ttd.getInstance().latitude,
                        Application_ttd.getInstance().longitude, "39",
                        "" + System.currentTimeMillis(), Application_ttd.getInstance().token));
        LogUtil.log("----------request-------" + result);
        Message message = activity.mainHandler.obtainMessage();
        message.what = 1001;
        message.obj = result;
        activity.mainHandler.sendMessage(message);
    }
}
