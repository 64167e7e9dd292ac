/*
 * Account activation screen for a phone number passed in by the launching Intent, along with
 * password and token extras. initAll reads the extras, binds views and listeners, then shows the
 * number. requestActivateCode and activateAccount each set a URL field and start a background task
 * thread; registNew starts a third task. mainHandler and codeHandler are created with the activity
 * and are available to those tasks for returning to the UI thread.
 */
package com.example.ydsport.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

public class RegisAndCheckActivity extends YDBaseActivity
{
	Activity activity;
	String phoneNum;
	/**
	 * 密码
	 */
	String password;
	String token;
	private TextView phoneTextView;
	TextView getCodeView;
	/**
	 * 验证码
	 */
	EditText codeEdit;
	private Button activateButton;
	/**
	 * 注册
	 */
	private Button registNewButton;
	private String getCodeUrl = "";
	String activateUrl = "";

	Handler mainHandler = new RegisAndCheckHandler(this);
	public Handler codeHandler = new RegisAndCheckCountdownHandler(this);

	/**
	 * 初始化页面
	 */
	private void initAll()
	{
		// bindViews must run before showPhone, because showPhone writes into phoneTextView.
		readIntentExtras();
		bindViews();
		showPhone();
	}

	private void readIntentExtras()
	{
		activity = this;
		// getExtras() must return a bundle here, because .get is called on it directly; the
		// password is read under the key "passward".
		phoneNum = (String) getIntent().getExtras().get("phoneNum");// 手机号
		password = (String) getIntent().getExtras().get("passward");// 密码
		token = (String) getIntent().getExtras().get("token");
		if (StringUtils.isEmpty(phoneNum))
		{

		}
	}

	private void bindViews()
	{
		((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new RegisAndCheckCloseListener(this));
		phoneTextView = (TextView) findViewById(R.id.tv_phone_num);
		getCodeView = (TextView) findViewById(R.id.tv_get_code);
		codeEdit = (EditText) findViewById(R.id.et_code);
		activateButton = (Button) findViewById(R.id.bt_activate);
		registNewButton = (Button) findViewById(R.id.bt_regist_new);
		getCodeView.setOnClickListener(new RegisAndCheckClearListener(this));
		activateButton.setOnClickListener(new RegisAndCheckSubmitListener(this));
		registNewButton.setOnClickListener(new RegisAndCheckJumpListener(this));
	}

	private void showPhone()
	{
		phoneTextView.setText(phoneNum);
	}

	// 请求验证码
	public void requestActivateCode()
	{
		// The code request URL carries only the method parameter m=39 and no phone number.
		getCodeUrl = AppConfig.baseUrl + "/user/userhandle.ashx?m=39";
		LogUtil.log("--get_code_url--" + getCodeUrl);
		new Thread(new RegisAndCheckUserTask(this)).start();
	}

	// 绑定用户
	public void activateAccount()
	{
		// The code is trimmed, so input of only whitespace is rejected with a toast and no request
		// is started.
		if (StringUtils.isEmpty(codeEdit.getText().toString().trim()))
		{
			Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Only the trimmed code is added to the m=40 request; the thread starts only after
			// activateUrl is set.
			activateUrl = AppConfig.baseUrl + "/user/userhandle.ashx?m=40&code="
					+ codeEdit.getText().toString().trim();
			LogUtil.log("--activate_username_url--" + activateUrl);
			new Thread(new RegisAndCheckBindTask(this)).start();
		}
	}

	public void registNew()
	{
		// Starts its task without reading any input field.
		new Thread(new RegisAndCheckCountdownTask(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regis_check);
		initAll();
	}

}
