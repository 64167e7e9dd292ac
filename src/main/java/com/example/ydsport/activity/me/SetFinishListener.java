/*
 * Back-button click handler that closes the settings screen by finishing MySetAct.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class SetFinishListener implements View.OnClickListener {

    final MySetAct activity;

    SetFinishListener(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
