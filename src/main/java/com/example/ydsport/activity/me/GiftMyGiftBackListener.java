/*
 * Back button for the gift list screen: a click finishes the activity and returns to whichever
 * screen started it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class GiftMyGiftBackListener implements View.OnClickListener {
    final GiftMyGiftListAct activity;

    GiftMyGiftBackListener(GiftMyGiftListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
