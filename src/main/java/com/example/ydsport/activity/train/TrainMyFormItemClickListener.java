/*
 * Opens the detail of a tapped TrainMyForm row by building a train_user.ashx request with m=6 and
 * that row's id, then passing it to loadForms.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.bean.TrainMyFormDto;
import com.example.ydsport.utils.AppConfig;

class TrainMyFormItemClickListener implements AdapterView.OnItemClickListener {
	final TrainMyForm form;

	TrainMyFormItemClickListener(TrainMyForm form) {
		this.form = form;
	}

	@Override
	public void onItemClick(AdapterView<?> item, View view, int position,
			long id) {
		// needRetry works as a gate. Clearing it makes further taps do nothing until
		// TrainMyFormListHandler sets it back to true when a reply arrives.
		if (form.needRetry) {
			form.dataHelper.showLoading("");
			form.needRetry = false;
			form.selectedPosition = position;
			String requestUrl = AppConfig.baseUrl
					+ "/trainpartner/train_user.ashx?m=6&id="
					+ ((TrainMyFormDto) form.forms.get(position)).getId();
			form.loadForms(requestUrl);
		}
	}
}
