/*
 * Dial handler for one booking row: it shows the seller's phone number in a long toast, then
 * starts a call intent for that number.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class TrainFormCallListener implements View.OnClickListener {
	final TrainFormAdapter adapter;
	final int position;

	TrainFormCallListener(TrainFormAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
			Toast.makeText(adapter.context, adapter.trainFormList.get(position).getSellerPhoneNum(), Toast.LENGTH_LONG).show();
			// ACTION_CALL places the call without a dialer confirmation and needs the CALL_PHONE
			// permission, else startActivity throws a SecurityException; a number 12345 becomes
			// the URI tel:12345.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + adapter.trainFormList.get(position).getSellerPhoneNum()));
			adapter.context.startActivity(intent);
	}
}
