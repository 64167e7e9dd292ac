/*
 * Handler bound to a gift popup; its switch has only a default case, so every message is dropped.
 */
package com.example.ydsport.view;

import android.os.Handler;
import android.os.Message;

class ShakeGiftHandler extends Handler {

	final ShakeGiftPopup owner;

	ShakeGiftHandler(ShakeGiftPopup shakegiftpopup) {
		owner = shakegiftpopup;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			return;
		}
	}
}
