/*
 * Handles review result messages on the Looper it was created on: code 2001 broadcasts a refresh
 * action, code 2002 shows the message object as a short toast, and any other code is ignored.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ReviewHandler extends Handler {
    final ReviewAthleteAdapter adapter;

    ReviewHandler(ReviewAthleteAdapter reviewAthleteAdapter) {

        this.adapter = reviewAthleteAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2001:
                // 操作成功
                adapter.activity.sendBroadcast(new Intent("MEMATCH_REVIEW_SUCCESS_UPDATE_DATA"));
                break;

            case 2002:
                // A 2002 sender must put a String in obj, or this cast throws.
                String result = (String) msg.obj;
                Toast.makeText(adapter.activity, result, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
