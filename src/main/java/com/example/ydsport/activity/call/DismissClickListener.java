/*
 * A dialog button listener that cancels the current AlertDialogs dialog of the activity that owns
 * the ActionListHandler.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class DismissClickListener implements View.OnClickListener {
    final ActionListHandler handler;

    DismissClickListener(ActionListHandler handler)
    {
        this.handler = handler;
    }

    public void onClick(View view)
    {
        AlertDialogs.getDialog(handler.activity).cancel();
    }
}
