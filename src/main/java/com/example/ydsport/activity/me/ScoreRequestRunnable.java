/*
 * Runnable that sends request through SportApiClient.requestWithParams and passes the response
 * string to the score screen's handler as message.obj.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class ScoreRequestRunnable implements Runnable {
    final MeActionTeamInScore score;
    final String request;

    ScoreRequestRunnable(MeActionTeamInScore score, String request) {
        this.score = score;
        this.request = request;
    }

    @Override
    public void run() {
        String response = SportApiClient.requestWithParams(this.score, this.request);
        // obtainMessage takes a pooled Message already targeted at that handler. sendMessage
        // queues it, so the response is handled on the handler's own thread.
        Message message = this.score.handler.obtainMessage();
        message.obj = response;
        this.score.handler.sendMessage(message);
    }
}
