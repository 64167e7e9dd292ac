/*
 * Click listener that switches RePassWordActivity's viewPager to page 0, the first entry in
 * pageViews.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RePassWordFirstTabListener implements View.OnClickListener {
    final RePassWordActivity activity;

    RePassWordFirstTabListener(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(0);
    }
}
