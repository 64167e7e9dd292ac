/*
 * Click handler on the settings screen that starts ResetPasswardAct, building the intent from the
 * activity field and launching it through MySetAct.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class ResetPasswordListener implements View.OnClickListener {

    final MySetAct activity;

    ResetPasswordListener(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, ResetPasswardAct.class);
        activity.startActivity(intent);
    }

}
