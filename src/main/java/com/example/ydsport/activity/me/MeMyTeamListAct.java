/*
 * Shows the user's teams. The list loads on a background thread when the screen opens. A broadcast
 * receiver for the team-created action is registered at start-up and removed in onDestroy. Adding
 * a team and going back go through their own click listeners, and tapping any row opens the detail
 * screen.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.TeamListAdapter;
import com.example.ydsport.bean.MyTeamListDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

public class MeMyTeamListAct extends YDBaseActivity implements AdapterView.OnItemClickListener {

	private LinearLayout backLayout, addTeamLayout;
	private PullListView listView;
	TeamListAdapter teamAdapter;
	/** 接收数据集合 */
	ArrayList<MyTeamListDto> teamList;
	Activity activity;
	
	/**全局获取组队列表地址*/
	String teamUrl = AppConfig.baseUrl+"/Match/Team.ashx?m=2";
	LoadingDialog loadingDialog;
	
	Handler handler = new TeamListHandler(this);

	
	private void initAll(){
		// initActivity must run first: it sets activity, which the receiver registration, adapter
		// and loading dialog all use.
		initActivity();
		initViews();
		loadTeams();
	}
	
	private void initActivity(){
		activity = this;
		registerTeamReceiver();
	}
	
	private void initViews(){
		
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new TeamListCloseListener(this));
		addTeamLayout = (LinearLayout) findViewById(R.id.ll_add_team);
		addTeamLayout.setOnClickListener(new TeamListAddListener(this));
		
		listView = (PullListView) findViewById(R.id.pull_list);
		listView.setOnItemClickListener(this);
		teamList = new ArrayList<MyTeamListDto>();
		teamAdapter = new TeamListAdapter(activity);
		teamAdapter.setTeams(teamList);
		listView.setAdapter(teamAdapter);
	}
	
	/**
	 * 加载列表
	 */
	final void loadTeams(){
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(activity);
		}
		// The dialog is created on first use and reused, so later reloads show the same dialog
		// again.
		loadingDialog.show();
		
		new Thread(new TeamListLoadTask(this)).start();
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		// Every row opens the same detail screen; no position or team data is passed.
		startActivity(new Intent(activity, MeMyTeamDetailAct.class));
	}
	
	
	
	
	/**获取创建队伍的广播*/
	private TeamCreatedReceiver teamReceiver;
	private void registerTeamReceiver(){
		teamReceiver = new TeamCreatedReceiver(this);
		IntentFilter filter=new IntentFilter();
		filter.addAction("com.example.ydsport.me.creatteam.success");
		// Registered once per onCreate and paired with the unregister in onDestroy.
		activity.registerReceiver(teamReceiver, filter);
	}
	
	private void unregisterTeamReceiver(){
		activity.unregisterReceiver(teamReceiver);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_myteam_list_act);
		
		initAll();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		unregisterTeamReceiver();
	}
}
