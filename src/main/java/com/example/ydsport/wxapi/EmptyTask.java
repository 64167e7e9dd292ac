/*
 * Runnable tied to a QqShareHelper, which notifyResult posts onto the helper's handler.
 */
package com.example.ydsport.wxapi;

class EmptyTask implements Runnable {
	final QqShareHelper helper;

	EmptyTask(QqShareHelper helper) {
		this.helper = helper;
	}

	@Override
	public void run() {

	}
}
