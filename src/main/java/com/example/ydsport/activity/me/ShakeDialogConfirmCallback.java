/*
 * Callback for the gift popup's see-info action. It dismisses the popup, then opens the gift list
 * screen with an empty act_id extra, using the shake screen reached through the handler.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;

import com.example.ydsport.view.SeeInfoCallback;

class ShakeDialogConfirmCallback implements SeeInfoCallback {

    final ShakeSpaceHandler handler;

    ShakeDialogConfirmCallback(ShakeSpaceHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSeeInfoClick() {
        handler.activity.shakeView.dismiss();
        Intent intent = new Intent(handler.activity.activity, GiftMyGiftListAct.class);
        intent.putExtra("act_id", "");
        handler.activity.startActivity(intent);
    }

}
