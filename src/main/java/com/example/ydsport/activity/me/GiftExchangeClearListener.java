/*
 * Click handler that empties the gift-exchange activity's codeInput field by setting its text to
 * the empty string.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class GiftExchangeClearListener implements View.OnClickListener {
  final GiftExchangeGiftAct activity;

  GiftExchangeClearListener(GiftExchangeGiftAct paramGiftExchangeGiftAct) {
    activity = paramGiftExchangeGiftAct;
  }

  @Override
  public void onClick(View paramView) {
    activity.codeInput.setText("");
  }
}
