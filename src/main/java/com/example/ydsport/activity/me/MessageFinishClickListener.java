/*
 * Click handler that calls finish on MeMyAllMessageActivity, closing that activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MessageFinishClickListener implements View.OnClickListener {

    final MeMyAllMessageActivity activity;

    MessageFinishClickListener(MeMyAllMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
