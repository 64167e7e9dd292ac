/*
 * Handles the reply for a tapped form. It closes the loading view, parses the reply with
 * parseFormDetail, and opens TrainOriderActivity with the first detail under the "trainMyFormDto"
 * extra.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

import java.io.Serializable;

class TrainMyFormListHandler extends Handler {
	final TrainMyForm form;

	TrainMyFormListHandler(TrainMyForm form) {
		this.form = form;
	}

	@Override
	public void handleMessage(Message msg) {
		String datas = (String) msg.obj;
		LogUtil.log("------------request---------" + datas);
		form.dataHelper.dismissLoading();
		if (datas != null) {
			form.parseFormDetail(datas);
			Intent intent = new Intent(form, TrainOriderActivity.class);
			Bundle bundle = new Bundle();
			// Expects parsing to leave at least one entry, and that entry must be Serializable for
			// the cast to succeed.
			bundle.putSerializable("trainMyFormDto", (Serializable) form.formDetails.get(0));
			intent.putExtras(bundle);
			form.startActivity(intent);
			// Taps are re-enabled whether or not a reply came back.
			form.needRetry = true;
		} else
			form.needRetry = true;
	}
}
