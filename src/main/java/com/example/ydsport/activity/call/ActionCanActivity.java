/*
 * Sign-up screen for an event: onCreate reads the passed action list, the chosen item and its Id,
 * binds ActionDisAdapter, and registers a receiver. Network work runs on new threads, whose
 * results come back through the three handlers. For anonymous singles, the team and phone arrive
 * as the result of request 300, which shows the loading dialog and starts the submit runnable.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ActionDisAdapter;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;

import java.util.List;

/**
 * 选择项目、组别后报名
 */
public class ActionCanActivity extends YDBaseActivity {

	List<ActionDataDto> actionList;
	int position;
	ActionDisAdapter adapter;
	boolean applying = true;
	ActionDataDto item;
	/**
	 * team and phone are filled in onActivityResult just before SubmitEnrollPostRunnable is
	 * started with this activity.
	 */
	String actionId, team, phone, url;
	LoadingDialog2 loadingDialog;
	Handler actionHandler = new ActionResultHandler(this);
	Handler joinHandler = new CallSignupHandler(this);
	Handler applyHandler = new ActionSubmitHandler(this);
	private ActionBroadcastReceiver2 receiver;

	public void requestJoinMatch(String url, int pos) {
		new Thread(new FetchMessageRunnable(this, url, pos)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.action_can);
		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry extras with actionList, item and Id. Without extras,
		// getExtras returns null and this line throws.
		actionList = (List<ActionDataDto>) bundle.getSerializable("actionList");
		item = (ActionDataDto) bundle.getSerializable("item");
		actionId = bundle.getString("Id");
		Application_ttd.getInstance().chooseState = 10000;
		loadingDialog = new LoadingDialog2(this);
		((TextView) findViewById(R.id.commonListTitle)).setText(item.getName());
		((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new BackClickListener3(this));
		ListView listView = (ListView) findViewById(R.id.lv_action_project);
		adapter = new ActionDisAdapter(this, actionList, item, actionId);
		listView.setAdapter(adapter);
		((Button) findViewById(R.id.btn_sign)).setOnClickListener(new ActionEnrollClickListener(this));
		// Registered for can, js and APPLY_SINGLE_SUCCESS. js is also one of the actions
		// PartnerSignUpHandler broadcasts after a successful doubles sign-up.
		receiver = new ActionBroadcastReceiver2(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("can");
		filter.addAction("js");
		filter.addAction("APPLY_SINGLE_SUCCESS");
		registerReceiver(receiver, filter);
	}

	/** 匿名赛单打：取回队名和电话后报名 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code, or a cancelled result, does nothing.
		if (requestCode == 300 && resultCode == RESULT_OK) {
			team = data.getStringExtra("team");
			phone = data.getStringExtra("phone");
			loadingDialog.show("");
			new Thread(new SubmitEnrollPostRunnable(this)).start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the instance registered in onCreate; the two calls must stay paired.
		unregisterReceiver(receiver);
	}
}
