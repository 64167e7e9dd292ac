/*
 * Passes a gender popup window's dismissal on to that owner's dismissListener field, and skips the
 * call when the field is null.
 */
package com.example.ydsport.view;

import android.widget.PopupWindow;

class OwnerDismissRelay implements PopupWindow.OnDismissListener {

	final GenderPopupWindow owner;

	OwnerDismissRelay(GenderPopupWindow genderpopupwindow) {
		owner = genderpopupwindow;
	}

	public void onDismiss() {
		if (owner.dismissListener != null) {
			owner.dismissListener.onDismiss();
		}
	}
}
