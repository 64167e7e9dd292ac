/*
 * Hosts a two-page ViewPager whose pages are inflated here from the email and phone layouts, with
 * each tab wired to its own listener. The email page's button goes to RePassWordSendClickListener.
 * Both phone-page buttons share this activity's onClick, which checks the input, builds a request
 * URL and starts a worker thread. Every worker task is built with the activity, and some also get
 * a URL. startResetRequest and sendPhoneResetRequest let helper classes start further threads in
 * the same way.
 */
package com.example.ydsport.activity.login;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回密码：第一页用邮箱找回，第二页用手机验证码重设密码。
 */
public class RePassWordActivity extends YDBaseActivity implements View.OnClickListener {

	List<View> pageViews = new ArrayList<View>();
	ViewPager viewPager;
	Button resendButton;
	EditText emailInput, phoneInput;
	private EditText codeInput, passwordInput;
	String codePath;
	String emptyText;

	final Handler codeHandler = new RePassWordCountdownHandler(this);
	final Handler pageHandler = new RePassWordLoginHandler(this);
	final Handler emailHandler = new RePassWordResponseHandler(this);
	final Handler resetHandler = new RePassWordVerifyHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.repassword);
		findViewById(R.id.commonListBak).setOnClickListener(new RePassWordBackClickListener(this));
		findViewById(R.id.tv_repassword_email_tab).setOnClickListener(new RePassWordFirstTabListener(this));
		findViewById(R.id.tv_repassword_phone_tab).setOnClickListener(new RePassWordSecondTabListener(this));

		LayoutInflater inflater = getLayoutInflater();
		View emailPage = inflater.inflate(R.layout.repassword_email, null);
		View phonePage = inflater.inflate(R.layout.repassword_phone, null);
		pageViews.add(emailPage);
		pageViews.add(phonePage);
		emailInput = (EditText) emailPage.findViewById(R.id.et_repassword_email);
		emailPage.findViewById(R.id.bt_repassword_email).setOnClickListener(new RePassWordSendClickListener(this));
		phoneInput = (EditText) phonePage.findViewById(R.id.et_repassword_phone);
		codeInput = (EditText) phonePage.findViewById(R.id.et_repassword_code);
		passwordInput = (EditText) phonePage.findViewById(R.id.et_repassword_password);
		resendButton = (Button) phonePage.findViewById(R.id.bt_repassword_send);
		resendButton.setOnClickListener(this);
		phonePage.findViewById(R.id.bt_repassword_reset).setOnClickListener(this);
		// A username extra fills in the phone field, and the same null test below picks the start
		// page, so the two stay in step.
		String username = getIntent().getStringExtra("username");
		if (username != null) {
			phoneInput.setText(username);
		}

		viewPager = (ViewPager) findViewById(R.id.vp_repassword);
		viewPager.setAdapter(new RePassWordPagerAdapter(this));
		// Item 1 is chosen when a username came in, otherwise item 0; pageViews was filled with
		// the email page first and the phone page second.
		viewPager.setCurrentItem(username != null ? 1 : 0);
	}

	@Override
	public void onClick(View v) {
		// Spaces are stripped before the empty check, so "123 4567" becomes "1234567" and a field
		// of only spaces counts as empty; this check applies to both buttons.
		String phone = phoneInput.getText().toString().replaceAll(" ", "");
		if (phone.length() == 0) {
			Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
			return;
		}
		if (v.getId() == R.id.bt_repassword_send) {
			// The send task is built with only the activity, so this URL is stored in codePath
			// before the thread starts.
			codePath = AppConfig.baseUrl + "/match/Match.ashx?m=1&phone_num=" + phone;
			new Thread(new RePassWordRequestSendTask(this)).start();
		} else if (codeInput.getText().length() == 0 || passwordInput.getText().length() == 0) {
			Toast.makeText(this, "请输入验证码和新密码", Toast.LENGTH_SHORT).show();
		} else {
			// The code and password are trimmed and URI-encoded before they go into the query, so
			// a '&' or '+' in a password cannot split the parameters.
			new Thread(new RePassWordCodeTask(this, AppConfig.baseUrl + "/User/UserHandle.ashx?m=26&phone_num=" + phone
					+ "&code=" + Uri.encode(codeInput.getText().toString().trim())
					+ "&pswd=" + Uri.encode(passwordInput.getText().toString().trim()))).start();
		}
	}

	/** 验证码已发送：开始倒计时。 */
	void startResetRequest() {
		new Thread(new RePassWordCountdownTask(this)).start();
	}

	/** 发送找回密码的请求（邮箱）。 */
	void sendPhoneResetRequest(String url) {
		new Thread(new RePassWordRequestTask(this, url)).start();
	}
}
