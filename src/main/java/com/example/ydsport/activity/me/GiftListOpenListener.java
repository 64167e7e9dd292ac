/*
 * Callback that dismisses the shake dialog held by the owning handler's activity and opens
 * GiftMyGiftListAct.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;

class GiftListOpenListener implements com.example.ydsport.view.SeeInfoCallback {
    final GiftMainHandler owner;

    GiftListOpenListener(GiftMainHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSeeInfoClick() {
        this.owner.activity.shakeRequester.dismiss();
        Intent intent = new Intent(this.owner.activity.activity, GiftMyGiftListAct.class);
        // actId is joined with an empty string so that the extra is stored as a String, not a
        // number.
        intent.putExtra("act_id", this.owner.activity.actId + "");
        this.owner.activity.startActivity(intent);
    }
}
