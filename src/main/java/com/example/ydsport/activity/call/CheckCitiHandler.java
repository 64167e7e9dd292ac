/*
 * Main-thread handler for the city list response: it parses the string with the activity's
 * parseCities, then builds a new CheckCitiAdapter over the result and attaches it to the list
 * view.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.adapter.CheckCitiAdapter;

class CheckCitiHandler extends Handler {

    final ActionCheckCitiActivity activity;

    CheckCitiHandler(final ActionCheckCitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String str = (String) msg.obj;

        activity.cities = activity.parseCities(str);

        activity.cityAdapter = new CheckCitiAdapter(activity, activity.cities);
        activity.cityListView.setAdapter(activity.cityAdapter);
    }
}
