/*
 * Starts a fresh PrepayTask on each tap of the pay button.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class PayClickListener implements View.OnClickListener {
    final ActionMoneyPayActivity activity;

    PayClickListener(ActionMoneyPayActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // A new task object is needed per tap because an AsyncTask instance can be executed only
        // once.
        new PrepayTask(activity).execute(new Void[0]);
    }
}
