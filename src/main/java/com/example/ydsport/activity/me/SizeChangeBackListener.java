/*
 * Back button for the size change screen; a click finishes the activity without submitting
 * anything.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class SizeChangeBackListener implements View.OnClickListener {
    final MySportersChangeClothAndShoesSizeAct activity;

    SizeChangeBackListener(MySportersChangeClothAndShoesSizeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
