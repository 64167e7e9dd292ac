/*
 * Click listener that closes the credits screen by finishing the activity it was built with.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class CreditsCloseListener implements View.OnClickListener {

    final MyTotalCreditsAct activity;

    CreditsCloseListener(MyTotalCreditsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
