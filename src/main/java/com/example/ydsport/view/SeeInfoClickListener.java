/*
 * Forwards a see-info button click to the gift popup's callback, which is read at click time; the
 * click is ignored when no callback is set.
 */
package com.example.ydsport.view;

import android.view.View;

class SeeInfoClickListener implements View.OnClickListener {

	final ShakeGiftPopup owner;

	SeeInfoClickListener(ShakeGiftPopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public void onClick(View view) {
		if (owner.seeInfoListener != null) {
			owner.seeInfoListener.onSeeInfoClick();
		}
	}
}
