/*
 * Back button for the shake list screen; a click finishes the activity and returns to the previous
 * screen.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ShakeListBackListener implements View.OnClickListener {
    final MyShakeListAct activity;

    ShakeListBackListener(MyShakeListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
