/*
 * Back-button click listener that routes through onBackPressed, so the activity's normal back
 * handling applies.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class SignupBackListener implements View.OnClickListener
{
	
	final ActionSignupActivity activity;
	
	SignupBackListener(ActionSignupActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		
		activity.onBackPressed();// 按钮按下退出当前
		
	}
}
