/*
 * Parses a posted response into TrainMyForm's list with parseForms and refreshes the adapter; a
 * null response is only printed.
 */
package com.example.ydsport.activity.train;

import android.os.Handler;
import android.os.Message;

class TrainMyFormDetailHandler extends Handler {
	final TrainMyForm form;

	TrainMyFormDetailHandler(TrainMyForm form) {
		this.form = form;
	}

	@Override
	public void handleMessage(Message msg) {
		String datas = (String) msg.obj;
		System.out.println("------------request---------" + datas);
		if (datas != null) {
			form.parseForms(datas);
			form.formAdapter.notifyDataSetChanged();
		}
	}
}
