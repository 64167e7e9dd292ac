/*
 * Binds a phone number, or starts a change of the bound number, using an SMS verification code.
 * The current number comes from the "phone_num" extra. If it is empty, the new-number form is
 * shown and the button is wired to BindPhoneSubmitListener; otherwise the bound number is shown
 * and BindPhoneModeListener is used. requestVerifyCode builds requestUrl and starts
 * CodeRequestTask. startGetCode, tickCountdown and resetCodeButton drive the code button's state,
 * and handler posts countdownTask once a second. submitBinding checks the typed code against
 * verifyCode, then starts BindPhoneRequestTask with params.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;

import java.util.HashMap;
import java.util.Map;

public class MyBaseMessageBangDingPhoneNumAct extends YDBaseActivity {
	/*
	 * 更换手机号码
	 */
	private LinearLayout backLayout;
	private TextView oldNumText;
	private EditText codeEdit;

	LinearLayout newNumLayout;
	LinearLayout hasNumLayout;
	EditText phoneEdit;
	private Button codeButton;
	Button confirmButton;;
	/**
	 * Starts as the bound number from the intent, then is overwritten with the typed number by
	 * requestVerifyCode and submitBinding.
	 */
	String phoneNum = "";
	String requestUrl;
	/**
	 * submitBinding compares the typed code to this. The typed code must be non-empty to reach
	 * that check, so nothing matches while this is still empty.
	 */
	String verifyCode = "";

	Activity activity;

	Map<String, String> params = new HashMap<String, String>();
	private final int countdownSeconds = 60;
	/**
	 * Reset to countdownSeconds by startGetCode and shown by tickCountdown, e.g. "重发验证码(60)".
	 */
	int remainingSeconds = 60;
	Handler handler = new BindPhoneHandler(
			this);
	
	private void init() {
		readPhoneArg();
		initViews();
	}
	private void readPhoneArg() {
		activity = this;
		// The activity must be started with extras; getExtras() returns null otherwise, and this
		// line would throw.
		phoneNum = this.getIntent().getExtras().getString("phone_num");
	}

	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new BindPhoneCloseListener(
				this));
		// 已绑定
		hasNumLayout = (LinearLayout) findViewById(R.id.ll_has_num);
		// 未绑定
		newNumLayout = (LinearLayout) findViewById(R.id.ll_new_num);
		// 绑定的手机号码
		oldNumText = (TextView) findViewById(R.id.old_num);
		// 新手机号码
		phoneEdit = (EditText) findViewById(R.id.tv_right_tel_number);
		// 获取验证码
		codeButton = (Button) findViewById(R.id.bt_get_verification_code);
		// 验证码
		codeEdit = (EditText) findViewById(R.id.tv_right_verification_code);
		// 确定
		confirmButton = (Button) findViewById(R.id.bt_qd);
		// 显示旧的手机号
		oldNumText.setText(phoneNum);
		// 判断是否有手机号
		if (StringUtils.isEmpty(phoneNum)) {
			// No bound number: hide the old-number block and show the input form with a "绑定"
			// button.
			hasNumLayout.setVisibility(View.GONE);
			newNumLayout.setVisibility(View.VISIBLE);
			confirmButton.setText("绑定");
			confirmButton.setOnClickListener(new BindPhoneSubmitListener(
					this));
		} else {
			// A number is already bound: show it and use "更换", which goes to a different listener
			// instead of submitting.
			hasNumLayout.setVisibility(View.VISIBLE);
			newNumLayout.setVisibility(View.GONE);
			confirmButton.setText("更换");
			confirmButton.setOnClickListener(new BindPhoneModeListener(
					this));
		}
		codeButton.setOnClickListener(new BindPhoneCheckListener(
				this));
	}

	/**
	 * 提交绑定手机号码
	 */
	final void submitBinding() {
		phoneNum = phoneEdit.getText().toString();
		if (StringUtils.isEmpty(phoneNum)) {
			Toast.makeText(activity, "请输入手机号码", Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(codeEdit.getText().toString())) {
			Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
		} else if (!verifyCode.equals(codeEdit.getText().toString())) {
			resetCodeButton();
			Toast.makeText(activity, "请检查验证码是否正确或者过期",
					Toast.LENGTH_SHORT).show();
		} else {
			// Params are built from the token, the device IMEI, the constant 3, the stored code
			// and the new number.
			params = RequestParams.verifyCodeParams(
					TokenManager.getToken(activity), Application_ttd
							.getInstance().getImei(this), 3, verifyCode, phoneNum);
			new Thread(new BindPhoneRequestTask(this)).start();
		}

	}

	/**
	 * 重置验证码发送按钮的显示
	 */
	final void resetCodeButton() {
		codeButton.setText("发送验证码");
		codeButton.setTextColor(getResources().getColor(R.color.white));
		// Removing the pending countdownTask stops the countdown, so the label doesn't flip back
		// to a timer.
		handler.removeCallbacks(countdownTask);
		codeButton.setEnabled(true);
	}

	/**
	 * 正在获取验证码时暂停发送验证码
	 */
	final void startGetCode() {
		codeButton.setTextColor(getResources().getColor(R.color.white));
		codeButton.setEnabled(false);
		// "正在获取..." is shown only when a number was typed; otherwise the button is only disabled.
		if (StringUtils.isNotEmpty(phoneEdit.getText().toString())) {
			codeButton.setText("正在获取...");
		}
		remainingSeconds = countdownSeconds;
	}

	/**
	 * 发送验证码之后，指示剩余时间
	 */
	final void tickCountdown() {
		codeButton.setEnabled(false);
		codeButton.setText("重发验证码(" + this.remainingSeconds + ")");
		codeButton.setTextColor(getResources().getColor(R.color.white));
		// Schedules countdownTask on handler 1000 ms later; a later resetCodeButton cancels it.
		handler.postDelayed(countdownTask, 1000);
	}

	/**
	 * 向服务器发出请求，获取和后台交互的验证码
	 */
	final void requestVerifyCode() {
		if (StringUtils.isNotEmpty(phoneEdit.getText().toString())) {
			phoneNum = phoneEdit.getText().toString();
			// The typed number is appended as the phone_num query value after AppConfig.matchUrl.
			requestUrl = AppConfig.matchUrl + "&m=1&phone_num="
					+ phoneNum;
			new Thread(new CodeRequestTask(this)).start();
		} else {
			Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * 获取验证码倒计时
	 */
	private Runnable countdownTask = new CountdownTickTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_activity_bangding_phone_num);
		init();
	}
}
