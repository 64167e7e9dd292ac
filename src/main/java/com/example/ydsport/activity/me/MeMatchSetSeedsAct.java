/*
 * Lets the organizer mark seed players for one event item in a grid. onCreate reads the item id,
 * item type and display names, registers a receiver, starts loading players with m=26, and binds a
 * MatchSeedAdapter whose column count and line mode follow the item type. Tapping a cell toggles
 * that athlete's isSeed flag and refreshes both the seed count label and the grid. buildSeedIds
 * joins the flagged ids, and saveSeeds sends the enrollIds field with m=7.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.MatchSeedAdapter;
import com.example.ydsport.bean.MeApplyAthletesDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;

import java.util.ArrayList;

/**
 * 设置种子选手页面
 */
public class MeMatchSetSeedsAct extends YDBaseActivity implements AdapterView.OnItemClickListener {
	private GridView gridView;
	Activity activity;
	MatchSeedAdapter seedsAdapter;
	private Button prevButton;
	private Button randomButton;

	LoadingDialog loadingDialog;

	/**
	 * 比赛id
	 */
	String eventItemId;
	/**
	 * 比赛名称
	 */
	private String matchName;
	/**
	 * 比赛分组
	 */
	private String groupName;

	private TextView matchNameView;
	private TextView groupNameView;
	private TextView seedsCountView;

	int pendingCount;
	/**
	 * saveSeeds appends this field as is, so it must hold the comma-joined ids before that call.
	 */
	String enrollIds;
	/**
	 * 项目
	 */
	int gameEvtItemId=1;
	/**
	 * 更新选手广播接收器
	 */
	private SetSeedsReceiver seedsReceiver;

	Handler handler=new SetSeedsHandler(MeMatchSetSeedsAct.this);
	String seedsLoadUrl,saveSeedsUrl,modeUrl="";
	ArrayList<MeApplyAthletesDto> athletes;
	final void	loadByMode(int seedsMode){
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		// The given mode number becomes the m value directly.
		modeUrl= AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m="+seedsMode+"&event_item_id="+eventItemId;
		SetSeedsDrawTask loadEventTask=new SetSeedsDrawTask(this);
		new Thread(loadEventTask).start();
	}

	/**
	 * 初始化
	 **/
	private void initAll(){
		readIntentExtras();
		loadSeeds();
		initViews();
	}

	/**
	 * 读入传递过来参数
	 */
	private void readIntentExtras(){
		this.activity=this;
		eventItemId=getIntent().getExtras().getString("event_item_id");
		// getExtras returns null without extras, so the launcher must pass these keys.
		gameEvtItemId=getIntent().getExtras().getInt("game_evt_item_id");
		matchName=getIntent().getExtras().getString("match_name");
		groupName=getIntent().getExtras().getString("match_group_name");

		// Registered during onCreate and released in onDestroy.
		registerSeedsReceiver();
	}


	/**
	 * 初始化视图
	 **/
	private void initViews(){
		((LinearLayout)findViewById(R.id.commonListBak)).setOnClickListener(new SetSeedsBackListener(this));

		groupNameView=(TextView)findViewById(R.id.tv_match_group_name);
		seedsCountView=(TextView)findViewById(R.id.tv_seeds_num);
		matchNameView=(TextView)findViewById(R.id.tv_match_name);

		matchNameView.setText(matchName);
		groupNameView.setText(groupName);

		randomButton=(Button)findViewById(R.id.bt_ran);
		prevButton=(Button)findViewById(R.id.bt_pre);
		gridView=(GridView)findViewById(R.id.gv_players);

		// For example, gameEvtItemId 4 gives three columns, while 1 or 0 gives four.
		if(gameEvtItemId==3||gameEvtItemId==4||gameEvtItemId==5){
			gridView.setNumColumns(3);
		}else{
			gridView.setNumColumns(4);
		}

		gridView.setOnItemClickListener(MeMatchSetSeedsAct.this);

		seedsAdapter=new MatchSeedAdapter(activity);
		seedsAdapter.setLineMode(gameEvtItemId);
		// onItemClick and updateSeedCount work on this same list by position.
		athletes=new ArrayList<MeApplyAthletesDto>();
		seedsAdapter.setAthletes(athletes);
		gridView.setAdapter(seedsAdapter);

		prevButton.setOnClickListener(new SetSeedsSubmitListener(this));
		randomButton.setOnClickListener(new SetSeedsNoopListener(this));
	}

	/**
	 * 获取参赛选手
	 */
	private void	loadSeeds(){
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		seedsLoadUrl=AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m=26&event_item_id="+eventItemId;
		SetSeedsLoadTask loadEventTask=new SetSeedsLoadTask(this);
		new Thread(loadEventTask).start();

	}

	/**
	 * save
	 */
	final void	saveSeeds(){
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		saveSeedsUrl=AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m=7&enroll_ids="+enrollIds;
		SetSeedsSaveTask loadEventTask=new SetSeedsSaveTask(this);
		new Thread(loadEventTask).start();
	}

	/**
	 * Joins the ids of athletes whose isSeed is 1, in list order. For example, flagged ids 3 and 8
	 * give "3,8", and no flagged athlete gives "".
	 */
	final String buildSeedIds(){
		int isSeed=-1;
		StringBuffer buffer = new StringBuffer();
		for(int i=0;i<athletes.size();i++){
			if(athletes.get(i).getIsSeed()==1){
				buffer.append(athletes.get(i).getId()+",");
				isSeed=1;
			}
		}
		// Without this check, an empty buffer would reach substring(0, -1) and throw.
		if(isSeed<0){
			return "";
		}
		String	  enrollIds = buffer.toString();
		enrollIds = enrollIds.substring(0, enrollIds.length()-1);
		return enrollIds;
	}

	/**
	 * 注册更新选手广播接收器
	 */
	private void registerSeedsReceiver(){
		seedsReceiver = new SetSeedsReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		registerReceiver(seedsReceiver, intentFilter);
	}

	/**
	 * 取消更新选手广播接收器
	 */
	private void unregisterSeedsReceiver(){
		unregisterReceiver(seedsReceiver);
	}

	/**
	 * Counts athletes with isSeed equal to 1 and shows the count with a unit chosen by
	 * gameEvtItemId. For example, 2 flagged athletes under type 3 show "（2组）".
	 */
	public void updateSeedCount() {
		int seedNum=0;
		for(int i=0;i<athletes.size();i++){
			if(athletes.get(i).getIsSeed()==1){
				seedNum++;
			}
		}
		if(gameEvtItemId==1||gameEvtItemId==2){
			seedsCountView.setText("（"+seedNum+"人）");
		}else if(gameEvtItemId==3||gameEvtItemId==4||gameEvtItemId==5){//场地
			seedsCountView.setText("（"+seedNum+"组）");
		}else{
			seedsCountView.setText("（"+seedNum+"队）");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		Application_ttd.getInstance().addMatchActivity(this);
		setContentView(R.layout.me_match_set_seeds_act);
		initAll();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterSeedsReceiver();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Toggles the flag: 1 becomes 0, and any other value becomes 1.
		if(athletes.get(position).getIsSeed()==1){
			athletes.get(position).setIsSeed(0);
		}else{
			athletes.get(position).setIsSeed(1);
		}
		updateSeedCount();
		// Re-sets the list and notifies the adapter so the grid redraws the toggled cell.
		seedsAdapter.setAthletes(athletes);
		seedsAdapter.notifyDataSetChanged();
	}
}
