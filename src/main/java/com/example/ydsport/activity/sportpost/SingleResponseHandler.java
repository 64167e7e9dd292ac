/*
 * Handles the detail reply on the main thread: parses it into the activity's data, redraws the
 * list and hides the loading indicator.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

class SingleResponseHandler extends Handler {
    SingleResponseHandler(CFSingleActivity activity2) {
        activity = activity2;
    }

    public void handleMessage(Message msg) {
        String response = (String) msg.obj;
        LogUtil.log((new StringBuilder("---------------response---"))
                .append(response).toString());
        // Parsing must come before notifyDataSetChanged, so the adapter sees the new data.
        activity.parseDetail(response);
        activity.adapter.notifyDataSetChanged();
        activity.loadingDialog.hideLoading();
    }

    final CFSingleActivity activity;
}
