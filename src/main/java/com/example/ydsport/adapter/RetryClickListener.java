/*
 * Button listener for the signup error dialog: closes the dialog, then sets the adapter's ready
 * flag so another request can be made.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class RetryClickListener implements View.OnClickListener {

	RetryClickListener(SignupResponseHandler outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(outer.outer.context).cancel();
		outer.outer.ready = true;
	}

	final SignupResponseHandler outer;

}
