/*
 * Shows only the phone layout, and both of its buttons share onClick. The send button stores the
 * verification-code URL in codePath and starts RePhoneRequestSendTask. The reset button starts
 * RePhoneRequestTask with a URL that carries the phone, code and new password. Each request runs
 * on its own thread, and startPhoneCheckRequest lets helpers start RePhoneCountdownTask the same
 * way.
 */
package com.example.ydsport.activity.login;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;

/**
 * 用手机验证码重设密码（旧界面）。
 */
public class RePhoneActivity extends YDBaseActivity implements View.OnClickListener {

	Button resendButton;
	private EditText phoneInput, codeInput, passwordInput;
	String codePath;

	final Handler checkHandler = new RePhoneCountdownHandler(this);
	final Handler codeHandler = new RePhoneResponseHandler(this);
	final Handler resetHandler = new RePhoneVerifyHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.repassword_phone);
		phoneInput = (EditText) findViewById(R.id.et_repassword_phone);
		codeInput = (EditText) findViewById(R.id.et_repassword_code);
		passwordInput = (EditText) findViewById(R.id.et_repassword_password);
		resendButton = (Button) findViewById(R.id.bt_repassword_send);
		resendButton.setOnClickListener(this);
		findViewById(R.id.bt_repassword_reset).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Spaces are removed first, so a field holding only spaces counts as empty and no request
		// is sent.
		String phone = phoneInput.getText().toString().replaceAll(" ", "");
		if (phone.length() == 0) {
			Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.bt_repassword_send) {
			codePath = AppConfig.baseUrl + "/match/Match.ashx?m=1&phone_num=" + phone;
			new Thread(new RePhoneRequestSendTask(this)).start();
		} else {
			String code = codeInput.getText().toString().trim();
			String pswd = passwordInput.getText().toString().trim();
			// Both values are checked after trimming, so input made only of spaces is rejected
			// here; the trimmed, URI-encoded values are the ones sent.
			if (code.length() == 0 || pswd.length() == 0) {
				Toast.makeText(this, "请输入验证码和新密码", Toast.LENGTH_SHORT).show();
				return;
			}
			new Thread(new RePhoneRequestTask(this, AppConfig.baseUrl + "/User/UserHandle.ashx?m=26&phone_num=" + phone
					+ "&code=" + Uri.encode(code)
					+ "&pswd=" + Uri.encode(pswd))).start();
		}
	}

	/** 验证码已发送：开始倒计时。 */
	void startPhoneCheckRequest() {
		new Thread(new RePhoneCountdownTask(this)).start();
	}
}
