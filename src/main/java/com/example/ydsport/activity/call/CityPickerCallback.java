/*
 * When triggered, opens the city picker screen for a result under request code 100, so
 * ActionActivity can match the reply by that code.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;

import com.example.ydsport.bean.ActionCallback;

class CityPickerCallback implements ActionCallback{
    final ActionActivity activity;

    CityPickerCallback(ActionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAction()
    {
        Intent intent = new Intent(activity, ActionCheckCitiActivity.class);
        activity.startActivityForResult(intent, 100);
    }
}
