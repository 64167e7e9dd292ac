/*
 * A dialog button listener that cancels the current AlertDialogs dialog of the given
 * ActionDisActivity.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CloseClickListener implements View.OnClickListener {
    final ActionDisActivity activity;

    CloseClickListener(ActionDisActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        AlertDialogs.getDialog(activity).cancel();
    }
}
