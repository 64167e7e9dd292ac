/*
 * Feedback form: submit requires non-empty feedback text, while the phone field may be left blank.
 * On a valid submit it shows a reused loading dialog, builds requestUrl with both values
 * URL-encoded and starts FeedBackRequestTask, which receives this activity. handler and
 * loadingDialog are package-visible for that task.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.StringUtils;

/**
 * 该界面用于意见反馈
 * 
 */
public class MyFeedBackAct extends YDBaseActivity {

	private LinearLayout backLayout;
	private EditText feedbackEdit, phoneEdit;
	private Button submitButton;
	LoadingDialog loadingDialog;
	Activity activity;

	String requestUrl;
	Handler handler = new FeedBackHandler(this);

	private void init() {
		readArgs();
		initViews();
	}

	private void readArgs() {
		activity = this;
	}

	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new FeedBackCloseListener(
				this));
		feedbackEdit = (EditText) findViewById(R.id.et_feedback);
		phoneEdit = (EditText) findViewById(R.id.et_phone_num);
		submitButton = (Button) findViewById(R.id.bt_pre);
		submitButton.setOnClickListener(new FeedBackSubmitListener(
				this));
	}

	/**
	 * 提交反馈意见
	 */
	final void submitFeedBack() {
		if (StringUtils.isEmpty(feedbackEdit.getText().toString())) {
			Toast.makeText(activity, "请输入要反馈的问题", Toast.LENGTH_SHORT).show();
		} else {
			// Created lazily and reused across submits.
			if (loadingDialog == null) {
				loadingDialog = new LoadingDialog(activity);
			}
			loadingDialog.show();
			// Uri.encode keeps the user text from breaking the query string, e.g. "a&b c" becomes
			// "a%26b%20c"; an empty phone gives "phone_num=".
			requestUrl = AppConfig.baseUrl
					+ "/User/UserHandle.ashx?m=37&text="
					+ Uri.encode(feedbackEdit.getText().toString()) + "&phone_num="
					+ Uri.encode(phoneEdit.getText().toString());
			new Thread(new FeedBackRequestTask(this)).start();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_feedback_act);
		init();
	}
}
