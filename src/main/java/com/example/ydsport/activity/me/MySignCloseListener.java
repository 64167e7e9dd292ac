/*
 * Click handler that finishes MeMySignActivity when the view it is attached to is tapped.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MySignCloseListener implements View.OnClickListener {
    final MeMySignActivity activity;

    MySignCloseListener(MeMySignActivity paramMeMySignActivity) {
        this.activity = paramMeMySignActivity;
    }

    public void onClick(View paramView) {
        this.activity.finish();
    }
}
