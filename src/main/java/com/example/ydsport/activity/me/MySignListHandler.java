/*
 * Main-thread receiver that refills the activity's dataList from a raw reply string using
 * parseActionData, then refreshes the adapter.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MySignListHandler extends Handler {
    final MeMySignActivity activity;

    MySignListHandler(MeMySignActivity paramMeMySignActivity) {
        this.activity = paramMeMySignActivity;
    }

    public void handleMessage(Message paramMessage) {
        if ((this.activity.loadingDialog != null) && (this.activity.loadingDialog.isShowing())) {
            this.activity.loadingDialog.dismiss();
        }
        String str = (String) paramMessage.obj;
        if (str != null) {
            // dataList is cleared before parsing, so an empty or unparseable reply leaves the list
            // empty and shows a toast instead of old rows. parseActionData may run up to three
            // times on the same string.
            this.activity.dataList.clear();
            if ((this.activity.parseActionData(str) == null) || (this.activity.parseActionData(str).size() <= 0)) {
                Toast.makeText(this.activity.activity, "暂无报名", Toast.LENGTH_SHORT).show();
            } else {
                this.activity.dataList.addAll(this.activity.parseActionData(str));
            }
            this.activity.adapter.notifyDataSetChanged();

        } else {
            Toast.makeText(this.activity.activity, "暂无报名", Toast.LENGTH_SHORT).show();
        }
    }
}
