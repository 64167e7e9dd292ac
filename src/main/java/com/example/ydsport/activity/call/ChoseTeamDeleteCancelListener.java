/*
 * Cancel button of the delete-team confirm dialog: it closes the dialog AlertDialogs.getDialog
 * returns for the team screen's activity and changes nothing in the team list.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ChoseTeamDeleteCancelListener implements View.OnClickListener {

    final ChoseTeamItemLongClickListener listener;

    ChoseTeamDeleteCancelListener(final ChoseTeamItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(listener.activity.activity).cancel();
    }
}
