/*
 * Closes the gift popup when its full-screen root, rather than one of its buttons, is tapped.
 */
package com.example.ydsport.view;

import android.view.View;

class ShakeGiftOutsideClickListener implements View.OnClickListener {

	final ShakeGiftPopup owner;

	ShakeGiftOutsideClickListener(ShakeGiftPopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public void onClick(View view) {
		owner.dismiss();
	}
}
