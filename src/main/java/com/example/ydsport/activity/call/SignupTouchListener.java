/*
 * Touch listener that hides the soft keyboard for windowLayout on any touch and returns true,
 * consuming the event so it goes no further.
 */
package com.example.ydsport.activity.call;

import android.view.MotionEvent;
import android.view.View;

import com.example.ydsport.utils.DeviceUtils;

class SignupTouchListener implements View.OnTouchListener
{
	
	final ActionSignupActivity activity;
	
	SignupTouchListener(ActionSignupActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		DeviceUtils.hideKeyboard(activity, activity.windowLayout);// 点击外部隐藏键盘
		return true;
	}
	
}
