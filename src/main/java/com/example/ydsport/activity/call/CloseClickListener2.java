/*
 * Finishes ActionUnRealNameSingTowUpAct on click without setting any result of its own.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final ActionUnRealNameSingTowUpAct activity;

    CloseClickListener2(ActionUnRealNameSingTowUpAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
