/*
 * Closes ActionMySignActivity with finish() directly, without going through onBackPressed.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class CommonListBakClickListener2 implements View.OnClickListener {
    final ActionMySignActivity activity;

    CommonListBakClickListener2(ActionMySignActivity param) {
        this.activity = param;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
