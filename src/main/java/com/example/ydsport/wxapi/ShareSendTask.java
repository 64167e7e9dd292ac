/*
 * Work run on the thread that startShare creates: it shares helper.params through shareToQq, then
 * sends an empty message to messageHandler.
 */
package com.example.ydsport.wxapi;

import android.os.Message;

class ShareSendTask implements Runnable {
	final QqShareHelper helper;

	ShareSendTask(QqShareHelper helper) {
		this.helper = helper;
	}

	@Override
	public void run() {
		helper.shareToQq(helper.params);
		Message message = helper.messageHandler.obtainMessage();
		helper.messageHandler.sendMessage(message);
	}
}
