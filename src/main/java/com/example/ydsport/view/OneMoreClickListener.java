/*
 * Forwards a one-more button click to the gift popup's callback, which is read at click time; the
 * click is ignored when no callback is set.
 */
package com.example.ydsport.view;

import android.view.View;

class OneMoreClickListener implements View.OnClickListener {

	final ShakeGiftPopup owner;

	OneMoreClickListener(ShakeGiftPopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public void onClick(View view) {
		if (owner.oneMoreListener != null) {
			owner.oneMoreListener.onOneMoreClick();
		}
	}
}
