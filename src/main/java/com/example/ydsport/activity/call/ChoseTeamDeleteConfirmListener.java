/*
 * Confirm button of the delete-team dialog: it passes the long-pressed row position to the team
 * screen's fetchTeamsAsync, then closes the dialog.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ChoseTeamDeleteConfirmListener implements View.OnClickListener {

    final ChoseTeamItemLongClickListener listener;

    /**
     * Row index captured when the dialog was opened; it is used as is, even if the list has
     * changed since.
     */
    final int position;

    ChoseTeamDeleteConfirmListener(final ChoseTeamItemLongClickListener listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.activity.fetchTeamsAsync(position);
        AlertDialogs.getDialog(listener.activity.activity).cancel();
    }
}
