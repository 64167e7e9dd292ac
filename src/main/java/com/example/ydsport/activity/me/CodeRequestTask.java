/*
 * Background job that fetches activity.requestUrl and logs the raw result. It forwards the result
 * unparsed to the handler as message 101004, where all parsing and error decisions are made.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class CodeRequestTask implements Runnable {
    final MyBaseMessageBangDingPhoneNumAct activity;

    CodeRequestTask(MyBaseMessageBangDingPhoneNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(activity.activity, activity.requestUrl);
        LogUtil.e("tag", "--httpRequest--" + result);
        Message message = activity.handler.obtainMessage();
        // An empty result is still forwarded; the handler turns it into the network-error path.
        message.obj = result;
        message.what = 101004;
        activity.handler.sendMessage(message);
    }
}
