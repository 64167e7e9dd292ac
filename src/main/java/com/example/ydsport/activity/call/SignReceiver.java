/*
 * Reacts to broadcasts for ActionMySignActivity by action string. The package-named action only
 * refreshes the sign adapter. The pay action marks entries as paid, refreshes the adapter and
 * finishes the activity. The pass action only finishes the activity.
 */
package com.example.ydsport.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.utils.LogUtil;

class SignReceiver extends BroadcastReceiver {
    final ActionMySignActivity activity;

    SignReceiver(ActionMySignActivity param) {
        this.activity = param;
    }

    @Override
    public void onReceive(Context arg0, Intent arg1) {
        if (arg1.getAction().equals("com.example.ydsport.activity.call")) {
            this.activity.signAdapter.notifyDataSetChanged();
            LogUtil.log("===============guanbo==============");
        }
        if (arg1.getAction().equals("pay")) {
            // Each entry whose EnrollStatusId is not "4" gets HasPaid "1". For example, statuses 1
            // and 4 leave only the first entry marked as paid.
            for (int i = 0; i < this.activity.signList.size(); i++) {
                if (!this.activity.signList.get(i).getEnrollStatusId().equals("4")) {
                    this.activity.signList.get(i).setHasPaid("1");
                }
            }
            this.activity.signAdapter.notifyDataSetChanged();
            this.activity.finish();
        }
        if (arg1.getAction().equals("pass")) {
            this.activity.finish();
        }
    }
}
