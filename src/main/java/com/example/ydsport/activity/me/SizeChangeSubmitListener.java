package com.example.ydsport.activity.me;

import android.view.View;

/**
 * Submit button; a click hands off to the activity's submit method and passes no data itself.
 */
class SizeChangeSubmitListener implements View.OnClickListener {
    final MySportersChangeClothAndShoesSizeAct activity;

    SizeChangeSubmitListener(MySportersChangeClothAndShoesSizeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
