/*
 * Relays the menu popup window's dismissal to the owner's optional listener, and does nothing when
 * that listener is unset.
 */
package com.example.ydsport.view;

import android.widget.PopupWindow;

class MenuDismissListener implements PopupWindow.OnDismissListener {

	final MenuPopup owner;

	MenuDismissListener(MenuPopup menupopup) {
		owner = menupopup;
	}

	public void onDismiss() {
		if (owner.dismissListener != null) {
			owner.dismissListener.onDismiss();
		}
	}
}
