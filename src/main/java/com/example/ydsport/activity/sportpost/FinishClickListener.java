/*
 * Click listener that closes the CFMainActivity it was given by calling finish on it.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final CFMainActivity activity;

    FinishClickListener(CFMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
