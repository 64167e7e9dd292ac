/*
 * Shows the group-draw list for one event item. On create it reads the item id, the seed-priority
 * mode and the game item type from the launching intent, registers a receiver for the
 * UPDATE_DATA_FOR_CHECK_CHANGE_PLAYER action, starts a background load, and then binds a
 * GroupDrawAdapter2 to the pull list. Each of the four request methods follows the same pattern:
 * show the shared loading dialog, store the request URL in a field, and run a task that is handed
 * this activity on a new thread. The header back view, the bt_pre button and the update-players
 * row each get a listener that is also given this activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.GroupDrawAdapter2;
import com.example.ydsport.bean.MeChooseGroupDrawDto;
import com.example.ydsport.bean.MeGroupCombineDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

/**
 * 分组抽签
 */
public class MeMatchGroupDrawAct extends YDBaseActivity  {
	private PullListView listView;
	Activity activity;
	GroupDrawAdapter2 drawAdapter;
	private Button prevButton;
	private LinearLayout updatePlayersLayout;

	LoadingDialog loadingDialog;

	/**
	 * 比赛项目id
	 */
	private String eventItemId;
	/**
	 * 种子选手优先方式，作为请求参数m
	 */
	private int seedsFirst;
	/**
	 * 项目
	 */
	private int gameEvtItemId = 1;


	/**
	 * 更新选手广播接收器
	 */
	private PlayerSwapReceiver changeReceiver;

	Handler handler=new GroupDrawHandler(MeMatchGroupDrawAct.this);

	String combineUrl="",drawUrl;
	ArrayList<MeChooseGroupDrawDto> drawList;
	MeGroupCombineDto combineDto=null;
	String pageUrl="",modeUrl="";
	/**
	 * 初始化
	 **/
	private void initAll(){
		// Order matters: readIntentExtras sets activity, which loadGroupDraw needs for the
		// LoadingDialog. The load starts before the views exist, so the network thread is already
		// running while the layout is bound.
		readIntentExtras();
		loadGroupDraw();
		initViews();
	}

	/**
	 * 读入传递过来参数
	 */
	private void readIntentExtras(){
		// This must be set first because every load method builds the LoadingDialog from it.
		this.activity=this;
		// getExtras returns null when the intent carries no extras, so every launcher must pass
		// these keys. getInt gives 0 for a missing int key.
		eventItemId=getIntent().getExtras().getString("event_item_id");
		seedsFirst=getIntent().getExtras().getInt("if_is_seeds_first");
		gameEvtItemId=getIntent().getExtras().getInt("game_evt_item_id");
		// The receiver is registered here during onCreate and released in onDestroy, so each
		// instance registers and unregisters exactly once.
		registerChangeReceiver();
	}


	/**
	 * 初始化视图
	 **/
	private void initViews(){
		((LinearLayout)findViewById(R.id.commonListBak)).setOnClickListener(new GroupDrawBackListener(this));
		prevButton=(Button)findViewById(R.id.bt_pre);
		listView=(PullListView)findViewById(R.id.pull_list);

		drawAdapter=new GroupDrawAdapter2(activity);
		drawAdapter.setGroups(drawList);
		drawAdapter.setMatchType(gameEvtItemId);
		listView.setAdapter(drawAdapter);

		prevButton.setOnClickListener(new PublishGroupClickListener(this));

		updatePlayersLayout=(LinearLayout)findViewById(R.id.ll_update_players);
		updatePlayersLayout.setOnClickListener(new GroupDrawClickListener(this));
	}


	/**
	 * 获取数据页面
	 */
	final void loadPages(String pageIds){
		// The dialog is created lazily on the first request and then reused by all four request
		// methods.
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		// The page ids are appended exactly as given, with no encoding, so the caller must pass a
		// URL-safe string.
		pageUrl=AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m=22&pge_ids="+pageIds;
		MeGroupDrawSaveTask loadEventTask=new MeGroupDrawSaveTask(this);
		new Thread(loadEventTask).start();
	}

	/**
	 * 获取参赛选手
	 */
	final void	loadGroupDraw(){
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		// The URL field is assigned before the thread starts.
		drawUrl=AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m=19&event_item_id="+eventItemId;
		MeGroupDrawLoadTask loadEventTask=new MeGroupDrawLoadTask(this);
		new Thread(loadEventTask).start();

	}

	/**
	 * 提交分组
	 */
	final void loadGroupCombine(){
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		combineUrl=AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m=10&event_item_id="+eventItemId;
		MeGroupDrawSubmitTask loadEventTask=new MeGroupDrawSubmitTask(this);
		new Thread(loadEventTask).start();

	}

	/**
	 * 按种子选手优先方式请求
	 */
	final void	loadByMode(){
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		// seedsFirst, read from the intent, becomes the m value itself. For example, a value of 24
		// gives "m=24&event_item_id=" followed by the item id.
		modeUrl=AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m="+seedsFirst+"&event_item_id="+eventItemId;
		MeGroupDrawStatusTask loadEventTask=new MeGroupDrawStatusTask(this);
		new Thread(loadEventTask).start();
	}

	/**
	 * 注册更新选手广播接收器
	 */
	private void registerChangeReceiver(){
		changeReceiver = new PlayerSwapReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("UPDATE_DATA_FOR_CHECK_CHANGE_PLAYER");
		registerReceiver(changeReceiver, intentFilter);
	}

	/**
	 * 取消更新选手广播接收器
	 */
	private void unregisterChangeReceiver(){
		unregisterReceiver(changeReceiver);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		Application_ttd.getInstance().addMatchActivity(this);
		setContentView(R.layout.me_match_group_draw_act);
		initAll();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the receiver registered in readIntentExtras so it does not outlive the
		// activity.
		unregisterChangeReceiver();
	}

}
