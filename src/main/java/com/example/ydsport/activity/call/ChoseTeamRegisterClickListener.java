/*
 * Register-now button of the no-team dialog: it opens MeMyTeamCreateAct and cancels the dialog.
 * The team screen stays open beneath it, where ChoseTeamReceiver reloads the teams when the
 * creation-success broadcast arrives.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMyTeamCreateAct;
import com.example.ydsport.utils.AlertDialogs;

class ChoseTeamRegisterClickListener implements View.OnClickListener {

    final ChoseTeamLoadHandler handler;

    ChoseTeamRegisterClickListener(final ChoseTeamLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(handler.activity, MeMyTeamCreateAct.class);
        handler.activity.startActivity(intent);
        AlertDialogs.getDialog(handler.activity).cancel();
    }
}
