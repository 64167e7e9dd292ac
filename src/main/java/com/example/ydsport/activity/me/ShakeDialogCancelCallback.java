/*
 * Callback for the gift popup's one-more action. It only dismisses the popup held by the shake
 * screen, which it reaches through the handler.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.view.OneMoreCallback;

class ShakeDialogCancelCallback implements OneMoreCallback {

    final ShakeSpaceHandler handler;

    ShakeDialogCancelCallback(ShakeSpaceHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onOneMoreClick() {
        handler.activity.shakeView.dismiss();
    }

}
