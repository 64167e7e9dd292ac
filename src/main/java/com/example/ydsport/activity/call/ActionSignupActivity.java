/*
 * Runs the doubles signup screen for one event item. onCreate registers a broadcast receiver first
 * and then builds the views, filling the banner, name and description from the intent extras. The
 * sign button checks that both name inputs are valid. If they are, it shows a loading dialog and
 * starts SignupTask on a background thread, and the result reaches submitHandler. loadSignupData
 * starts SubmitNameTask the same way, with loadHandler alongside it. The receiver registered in
 * onCreate is removed again in onDestroy.
 */
package com.example.ydsport.activity.call;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.InputValidator;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.RoundAngleImageView;

import java.util.ArrayList;

public class ActionSignupActivity extends YDBaseActivity implements View.OnClickListener {

	TextView warnText;
    LinearLayout windowLayout;
    LoadingDialog2 loadingDialog;

	Button signButton;
	EditText teamsInput;

	EditText nameInput, userNameInput;
	ActionDataDto actionData;
	String extraText;
	/** 队友的运动员id */
	String rtCode;
	private ActionDataDto actionItemData;
	private RoundAngleImageView bannerImage;
	private TextView dataText, nameText, titleText;
	private Application_ttd app;
	private TextView myNameText;

	private ArrayList<FunItem> funItems;

	private RegisterSuccessReceiver receiver;

	Handler submitHandler = new SignupResultHandler(this);

	Handler loadHandler = new SignupAckHandler(this);

	/**
	 * Submits only when both the partner-name and user-name inputs pass InputValidator. Otherwise
	 * it shows an alert closed by CancelDialogListener and starts no request. The loading dialog
	 * is shown before the thread starts, so it is already up while the request runs.
	 */
	final void validateAndSubmit() {
		if (InputValidator.isValid(nameInput)&&InputValidator.isValid(userNameInput)) {
			loadingDialog.show(getResources().getString(R.string.check_ing));
			submitSignup();
		}else{
			AlertDialogs.showMessage(this, getResources().getString(R.string.inputwarn), getResources().getString(R.string.allright), new CancelDialogListener(this));
		}
	}

	/**
	 * Builds a one-entry function list whose register item is wired to RegisterCallback.
	 */
	private void initFunItems() {
		funItems = new ArrayList<FunItem>();
		FunItem registerItem = new FunItem(getResources().getString(R.string.beregis), new RegisterCallback(this));
		funItems.add(registerItem);
	}

	
	/**
	 * Must pair with registerSignupReceiver, because unregisterReceiver throws
	 * IllegalArgumentException for a receiver that is not registered.
	 */
	private void unregisterSignupReceiver(){
		unregisterReceiver(receiver);
	}
	public void initViews() {

		teamsInput=(EditText) findViewById(R.id.teams);
	
		LinearLayout leftBackButton = (LinearLayout) findViewById(R.id.commonListBak);

		leftBackButton.setOnClickListener(new SignupBackListener(this));

		windowLayout = (LinearLayout) findViewById(R.id.window);

		windowLayout.setOnTouchListener(new SignupTouchListener(this));

		myNameText = (TextView) findViewById(R.id.et_call_action_mename);

		// Needs app to be set already; onCreate assigns it before calling initViews.
		myNameText.setText(app.userName);

		initFunItems();

		((TextView) findViewById(R.id.commonListTitle)).setText("双打报名");
		titleText = (TextView) findViewById(R.id.title);
		titleText.setText("项目");
		loadingDialog = new LoadingDialog2(this);
		// getExtras() is dereferenced directly, so this screen must be started with an extras
		// bundle. The banner, name and description below all come from the "ActionDataDto_it"
		// extra.
		actionData = (ActionDataDto) getIntent().getExtras().get("ActionDataDto");
		actionItemData = (ActionDataDto) getIntent().getExtras().get("ActionDataDto_it");

		bannerImage = (RoundAngleImageView) findViewById(R.id.iv_call_action_sign);

		dataText = (TextView) findViewById(R.id.tv_call_data);

		nameText = (TextView) findViewById(R.id.tv_call_name);

		dataText.setText(actionItemData.getDescription());

		nameText.setText(actionItemData.getName());

		signButton = (Button) findViewById(R.id.btn_call_allsign);

		signButton.setOnClickListener(this);

		nameInput = (EditText) findViewById(R.id.et_call_action_name);
		userNameInput = (EditText) findViewById(R.id.et_call_action_usename);
		warnText = (TextView) findViewById(R.id.tv_call_warn);


		ImageLoaderUtils.displayImage2(bannerImage, actionItemData.getBannerImgUrl());

	}
	//提交报名信息
	public void submitSignup(){
		// Runs off the main thread, so any view updates from the task have to go back through the
		// handlers.
		new Thread(new SignupTask(this)).start();
	}

	//加载报名信息
	public void loadSignupData(){
		loadingDialog.show(getResources().getString(R.string.load_ing));
		new Thread(new SubmitNameTask(this)).start();
	}


	public void registerSignupReceiver(){
		receiver =new RegisterSuccessReceiver(this);
		IntentFilter intentFilter=new IntentFilter();
		// Only broadcasts sent with exactly this action string reach the receiver.
		intentFilter.addAction("com.example.ydsport.call.register.other.success");
		registerReceiver(receiver, intentFilter);


	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// The sign button is the only view routed to this listener, so other ids fall through and
		// do nothing.
		switch (v.getId()) {
			case R.id.btn_call_allsign:{
				LogUtil.d("-------------------dins-----------");
				validateAndSubmit();
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: app has to be assigned before initViews reads app.userName.
		Application_ttd.getInstance().addActivity(this);
		this.setContentView(R.layout.call_action_sign);
		app = Application_ttd.getInstance();
		registerSignupReceiver();
		initViews();
		
	}

	@Override
	protected void onDestroy() {	
		super.onDestroy();
		// Balances the registration made in onCreate.
		unregisterSignupReceiver();
	}
}
