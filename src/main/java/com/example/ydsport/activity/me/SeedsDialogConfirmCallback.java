/*
 * When the dialog's one-more button is clicked, this closes the activity's shakeRequester and
 * resumes shaking, reaching the activity through the GiftMainHandler it holds.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.view.OneMoreCallback;

class SeedsDialogConfirmCallback implements OneMoreCallback {
    final GiftMainHandler holder;

    SeedsDialogConfirmCallback(GiftMainHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onOneMoreClick() {
        holder.activity.shakeRequester.dismiss();
        holder.activity.resumeShake();
    }
}
