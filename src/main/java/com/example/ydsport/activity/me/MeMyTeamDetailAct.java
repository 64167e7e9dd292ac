/*
 * Team detail screen. It sets the layout, then wires the back button and the member, application
 * and change-information rows to click listeners. Each listener is built with this activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;

public class MeMyTeamDetailAct extends YDBaseActivity {
	
	private LinearLayout backLayout;
	private RelativeLayout memberLayout;
	private RelativeLayout applyLayout;
	private RelativeLayout changeInfoLayout;
	
	
	private Activity activity;

	
	/**
	 * Runs only after setContentView in onCreate, because initViews looks up views in that layout.
	 */
	private void initAll(){
		initActivity();
		initViews();
		initExtras();
	}
	
	private void initActivity(){
		activity = this;
	}
	
	private void initViews(){
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new TeamDetailCloseListener(this));
		
		
		// Each row gets its own listener class, so each tap can be handled separately.
		memberLayout = (RelativeLayout) findViewById(R.id.rl_team_member);
		memberLayout.setOnClickListener(new TeamDetailEmptyClickListener(this));
		applyLayout = (RelativeLayout) findViewById(R.id.rl_team_apply);
		applyLayout.setOnClickListener(new TeamDetailEmptyClickListener2(this));
		changeInfoLayout = (RelativeLayout) findViewById(R.id.rl_team_change_information);
		changeInfoLayout.setOnClickListener(new TeamDetailEmptyClickListener3(this));
	}
	
	private void initExtras(){
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_myteam_detail_act);
		
		initAll();
	}
}
