/*
 * Click handler that opens TrainRefuseReasonPupopAct, passing the activity's myOrderInfoDto as the
 * myOrderInfoDto extra so that screen knows which order it concerns.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.view.View;

class RefuseReasonClickListener implements View.OnClickListener {
    final MeMyTrainGetOrderInfoAct2 activity;

    RefuseReasonClickListener(MeMyTrainGetOrderInfoAct2 act) {
        this.activity = act;
    }

    public void onClick(View view) {
        activity.startActivity(new Intent(activity.context, TrainRefuseReasonPupopAct.class).putExtra("myOrderInfoDto", activity.myOrderInfoDto));
    }
}
