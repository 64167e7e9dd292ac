/*
 * Shows an event item's players grouped for choosing who advances. It loads them from the match
 * URL with m=19 and the event_item_id extra on a background thread. markPromotedPlayers collects
 * each combine entry flagged as promoted into promotedList and checks it. submitPlayers joins
 * their enroll ids into an m=21 request sent on another thread. A broadcast receiver for two
 * actions is registered while the extras are read in onCreate and unregistered in onDestroy.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.GroupDrawAdapter;
import com.example.ydsport.bean.MeChooseGroupDrawDto;
import com.example.ydsport.bean.MeGroupCombineDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

public class MeMatchChooseNextPlayersAct extends YDBaseActivity{
	/************************************fields************************************/
	// basic
	Activity activity;
	/**
	 * Set in loadData just before the load thread is started.
	 */
	String loadUrl;
	String submitUrl = "";
	int maxCount;
	String eventItemId;
	LoadingDialog loadingDialog;
	int checkedCount;
	
	private NextPlayersReceiver updateReceiver;
	private LinearLayout updatePlayersLayout;
	TextView hintView;
	private Button prevButton;
	private PullListView listView;
	int pageIndex = 1;
	GroupDrawAdapter playerAdapter;
	ArrayList<MeChooseGroupDrawDto> items;
	/**
	 * markPromotedPlayers only adds to this list. Its enroll ids make up the submit request.
	 */
	ArrayList<MeGroupCombineDto> promotedList = new ArrayList<MeGroupCombineDto>();
	
	/************************************model/logic************************************/
	private void initData() {
		readExtrasAndRegister();
		loadData();
		initViews();
	}

	private void readExtrasAndRegister() {
		// activity must be set here before loadData, which passes it to LoadingDialog.
		activity = this;
		Bundle bundle = getIntent().getExtras();
		eventItemId = bundle.getString("event_item_id");
		registerUpdateReceiver();
	}

	private void initViews() {
		LinearLayout meLayout = (LinearLayout) findViewById(R.id.commonListBak);
		meLayout.setOnClickListener(new NextPlayersBackListener(this));
		prevButton = (Button) findViewById(R.id.bt_pre);
		listView = (PullListView)findViewById(R.id.pull_list);
		playerAdapter = new GroupDrawAdapter(activity);
		playerAdapter.setGroups(items);
		listView.setAdapter(playerAdapter);
		prevButton.setOnClickListener(new NextPhaseClickListener(this));
		updatePlayersLayout = (LinearLayout) findViewById(R.id.ll_update_players);
		updatePlayersLayout.setOnClickListener(new NoOpClickListener(this));
		hintView = (TextView)findViewById(R.id.tv_hint);
	}

	private void loadData(){
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		// The path segment comes from the application object. For example, with eventItemId "42"
		// the URL ends in "m=19&event_item_id=42".
		loadUrl = AppConfig.baseUrl + Application_ttd.getInstance().getMatchUrlPath() + "m=19&event_item_id="+eventItemId;
		new Thread(new LoadNextPlayersTask(this)).start();
	}

	final void markPromotedPlayers(){
		for(int i = 0;i<items.size();i++){
			for(int j = 0;j<items.get(i).getMeGroupCombineDtos().size();j++){
				// Only a HasPromoted value of exactly 1 counts. Such entries are both collected
				// and checked so the list shows them as selected.
				if(items.get(i).getMeGroupCombineDtos().get(j).getHasPromoted() == 1){
					promotedList.add(items.get(i).getMeGroupCombineDtos().get(j));
					items.get(i).getMeGroupCombineDtos().get(j).setIfChecked(true);
				}
			}
		}
	}

	final void submitPlayers(){
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		String enrollIds = buildEnrollIds();
		submitUrl = AppConfig.baseUrl + Application_ttd.getInstance().getMatchUrlPath() + "m=21&enroll_ids="+enrollIds;
		new Thread(new SubmitNextPlayersTask(this)).start();
	}

	private String buildEnrollIds(){
		// Stays -1 when promotedList is empty. That sends the method down the early-return path,
		// because substring(0, -1) on an empty string would throw.
		int appended = -1;
		String idsStr = null;
		StringBuffer sb = new StringBuffer();
		for(int i = 0;i<promotedList.size();i++){
			sb.append(promotedList.get(i).getEnrollId()+",");
			appended = 1;
		}
		if (appended < 0) {
			return "";
		} else {
			idsStr = sb.toString();
			// Drops the trailing comma. For example, ids 5 and 8 build "5,8," and return "5,8".
			return idsStr.substring(0, idsStr.length() - 1);
		}
	}

	private void registerUpdateReceiver() {
		updateReceiver = new NextPlayersReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("UPDATE_DATA_FOR_CHECK_NEXT_PLAYER");
		filter.addAction("ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT");
		registerReceiver(updateReceiver, filter);
	}

	private void unregisterUpdateReceiver() {
		unregisterReceiver(updateReceiver);
	}
	/************************************lifecycle************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		Application_ttd.getInstance().addManagedActivity(this);
		setContentView(R.layout.me_match_choose_next_group_player_act);
		initData();
	}

	@Override
	protected void onDestroy() {
		// Balances the registration made through readExtrasAndRegister in onCreate.
		super.onDestroy();
		unregisterUpdateReceiver();
	}
	
	/***********************************request*************************************/
	Handler handler = new NextPlayersHandler(this);


}
