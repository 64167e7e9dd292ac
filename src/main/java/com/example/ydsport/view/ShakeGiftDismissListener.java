/*
 * Relays the gift popup window's dismissal to the owner's optional listener, including a dismissal
 * caused by show() replacing an open window.
 */
package com.example.ydsport.view;

import android.widget.PopupWindow;

class ShakeGiftDismissListener implements PopupWindow.OnDismissListener {

	final ShakeGiftPopup owner;

	ShakeGiftDismissListener(ShakeGiftPopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public void onDismiss() {
		if (owner.dismissListener != null) {
			owner.dismissListener.onDismiss();
		}
	}
}
