/*
 * Click listener that hands the submit tap to ActionUnRealNameSingTowUpAct.submitPartner and keeps
 * no state of its own.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final ActionUnRealNameSingTowUpAct activity;

    SubmitClickListener(ActionUnRealNameSingTowUpAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPartner();
    }
}
