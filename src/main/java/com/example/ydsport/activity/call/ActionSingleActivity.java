/*
 * Runs the single-player signup screen, prefilling the name and phone from the app singleton. A
 * tap on the sign text goes to SingleSubmitListener. submitSignup shows the loading dialog and
 * runs SingleSubmitTask on a background thread, and the result reaches submitHandler. On back, a
 * set signupSuccess flag sends an "APPLY_SINGLE_SUCCESS" broadcast before the screen finishes.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;

public class ActionSingleActivity extends YDBaseActivity{
	

	LoadingDialog2 loadingDialog;
	private TextView nameText;
	EditText phoneInput,teamInput;
	private TextView mySignText;
	String mgeId;
	/**
	 * Stays false unless set elsewhere; onBackPressed reads it to decide whether to broadcast.
	 */
	boolean signupSuccess=false;

	Handler submitHandler = new SingleResultHandler(this);

	final void submitSignup() {
		loadingDialog.show("");
		//提交报名信息
		new Thread(new SingleSubmitTask(this)).start();
	}	

	
	public void initViews() {
		// The event id comes from the "mge_id" extra; a missing extras bundle throws here.
		mgeId = getIntent().getExtras().getString("mge_id");
		LinearLayout leftBackButton = (LinearLayout) findViewById(R.id.commonListBak);
		leftBackButton.setOnClickListener(new SingleBackListener(this));
		nameText = (TextView) findViewById(R.id.name);

		phoneInput = (EditText) findViewById(R.id.phone);
		teamInput = (EditText) findViewById(R.id.team);
		mySignText = (TextView) findViewById(R.id.tv_call_mySign1);

		nameText.setText(Application_ttd.getInstance().userName);
		phoneInput.setText(Application_ttd.getInstance().phoneNum);
		mySignText.setOnClickListener(new SingleSubmitListener(this));
	}

	@Override
	public void onBackPressed() {
		if (signupSuccess) {
			sendBroadcast(new Intent("APPLY_SINGLE_SUCCESS"));
		}
		// Calls finish() directly instead of super.onBackPressed(), so the broadcast is always
		// sent before the screen closes.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.action_single);
		// Created before initViews so the dialog exists before any submit tap can reach
		// submitSignup.
		loadingDialog = new LoadingDialog2(this);
		initViews();			
				
	}
}
