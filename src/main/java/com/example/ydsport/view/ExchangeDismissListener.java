/*
 * Forwards the exchange popup window's dismiss event to the owner's optional listener and does
 * nothing when none is set; it fires on every dismissal, including a re-show.
 */
package com.example.ydsport.view;

import android.widget.PopupWindow;

class ExchangeDismissListener implements PopupWindow.OnDismissListener {

	final ExchangePopup owner;

	ExchangeDismissListener(ExchangePopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public void onDismiss() {
		if (owner.dismissListener != null) {
			owner.dismissListener.onDismiss();
		}
	}
}
