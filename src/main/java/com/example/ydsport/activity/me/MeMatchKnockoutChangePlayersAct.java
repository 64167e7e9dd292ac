/*
 * Lets the organizer swap players in the first knockout round of one event item. onCreate reads
 * the item id, registers a receiver for ACTION_CHANGE_KONCKOUT_PLAYERS, starts loading the
 * schedule, and binds a KnockoutAdapter to the list. The fields firstIndex/firstSide and
 * secondIndex/secondSide name two slots, each a row in scheduleList plus a side. submitChange
 * flattens the schedule with those two slots exchanged into an enroll_ids list and sends it on a
 * worker thread.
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
import com.example.ydsport.adapter.KnockoutAdapter;
import com.example.ydsport.bean.MeMatchScheduleDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

/**
 * 淘汰赛首轮安排对阵——手动安排比赛
 *
 */
public class MeMatchKnockoutChangePlayersAct extends YDBaseActivity  {
	private PullListView listView;
	Activity activity;
	KnockoutAdapter playersAdapter;
	private Button prevButton;
	private LinearLayout updatePlayersLayout;

	LoadingDialog loadingDialog;

	/**
	 * 比赛项目id
	 */
	private String eventItemId;

	/**
	 * 更新选手广播接收器
	 */
	private MeKnockoutChangeReceiver changeReceiver;


	Handler handler=new KnockoutChangePlayersHandler(MeMatchKnockoutChangePlayersAct.this);
	String playersUrl="";
	ArrayList<MeMatchScheduleDto> scheduleList;
	String drawUrl;
	MeMatchScheduleDto selectedMatch=null;
	/**
	 * -1 means not selected, and buildEnrollIds returns an empty string until all four are set. As
	 * the 主/客 branches show, side 0 is the home slot and side 1 is the away slot.
	 */
	int firstIndex=-1,firstSide=-1,secondIndex=-1,secondSide=-1;
	/**
	 * 初始化
	 **/
	private void initAll(){
		readIntentExtras();
		// The load starts before the views are bound. activity must already be set by
		// readIntentExtras, because the loading dialog is built from it.
		loadKnockoutDraw();
		initViews();
	}

	/**
	 * 读入传递过来参数
	 */
	private void readIntentExtras(){
		this.activity=this;
		eventItemId=getIntent().getExtras().getString("event_item_id");
		registerChangeReceiver();
	}


	/**
	 * 初始化视图
	 **/
	private void initViews(){
		((LinearLayout)findViewById(R.id.commonListBak)).setOnClickListener(new KnockoutBackClickListener(this));
		prevButton=(Button)findViewById(R.id.bt_pre);

		listView=(PullListView)findViewById(R.id.pull_list);
		playersAdapter=new KnockoutAdapter(activity);
		playersAdapter.setMatches(scheduleList);
		listView.setAdapter(playersAdapter);

		prevButton.setOnClickListener(new KnockoutFinishClickListener(this));

		updatePlayersLayout=(LinearLayout)findViewById(R.id.ll_update_players);
		updatePlayersLayout.setOnClickListener(new NoOpClickListener2(this));
	}


	/**
	 * 获取赛程
	 */
	final void	loadKnockoutDraw(){
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		// phase_step and round_num are fixed values, so this screen always requests the same
		// round.
		drawUrl=AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m=11&phase_step=2&round_num=1&event_item_id="+eventItemId;
		MatchScheduleLoadTask loadEventTask=new MatchScheduleLoadTask(this);
		new Thread(loadEventTask).start();

	}

	/**
	 * save
	 */
	final void	submitChange(){
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		// The id list is built on the calling thread before the worker starts, using the
		// selections as they are at that moment.
		String	  enrollIds = buildEnrollIds();
		playersUrl=AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m=21&enroll_ids="+enrollIds;
		KnockoutChangeSubmitTask loadEventTask=new KnockoutChangeSubmitTask(this);
		new Thread(loadEventTask).start();
	}

