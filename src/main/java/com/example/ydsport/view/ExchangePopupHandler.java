/*
 * Handler bound to an exchange popup; its switch has only a default case, so every message is
 * ignored.
 */
package com.example.ydsport.view;

import android.os.Handler;
import android.os.Message;

class ExchangePopupHandler extends Handler {

	final ExchangePopup owner;

	ExchangePopupHandler(ExchangePopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			return;
		}
	}
}
