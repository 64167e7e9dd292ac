/*
 * Callback that reloads the gift list on every change and ignores the boolean it is passed.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.view.BooleanCallback;

class GiftListRefreshListener implements BooleanCallback {

    final GiftMyGiftListAct activity;

    GiftListRefreshListener(GiftMyGiftListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(boolean checked) {
        activity.loadGifts();
    }

}
