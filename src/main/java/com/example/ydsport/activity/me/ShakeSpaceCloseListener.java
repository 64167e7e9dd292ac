/*
 * Click listener that closes the shake screen by finishing its activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ShakeSpaceCloseListener implements View.OnClickListener {

    final ShakeSpaceAct activity;

    ShakeSpaceCloseListener(ShakeSpaceAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
