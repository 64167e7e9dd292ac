/*
 * Tapping the avatar opens a BottomDialog built from the activity's funItems, the menu of actions
 * offered there.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.BottomDialog;

class SportersInfoAvatarClickListener implements View.OnClickListener {
    final MySportersInfoAct activity;

    SportersInfoAvatarClickListener(MySportersInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new BottomDialog(activity.activity, activity.funItems).show();
    }
}
