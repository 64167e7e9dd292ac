/*
 * Registration screen that collects a phone number, a password typed twice, a nickname and a
 * verification code. The send-code button checks for a non-empty phone number, stores the request
 * URL in sendCodeUrl and starts a background thread. The register button builds registUrl and then
 * validates the input. When validation passes, it shows a loading dialog and starts a different
 * task thread. Each task gets this activity; the public Handler fields are the message targets the
 * tasks can use to get back to the UI thread.
 */
package com.example.ydsport.activity.login;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;

/**
 * 注册页面
 */
public class RegisActivity extends YDBaseActivity implements View.OnClickListener
{

	/**
	 * 返回的主界面
	 */
	private LinearLayout backLayout;
	/**
	 * 手机
	 */
	EditText phoneEdit;
	/**
	 * 密码
	 */
	EditText userNameEdit;
	/**
	 * 确认密码
	 */
	EditText passwordConfirmEdit;
	/**
	 * 发送验证码
	 */
	Button sendCodeButton;

	private Button sureSendButton;

	private EditText codeEdit;
	private EditText nickEdit;
	String sendCodeUrl = "";
	/**
	 * 注册地址
	 */
	String registUrl;
	/**
	 * 加载中
	 */
	LoadingDialog2 loadingDialog;
	/**
	 * 删除
	 */
	private ImageView deleteImage;

	/**
	 * Each handler is created with this activity, so the handler objects last as long as the
	 * activity does.
	 */
	public Handler sendCodeHandler = new RegisResponseHandler(RegisActivity.this);

	public Handler registHandler = new RegisResultHandler(this);

	public Handler checkHandler = new RegisCountdownHandler(this);

	Handler commonHandler = new RegisLoginResponseHandler(this);

	public void initViews()
	{
		deleteImage = (ImageView) findViewById(R.id.iv_delete);
		deleteImage.setOnClickListener(new RegisBackListener(this));
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new RegisNavBackListener(this));

		loadingDialog = new LoadingDialog2(this);
		phoneEdit = (EditText) findViewById(R.id.et_regis_phone);
		userNameEdit = (EditText) findViewById(R.id.et_regis_usename);
		passwordConfirmEdit = (EditText) findViewById(R.id.et_regis_sure);
		codeEdit = (EditText) findViewById(R.id.et_regis_code);
		sendCodeButton = (Button) findViewById(R.id.tv_regis_send);
		sendCodeButton.setOnClickListener(this);
		sureSendButton = (Button) findViewById(R.id.tv_regis_suresend);
		sureSendButton.setOnClickListener(this);
		nickEdit = (EditText) findViewById(R.id.et_regis_nc);
	}

	/**
	 * The dialog is shown before the thread starts, so it is visible for the whole request.
	 */
	public void showLoadingAndRegist()
	{

		loadingDialog.showWithMessage("加载中。。。");
		new Thread(new RegisCodeRequestTask(this)).start();
	}

	/**
	 * Called only after sendCodeUrl has been set in onClick.
	 */
	public void requestSendCode()
	{

		new Thread(new RegisSendRequestTask(this)).start();

	}

	public void requestRegist()
	{
		new Thread(new RegisCountdownTask(this)).start();
	}

	public void requestCheck()
	{
		new Thread(new RegisRequestTask(this)).start();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tv_regis_send:// 发送验证码
			// All spaces are removed first, so an input of only spaces counts as empty and "138
			// 0013" is sent as "1380013".
			if (phoneEdit.getText().toString().replaceAll(" ", "").equals(""))
			{
				Toast.makeText(RegisActivity.this, "请输入手机号\t", Toast.LENGTH_SHORT).show();
			}
			else
			{
				sendCodeUrl = AppConfig.baseUrl + "/match/Match.ashx?m=1&phone_num="
						+ phoneEdit.getText().toString().replaceAll(" ", "");
				LogUtil.log("----------CODE_PATH-----------------" + sendCodeUrl);
				requestSendCode();
			}
			break;
		case R.id.tv_regis_suresend:// 注册
			// registUrl is built before validation. Each value has its spaces removed and is
			// URL-encoded, the phone number fills both un and phone_num, and the pswd value comes
			// from userNameEdit.
			registUrl = AppConfig.baseUrl + "/User/UserHandle.ashx?m=38&un="
					+ Uri.encode(phoneEdit.getText().toString().replaceAll(" ", "")) + "&pswd="
					+ Uri.encode(userNameEdit.getText().toString().replaceAll(" ", "")) + "&rn="
					+ Uri.encode(nickEdit.getText().toString().replaceAll(" ", "")) + "&r_coach=&phone_num="
					+ Uri.encode(phoneEdit.getText().toString().replaceAll(" ", "")) + "&code="
					+ Uri.encode(codeEdit.getText().toString().replaceAll(" ", ""));

			// 日志中隐藏密码
			LogUtil.log("----PATH----" + registUrl.replaceAll("pswd=[^&]*", "pswd=***"));

			// Compares the raw texts without removing spaces, so "ab " and "ab" are reported as a
			// mismatch even though both would be sent as "ab".
			if (userNameEdit.getText().toString().equals(passwordConfirmEdit.getText().toString()))
			{
				// The nickname is checked only after the passwords match; an all-space nickname
				// counts as empty.
				if (!nickEdit.getText().toString().replaceAll(" ", "").equals(""))
				{
					showLoadingAndRegist();
				}
				else
				{
					Toast.makeText(RegisActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
				}

			}
			else
			{
				Toast.makeText(RegisActivity.this, "请确认密码", Toast.LENGTH_SHORT).show();
				// Only the confirmation field is cleared, so the first password entry stays filled
				// in.
				passwordConfirmEdit.setText("");
			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.regis);
		initViews();

	}

}
