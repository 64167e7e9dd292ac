/*
 * Click listener that finishes the gift-exchange screen without setting a result, so a caller
 * waiting for one gets the cancelled code.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class CloseGiftExchangeClick implements View.OnClickListener {
    final GiftExchangeGiftAct activity;

    CloseGiftExchangeClick(GiftExchangeGiftAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
