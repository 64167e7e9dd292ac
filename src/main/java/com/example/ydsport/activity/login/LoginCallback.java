/*
 * Handles a QQ login response by hiding loginWindow, setting the logo as parentWindow's
 * background, and then loading the QQ user info. The response object itself is not read.
 */
package com.example.ydsport.activity.login;

import android.view.View;

import com.example.ydsport.R;

import org.json.JSONObject;

class LoginCallback extends QqLoginListener {
	final LoginActivity loginActivity;

	LoginCallback(LoginActivity activity){
		super(activity);
		this.loginActivity = activity;
	}
	@Override
	protected void handleJsonResponse(JSONObject response) {
		loginActivity.loginWindow.setVisibility(View.GONE);
		loginActivity.parentWindow.setBackgroundResource(R.drawable.logo);
		loginActivity.loadQqUserInfo();
	}
}
