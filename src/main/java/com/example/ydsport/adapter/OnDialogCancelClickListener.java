/*
 * Click listener that cancels the dialog AlertDialogs.getDialog returns for outer.owner.context;
 * the handler is kept in the outer field.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class OnDialogCancelClickListener implements View.OnClickListener {

	OnDialogCancelClickListener(SignUpResponseHandler outer){
		this.outer = outer;
	}
	
	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(outer.owner.context)
		.cancel();
	}
	
	final SignUpResponseHandler outer;
	
}
