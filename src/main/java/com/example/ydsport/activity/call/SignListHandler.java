/*
 * Turns the sign-up list reply into ActionMySignDto objects on the activity, then prepares and
 * starts the pay-info load.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import java.util.List;

class SignListHandler extends Handler {
    final ActionMoneyPayActivity activity;

    SignListHandler(ActionMoneyPayActivity activity)
    {
        this.activity = activity;
    }

    public void handleMessage(Message message)
    {
        String str = (String)message.obj;
        Gson gson = new Gson();
        // A null or empty reply leaves signList unchanged and starts no pay-info load.
        if ((str != null)&&(!str.equals("")))
        {
            activity.signList = ((List)gson.fromJson(str, new SignListTypeToken(this).getType()));

            // preparePayInfo runs before loadPayInfoAsync, so the async load sees the freshly set
            // signList.
            activity.preparePayInfo();
            activity.loadPayInfoAsync();

        }
        LogUtil.log("--------mysign -----------" + str);
    }
}
