/*
 * Requests sporterCheckUrl and forwards the answer to countdownHandler as 101009, with RtCode in
 * arg1 and Msg in obj. RegistrationResultHandler turns these into ifNeedVcodeFlag and
 * savedUsername. An empty reply or JSON that fails to parse is sent as 101010 instead.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class VcodeChargeTask implements Runnable {
    final RegistrationAthleteNew2 registration;

    VcodeChargeTask(RegistrationAthleteNew2 activity) {
        this.registration = activity;
    }

    @Override
    public void run() {
        String s = SportApiClient.requestWithParams(registration.context, registration.sporterCheckUrl);
        LogUtil.log("------chargeIfNeedVcode-------" + s);
        if (StringUtils.isNotEmpty(s)) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // optInt and optString do not throw. An object without these keys still sends
                // 101009 with 0 and an empty string, and the handler reads that as no code needed.
                int needVcode = jsonObject.optInt("RtCode");
                String phone = jsonObject.optString("Msg");
                Message msg = registration.countdownHandler.obtainMessage();
                msg.what = 101009;
                msg.arg1 = needVcode;
                msg.obj = phone;
                registration.countdownHandler.sendMessage(msg);
            } catch (JSONException e) {
                e.printStackTrace();
                registration.countdownHandler.sendEmptyMessage(101010);
            }
        } else {
            registration.countdownHandler.sendEmptyMessage(101010);
        }
    }
}
