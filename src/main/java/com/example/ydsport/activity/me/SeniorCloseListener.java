/*
 * Click handler that finishes MeMySeniorActivity when the view it is attached to is tapped.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class SeniorCloseListener implements View.OnClickListener {
    final MeMySeniorActivity activity;

    SeniorCloseListener(MeMySeniorActivity paramMeMySeniorActivity) {
        this.activity = paramMeMySeniorActivity;
    }

    public void onClick(View paramView) {
        this.activity.finish();
    }
}
