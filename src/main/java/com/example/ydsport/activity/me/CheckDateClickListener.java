/*
 * Click handler that always opens CheckDateActivity with no extras. Unlike DateCheckClickListener
 * and GoCheckClickListener, it sends no "style" value and never blocks on edit rights.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class CheckDateClickListener implements View.OnClickListener {
    final MeMyActionActivity activity;

    CheckDateClickListener(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, CheckDateActivity.class);
        this.activity.startActivity(intent);
    }
}
