/*
 * Click listener that opens a new BottomDialog on each click, built from the CFMainActivity's
 * funItems, so the dialog shows whatever funItems holds at the time of the click.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

import com.example.ydsport.utils.BottomDialog;

class ShowDialogClickListener implements View.OnClickListener {

    final CFMainActivity activity;

    ShowDialogClickListener(CFMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        BottomDialog dialog = new BottomDialog(activity, activity.funItems);
        dialog.show();

    }

}
