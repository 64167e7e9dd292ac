package com.example.ydsport.activity.login;

import android.os.Message;

/**
 * Counts down on whichever thread runs it. It sleeps one second and then sends "59 s", "58 s", and
 * so on down to "1 s" to codeHandler, which gives 59 messages over about 59 seconds. It stops
 * early once the activity is finishing. An interrupted sleep only skips that tick's message, and
 * the loop continues.
 */
class RePassWordCountdownTask implements Runnable {

    final RePassWordActivity activity;

    RePassWordCountdownTask(RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void run() {
        for (int i = 59; i > 0; i--)
            try {
                Thread.sleep(1000L);
                if (activity.isFinishing()) {
                    return;
                }
                Message message = activity.codeHandler
                        .obtainMessage();
                message.obj = (new StringBuilder()).append(i).append(" s")
                        .toString();
                activity.codeHandler.sendMessage(message);
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
    }
}
