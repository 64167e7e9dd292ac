/*
 * Makes the blocking proof request through SportApiClient. It then hands the reply text to
 * proofHandler, together with the dataList index in what and the add-or-remove flag in arg1, and
 * the handler processes it on its own thread.
 */
package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class ProofRequestTask implements Runnable {

    final FriendCircleAdapter adapter;
    final String url;
    final int what;
    final int arg1;

    ProofRequestTask(FriendCircleAdapter adapter, String url, int what, int arg1) {
        this.adapter = adapter;
        this.url = url;
        this.what = what;
        this.arg1 = arg1;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(adapter.context, url);
        Message msg = adapter.proofHandler.obtainMessage();
        msg.obj = result;
        msg.what = what;
        msg.arg1 = arg1;
        // The message is sent even when the reply is null.
        adapter.proofHandler.sendMessage(msg);
    }
}
