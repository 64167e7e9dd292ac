/*
 * Runs the second step of a two-person signup that does not use real names. onCreate calls
 * initData, which loads the login session, the "event_item_id" extra and the loading dialog, then
 * builds the views. A tap on the partner row goes to ChooseFriendClickListener. A RESULT_OK result
 * stores the partner id and name and swaps the hint for the name. The submit button goes to
 * SubmitClickListener. submitPartner refuses to continue until a partner is chosen; otherwise it
 * runs SubmitSignUpTask on a thread, and the result reaches handler.
 */
package com.example.ydsport.activity.call;

import android.app.Activity;
import android.content.Intent;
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
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.UserSession;

public class ActionUnRealNameSingTowUpAct extends YDBaseActivity {

	private Button preButton;
	EditText teamNameInput;
	private TextView singupNameText;
	private LoginDto loginDto;
	Activity activity;
	String eventItemId;
	private LinearLayout backLayout;
	private LinearLayout partnerLayout;
	private TextView partnerHintText;
	private TextView partnerText;
	String partnerId;
	private String partnerName;
	String responseText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.action_unreal_name_singup_two_act);
		initData();
	}

	private void initData() {
		loadUser();
		initViews();

	}
	/**
	 * Must run before initViews, which reads loginDto and needs the dialog. getExtras() is
	 * dereferenced directly, so the extras bundle is required.
	 */
	private void loadUser(){
		activity = this;
		loginDto = UserSession.getLoginDto();
		
		eventItemId = getIntent().getExtras().getString("event_item_id");
		loadingDialog = new LoadingDialog2(activity);
	}
	
	private void initViews() {
		
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);

		backLayout.setOnClickListener(new CloseClickListener2(this));
		
		partnerLayout = (LinearLayout) findViewById(R.id.ll_choose_my_partner);

		singupNameText = (TextView) findViewById(R.id.tv_singup_name);
		singupNameText.setText(loginDto.getUser().getName());
		
		teamNameInput = (EditText) findViewById(R.id.et_team_name);
		
		partnerText = (TextView) findViewById(R.id.tv_my_partner);
		partnerHintText = (TextView) findViewById(R.id.tv_my_partner_hint);
		// The hint shows and the partner name stays hidden until onActivityResult receives a
		// choice.
		partnerText.setVisibility(View.GONE);
		partnerHintText.setVisibility(View.VISIBLE);
		partnerLayout.setOnClickListener(new ChooseFriendClickListener(this));
		
		preButton = (Button) findViewById(R.id.bt_pre);
		preButton.setOnClickListener(new SubmitClickListener(this));

	}
	
	LoadingDialog2 loadingDialog;
	
	final void submitPartner(){

		LogUtil.d("------partnerId333-----"+partnerId);

		// Both values are set only in onActivityResult, so a submit before choosing a partner just
		// shows the toast.
		if (StringUtils.isEmpty(partnerId)||StringUtils.isEmpty(partnerName)) {
			
			LogUtil.d("------partnerId444-----"+partnerId);
			
			Toast.makeText(activity, "请先选择队友", Toast.LENGTH_SHORT).show();
		}else{
			loadingDialog.show("");	
			new Thread(new SubmitSignUpTask(this)).start();
		}
	}
	
	Handler handler = new PartnerSignUpHandler(this);
	
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {	
			 super.onActivityResult(requestCode, resultCode, data);
			 // Only RESULT_OK is handled, and requestCode is ignored. A cancelled choice leaves
			 // any earlier partner in place.
			 switch (resultCode) {
				case RESULT_OK:
					LogUtil.d("------partnerId111-----"+partnerId);
					partnerId = data.getExtras().getString("partnerId");
					LogUtil.d("------partnerId222-----"+partnerId);
					partnerName = data.getExtras().getString("partnerName");
					partnerHintText.setVisibility(View.GONE);
					partnerText.setVisibility(View.VISIBLE);
					partnerText.setText(partnerName);
					break;
				}
			 
		 }
}
