/*
 * Negative button of the swap confirmation: it cancels the shared dialog for the receiver's
 * activity and leaves the current pick as it is.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class PlayerSwapCancelClickListener implements View.OnClickListener{

    final PlayerSwapReceiver owner;
    PlayerSwapCancelClickListener(PlayerSwapReceiver owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View arg0) {
        AlertDialogs.getDialog(owner.activity).cancel();
    }
}
