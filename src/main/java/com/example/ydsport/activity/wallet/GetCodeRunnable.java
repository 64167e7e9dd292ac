/*
 * Background request for an SMS verification code. It posts a signed form to the user handler
 * endpoint, built from the device id, the app-wide latitude and longitude, the fixed value "39",
 * the current time in milliseconds, the stored token and the trimmed phone number.
 */
package com.example.ydsport.activity.wallet;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.TokenManager;
import com.example.ydsport.utils.SportApiClient;

class GetCodeRunnable implements Runnable {
    final WalletCheckPhoneNumAct activity;

    GetCodeRunnable(WalletCheckPhoneNumAct act) {
        this.activity = act;
    }

    public void run() {
        String url = AppConfig.baseUrl + "/user/userhandle.ashx?";
        String deviceId = Application_ttd.getInstance().getDeviceId(activity.activity);
        String timestamp = "" + System.currentTimeMillis();
        String result = SportApiClient.postForm(activity.activity, url, RequestParams.signedPhoneParams(deviceId, Application_ttd.getInstance().latitude, Application_ttd.getInstance().longitude, "39", timestamp, TokenManager.getToken(activity.activity), activity.phoneEdit.getText().toString().trim()));
        LogUtil.log("----------request-------" + result);
        // The reply is forwarded as message 1001 whatever it holds, even null or empty, and
        // CheckCodeHandler decides between success and failure.
        Message message = activity.smsHandler.obtainMessage();
        message.what = 1001;
        message.obj = result;
        activity.smsHandler.sendMessage(message);
    }
}
