/*
 * Worker-thread task that requests the static ActionCheckCitiActivity.matchUrl and passes the
 * response string to the activity's dataHandler as msg.obj, so it can be parsed on the main
 * thread.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class CheckCitiLoadTask implements Runnable {

    final ActionCheckCitiActivity activity;

    CheckCitiLoadTask(final ActionCheckCitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        String str = SportApiClient.requestWithParams(activity, ActionCheckCitiActivity.matchUrl);
        Message msg = activity.dataHandler.obtainMessage();
        msg.obj = str;
        activity.dataHandler.sendMessage(msg);
    }
}
