/*
 * Runnable that performs one request for MeCheckProjectAddTActivity through
 * SportApiClient.requestWithParams. It hands the response string to the activity's handler as
 * Message.obj.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class MeCheckProjectAddTRequestRunnable implements Runnable {
  final MeCheckProjectAddTActivity activity;
  final String requestUrl;

  MeCheckProjectAddTRequestRunnable(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity, String paramString) {
    activity = paramMeCheckProjectAddTActivity;
    requestUrl = paramString;
  }

  @Override
  public void run() {
    String paramString = SportApiClient.requestWithParams(activity, requestUrl);
    // obtainMessage takes a pooled Message already aimed at this handler. The handler's
    // handleMessage then reads obj back as a String.
    Message localMessage = activity.handler.obtainMessage();
    localMessage.obj = paramString;
    activity.handler.sendMessage(localMessage);
  }
}
