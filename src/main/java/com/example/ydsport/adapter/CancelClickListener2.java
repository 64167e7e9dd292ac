/*
 * Click listener that cancels the dialog returned by AlertDialogs.getDialog for the context of the
 * handler's owner.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelClickListener2 implements View.OnClickListener {
final SignUpResponseHandler outer;
	
CancelClickListener2(SignUpResponseHandler outer) {
	this.outer = outer;
}
	
	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(outer.owner.context)
		.cancel();
	}
	

}
