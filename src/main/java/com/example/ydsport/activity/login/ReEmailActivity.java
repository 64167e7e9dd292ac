/*
 * Shows the single email layout and wires its button to SendEmailClickListener. sendResetEmail
 * runs ReEmailRequestTask for the given URL on a new thread, which keeps the network call off the
 * UI thread.
 */
package com.example.ydsport.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;

/**
 * 用邮箱找回密码（旧界面）。
 */
public class ReEmailActivity extends YDBaseActivity {

	EditText emailInput;
	final Handler handler = new ReEmailResponseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.repassword_email);
		emailInput = (EditText) findViewById(R.id.et_repassword_email);
		findViewById(R.id.bt_repassword_email).setOnClickListener(new SendEmailClickListener(this));
	}

	void sendResetEmail(String url) {
		new Thread(new ReEmailRequestTask(this, url)).start();
	}
}
