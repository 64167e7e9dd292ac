/*
 * Runnable that sends activity.codePath through SportApiClient.registerPublic, logs the response,
 * and passes it as Message.obj to resetHandler. codePath is read only when run executes, so it
 * must be set before the task starts.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

class RePassWordRequestSendTask implements Runnable {
    final RePassWordActivity activity;

    RePassWordRequestSendTask(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void run() {
        String s = com.example.ydsport.utils.SportApiClient
                .registerPublic(activity, activity.codePath);
        com.example.ydsport.utils.LogUtil.log((new StringBuilder())
                .append("----------request---------------").append(s).toString());
        Message message = activity.resetHandler.obtainMessage();
        message.obj = s;
        activity.resetHandler.sendMessage(message);
    }
}
