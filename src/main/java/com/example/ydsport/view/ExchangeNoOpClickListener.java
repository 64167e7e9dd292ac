/*
 * Click handler for the exchange popup's root that does nothing, so tapping the root does not
 * dismiss it as it does in the menu and gift popups.
 */
package com.example.ydsport.view;

import android.view.View;

class ExchangeNoOpClickListener implements View.OnClickListener {

	final ExchangePopup owner;

	ExchangeNoOpClickListener(ExchangePopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public void onClick(View view) {
	}
}
