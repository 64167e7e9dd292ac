/*
 * Cancel button of the no-team dialog from ChoseTeamLoadHandler: it closes whatever dialog
 * AlertDialogs.getDialog returns for that handler's activity and does nothing else.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ChoseTeamCancelClickListener implements View.OnClickListener {

    final ChoseTeamLoadHandler handler;

    ChoseTeamCancelClickListener(final ChoseTeamLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View arg0) {
        AlertDialogs.getDialog(handler.activity).cancel();
    }
}
