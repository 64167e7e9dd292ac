/*
 * Button handler for the praise error dialog; it cancels the dialog that AlertDialogs returns for
 * the adapter's context.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class PraiseErrorDismissListener implements View.OnClickListener {

    final PraiseResponseHandler handler;

    PraiseErrorDismissListener(PraiseResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(handler.adapter.context).cancel();
    }
}
