/*
 * Runs a one-page, non-real-name signup form. onCreate loads the login session, then shows the
 * user's name and prefills the input bound to the phone field with the login's phone number. The
 * bt_pre button goes to ConfirmClickListener and the back row to CloseSignUpClickListener.
 */
package com.example.ydsport.activity.call;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;

public class ActionUnRealNameSingUpAct extends YDBaseActivity {

	private Button preButton;
	EditText teamNameInput,nameInput;
	private TextView singupNameText;
	private LoginDto loginDto;
	Activity activity;
	private LinearLayout backLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.action_unreal_name_singup_act);
		initData();
	}

	private void initData() {
		loadUser();
		initViews();

	}
	/**
	 * Runs before initViews, which reads the user name and phone from loginDto.
	 */
	private void loadUser(){
		activity = this;
		loginDto = UserSession.getLoginDto();
	}
	
	private void initViews() {
		
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		
		backLayout.setOnClickListener(new CloseSignUpClickListener(this));
		
		singupNameText = (TextView) findViewById(R.id.tv_singup_name);
		singupNameText.setText(loginDto.getUser().getName());
		
		teamNameInput = (EditText) findViewById(R.id.et_team_name);
		// nameInput is bound to the phone-number field and receives the login phone number.
		nameInput = (EditText) findViewById(R.id.et_phone_num);
		nameInput.setText(loginDto.getUser().getPhoneNum());
		
		
		preButton = (Button) findViewById(R.id.bt_pre);
		preButton.setOnClickListener(new ConfirmClickListener(this));

	}


}
