/*
 * Main-thread receiver for a raw reply string. It clears seniorItems, lets parseSeniorJson refill
 * the list from the string, refreshes seniorAdapter and hides the loading indicator.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SeniorListHandler extends Handler {

    final MeMySeniorActivity activity;

    SeniorListHandler(MeMySeniorActivity paramMeMySeniorActivity) {
        this.activity = paramMeMySeniorActivity;
    }

    public void handleMessage(Message paramMessage) {
        String str = (String) paramMessage.obj;
        this.activity.seniorItems.clear();
        this.activity.parseSeniorJson(str);
        System.out.println("============listMeSeniorList===================" + this.activity.seniorItems.size());
        // An empty result also shows a long no-data toast. hideLoading is called again below, so
        // the indicator is hidden on every path.
        if (this.activity.seniorItems.size() == 0) {
            Toast.makeText(activity, "无数据", Toast.LENGTH_LONG).show();
            this.activity.loadingDialog.hideLoading();
        }
        this.activity.seniorAdapter.notifyDataSetChanged();
        this.activity.loadingDialog.hideLoading();
    }
}
