/*
 * Click listener that gives the back control the same behaviour as the system back key.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class PersonBackClickListener implements View.OnClickListener {
    final CFPersonAllActivity activity;

    PersonBackClickListener(CFPersonAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
