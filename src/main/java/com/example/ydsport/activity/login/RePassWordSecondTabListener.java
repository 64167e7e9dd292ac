/*
 * Click listener that switches RePassWordActivity's viewPager to page 1, the second entry in
 * pageViews.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RePassWordSecondTabListener implements View.OnClickListener {

    final RePassWordActivity activity;

    RePassWordSecondTabListener(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(1);
    }
}
