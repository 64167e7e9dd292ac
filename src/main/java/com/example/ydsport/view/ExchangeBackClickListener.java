/*
 * Closes the exchange popup when its back image is tapped, using the owner's null-checking
 * dismiss.
 */
package com.example.ydsport.view;

import android.view.View;

class ExchangeBackClickListener implements View.OnClickListener {

	final ExchangePopup owner;

	ExchangeBackClickListener(ExchangePopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public void onClick(View view) {
		owner.dismiss();
	}
}
