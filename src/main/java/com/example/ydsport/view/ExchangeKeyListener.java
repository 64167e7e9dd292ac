/*
 * Dismisses the exchange popup when the back key goes down, and ignores the release and any other
 * key.
 */
package com.example.ydsport.view;

import android.view.KeyEvent;
import android.view.View;

class ExchangeKeyListener implements View.OnKeyListener {

	final ExchangePopup owner;

	ExchangeKeyListener(ExchangePopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				owner.dismiss();
			}
		}
		// Returning false leaves the event unconsumed, so other handlers still receive it.
		return false;
	}
}
