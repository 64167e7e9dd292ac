/*
 * Handler for the AddT request reply. It prints the response text, then closes
 * MeCheckProjectAddTActivity with result code 501.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class MeCheckProjectAddTResultHandler extends Handler {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTResultHandler(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void handleMessage(Message paramMessage) {
    String result = (String) paramMessage.obj;
    System.out.println("-----------request--------" + result);
    // The response content is not inspected, so every reply leads to the same result code and
    // finish.
    Intent intent = new Intent(activity, MeCheckProjectTActivity.class);
    activity.setResult(501, intent);
    activity.finish();
  }
}
