/*
 * Button handler for the proof error dialog; it cancels the dialog that AlertDialogs returns for
 * the adapter's context.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ProofErrorDismissListener implements View.OnClickListener {

    final ProofResponseHandler handler;

    ProofErrorDismissListener(ProofResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(handler.adapter.context).cancel();
    }
}
