/*
 * Runs on the UI thread to apply results posted by ShakeListRequestRunnable. 1001 carries the
 * parsed list, and 1002 marks an empty or unparseable response. Every message first dismisses the
 * loading dialog, and both cases end the pull-to-refresh animation.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ydsport.bean.ShakeListDto;

import java.util.ArrayList;

class ShakeListHandler extends Handler {
    final MyShakeListAct activity;

    ShakeListHandler(MyShakeListAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                activity.listView.stopRefresh();
                // Unchecked cast; the request runnable posts an ArrayList of ShakeListDto under
                // this code.
                ArrayList<ShakeListDto> arr = (ArrayList<ShakeListDto>) msg.obj;
                if (arr != null && arr.size() > 0) {
                    activity.shakeList = arr;
                    activity.promptView.setVisibility(View.GONE);
                } else {
                    // An empty list replaces the old rows so stale items disappear, while
                    // promptView shows the empty-state prompt.
                    activity.shakeList = new ArrayList<>();
                    activity.promptView.setVisibility(View.VISIBLE);
                }
                // The adapter is reattached on every result before it is handed the new list and
                // redrawn.
                activity.listView.setAdapter(activity.adapter);
                activity.adapter.setShakeList(activity.shakeList);
                activity.adapter.notifyDataSetChanged();
                break;
            case 1002:
                activity.listView.stopRefresh();
                break;
        }
    }
}
