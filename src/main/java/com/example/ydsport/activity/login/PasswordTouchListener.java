/*
 * Touching the password field shows its cursor and posts a scroll-down task on the login scroll
 * view. Returning false lets the field still receive the touch and take focus.
 */
package com.example.ydsport.activity.login;

import android.view.MotionEvent;
import android.view.View;

class PasswordTouchListener implements View.OnTouchListener {

	final LoginActivity activity;

	PasswordTouchListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.passwordInput.setCursorVisible(true);
		activity.loginScrollView.post(new LoginScrollDownTask(activity));
		return false;
	}
}
