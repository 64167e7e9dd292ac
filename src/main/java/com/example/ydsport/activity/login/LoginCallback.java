package com.example.ydsport.activity.login;

import android.view.View;

import com.example.ydsport.R;

import org.json.JSONObject;

class LoginCallback extends QqLoginListener {
	final LoginActivity activity2;

	LoginCallback(LoginActivity activity){
		super(activity);
		this.activity2 = activity;
	}
	@Override
	protected void handleJsonResponse(JSONObject response) {
		activity2.loginWindow.setVisibility(View.GONE);
		activity2.parentWindow.setBackgroundResource(R.drawable.logo);
		activity2.loadQqUserInfo();
	}
}