	/**
	 * Writes one "home,away," pair per schedule row, in list order, with the two selected slots
	 * exchanged, then strips the final comma. An id of 0 is written as an empty field so an empty
	 * slot keeps its position. Example: rows [A,B] and [C,D] with first=(0,home) and
	 * second=(1,away) give "D,B" for row 0, "C,A" for row 1, and the result "D,B,C,A".
	 */
	private String buildEnrollIds(){
		StringBuffer buffer = new StringBuffer();
		if(firstIndex<0||secondIndex<0||firstSide<0||secondSide<0){
			return "";
		}
		for(int i=0;i<scheduleList.size();i++){
			// Logs each row's original pair, before any swap.
			LogUtil.log((scheduleList.get(i).getHomeEnrollId()==0?"":scheduleList.get(i).getHomeEnrollId())+","+(scheduleList.get(i).getAwayEnrollId()==0?"":scheduleList.get(i).getAwayEnrollId())+",");
			if(firstIndex!=secondIndex){
				if(i==firstIndex){
					// At the first selected row, the selected side takes the player from the
					// second slot and the other side keeps its own player. For example, home-home
					// puts row secondIndex's home id in place of this row's home id.
					if(firstSide==0&&secondSide==0){//主-主
						buffer.append((scheduleList.get(secondIndex).getHomeEnrollId()==0?"":scheduleList.get(secondIndex).getHomeEnrollId())+",");
						buffer.append((scheduleList.get(i).getAwayEnrollId()==0?"":scheduleList.get(i).getAwayEnrollId())+",");
					}else if(firstSide==0&&secondSide==1){//主-客
						buffer.append((scheduleList.get(secondIndex).getAwayEnrollId()==0?"":scheduleList.get(secondIndex).getAwayEnrollId())+",");
						buffer.append((scheduleList.get(i).getAwayEnrollId()==0?"":scheduleList.get(i).getAwayEnrollId())+",");
					}else if(firstSide==1&&secondSide==0){//客-主
						buffer.append((scheduleList.get(i).getHomeEnrollId()==0?"":scheduleList.get(i).getHomeEnrollId())+",");
						buffer.append((scheduleList.get(secondIndex).getHomeEnrollId()==0?"":scheduleList.get(secondIndex).getHomeEnrollId())+",");
					}else if(firstSide==1&&secondSide==1){//客-客
						buffer.append((scheduleList.get(i).getHomeEnrollId()==0?"":scheduleList.get(i).getHomeEnrollId())+",");
						buffer.append((scheduleList.get(secondIndex).getAwayEnrollId()==0?"":scheduleList.get(secondIndex).getAwayEnrollId())+",");
					}

				}else if(i==secondIndex){
					if(secondSide==0&&firstSide==0){//主-主
						buffer.append((scheduleList.get(firstIndex).getHomeEnrollId()==0?"":scheduleList.get(firstIndex).getHomeEnrollId())+",");
						buffer.append((scheduleList.get(i).getAwayEnrollId()==0?"":scheduleList.get(i).getAwayEnrollId())+",");
					}else if(secondSide==0&&firstSide==1){//主-客
						buffer.append((scheduleList.get(firstIndex).getAwayEnrollId()==0?"":scheduleList.get(firstIndex).getAwayEnrollId())+",");
						buffer.append((scheduleList.get(i).getAwayEnrollId()==0?"":scheduleList.get(i).getAwayEnrollId())+",");
					}else if(secondSide==1&&firstSide==0){//客-主
						buffer.append((scheduleList.get(i).getHomeEnrollId()==0?"":scheduleList.get(i).getHomeEnrollId())+",");
						buffer.append((scheduleList.get(firstIndex).getHomeEnrollId()==0?"":scheduleList.get(firstIndex).getHomeEnrollId())+",");
					}else if(secondSide==1&&firstSide==1){//客-客
						buffer.append((scheduleList.get(i).getHomeEnrollId()==0?"":scheduleList.get(i).getHomeEnrollId())+",");
						buffer.append((scheduleList.get(firstIndex).getAwayEnrollId()==0?"":scheduleList.get(firstIndex).getAwayEnrollId())+",");
					}
				}else{
					buffer.append((scheduleList.get(i).getHomeEnrollId()==0?"":scheduleList.get(i).getHomeEnrollId())+",");
					buffer.append((scheduleList.get(i).getAwayEnrollId()==0?"":scheduleList.get(i).getAwayEnrollId())+",");
				}
			}else{//同一个item内主客互换
				if(firstIndex==secondIndex){
					if(i==firstIndex){
						buffer.append((scheduleList.get(i).getAwayEnrollId()==0?"":scheduleList.get(i).getAwayEnrollId())+",");
						buffer.append((scheduleList.get(i).getHomeEnrollId()==0?"":scheduleList.get(i).getHomeEnrollId())+",");
					}else{
						buffer.append((scheduleList.get(i).getHomeEnrollId()==0?"":scheduleList.get(i).getHomeEnrollId())+",");
						buffer.append((scheduleList.get(i).getAwayEnrollId()==0?"":scheduleList.get(i).getAwayEnrollId())+",");
					}
				}
			}
		}
		String	  enrollIds = buffer.toString();
		// Drops the trailing comma left by the last pair.
		enrollIds = enrollIds.substring(0, enrollIds.length()-1);
		return enrollIds;
	}
	/**
	 * 注册更新选手广播接收器
	 */
	private void registerChangeReceiver(){
		changeReceiver = new MeKnockoutChangeReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_CHANGE_KONCKOUT_PLAYERS");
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
		setContentView(R.layout.me_match_konckout_change_players_act);
		initAll();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the receiver registered in readIntentExtras.
		unregisterChangeReceiver();
	}

}
