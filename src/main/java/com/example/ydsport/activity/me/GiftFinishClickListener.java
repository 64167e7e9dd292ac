/*
 * Click handler that calls finish on GiftMainAct, closing that activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class GiftFinishClickListener implements View.OnClickListener {

    final GiftMainAct activity;

    GiftFinishClickListener(GiftMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
