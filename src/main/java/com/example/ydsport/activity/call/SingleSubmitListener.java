/*
 * Click listener that logs a marker line and then calls submitSignup on ActionSingleActivity.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.LogUtil;

class SingleSubmitListener implements View.OnClickListener
{
	
	final ActionSingleActivity activity;
	
	SingleSubmitListener(ActionSingleActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		LogUtil.log("---------------dddddddddddd---");
		activity.submitSignup();
	}
}
