/*
 * Shows a schedule's event items, each with its meetings and game scores, in a list backed by
 * teamScore. onCreate inflates the layout, then initViews registers a broadcast receiver, reads
 * the schedule id and a serialized checkList from the Intent, attaches the adapter and starts a
 * fetch of the m=28 URL. fetchData runs ProjectLoadTask on a new thread, a handler object handles
 * refreshes, and parseTeamScore turns the JSON into DTOs. Any return from a child activity
 * triggers another fetch. Back refuses to leave while checkList still holds the "添加别名" entry, and
 * onDestroy unregisters the receiver.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.GameEventAdapter;
import com.example.ydsport.bean.GameCheckDto;
import com.example.ydsport.bean.GameEventItemDto;
import com.example.ydsport.bean.MettingDto;
import com.example.ydsport.bean.ScoreDetailDto;
import com.example.ydsport.bean.TeamScoreDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ListViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeCheckProjectTActivity extends YDBaseActivity{
	
	//project
	TeamScoreDto teamScore;
	/**
	 * Handed to teamScore in initViews; the adapter is built from teamScore's list, which
	 * parseTeamScore appends to.
	 */
	List<GameEventItemDto> eventItems;
	
	private LinearLayout checkProjectLayout,fProjectLayout;

	//退出
	private TextView exitButton;
	//删除按钮
	private ImageView deleteButton;
	//全选
	private TextView replaceText;
	
	//广播接收,此Activity的广播接收器,注册,反注册
	private ScheduleRefreshReceiver refreshReceiver;
	/**
	 * Pairs with registerRefreshReceiver in initViews; unregistering a receiver that was never
	 * registered throws IllegalArgumentException.
	 */
	private void unregisterRefreshReceiver(){
		unregisterReceiver(refreshReceiver);
	}
	
	/**
	 * Stays 0 when the Intent has no "id", and the fetch URL then ends in schedu_id=0.
	 */
	int scheduleId;
	
	ListView listView;
	GameEventAdapter adapter;
	
	List<GameCheckDto> checkList;
	
	/**
	 * Called from onCreate after setContentView; the receiver is registered first, so a refresh
	 * broadcast can arrive before the views below are bound.
	 */
	public void initViews() {
		
		registerRefreshReceiver();
		
		teamScore = new TeamScoreDto();
		eventItems = new ArrayList<GameEventItemDto>();
		teamScore.setListGameEventItemDto(eventItems);
		
		//全选按钮
		replaceText = (TextView)findViewById(R.id.tv_replase);
		//得到Activity的Intent,看看有沒有傳值,有怎麽取出來
		Bundle bundle = getIntent().getExtras();
		// A new list is always made, so checkList is never null even when no extras or no list
		// were passed; onBackPressed relies on this.
		checkList = new ArrayList<GameCheckDto>();
		if(bundle != null){
			scheduleId = bundle.getInt("id");
			if(bundle.getSerializable("listGameCheckDto") != null){
				// Unchecked cast: the extra must be a List of GameCheckDto, or reading its
				// elements fails later.
				List<GameCheckDto> temp = (List<GameCheckDto>)bundle.getSerializable("listGameCheckDto");
				// The elements are copied into this activity's own ArrayList, so adding or
				// removing entries here does not change the list object that was passed in.
				checkList.addAll(temp);
			}
			
		}
		listView = (ListView)findViewById(R.id.listView);
		// The status id is read before any fetch, so the adapter gets teamScore's starting value,
		// not one from the server.
		adapter = new GameEventAdapter(this, teamScore.getListGameEventItemDto(),teamScore.getStatusId());
		listView.setAdapter(adapter);
		ListViewUtil.setListViewHeightByItems(listView);
		
		fProjectLayout = (LinearLayout)findViewById(R.id.ll_f_project);
		
		deleteButton = (ImageView)findViewById(R.id.iv_delete);
		exitButton = (TextView)findViewById(R.id.bt_icon_out);
		checkProjectLayout = (LinearLayout)findViewById(R.id.ll_checkproject);
		
		// Listeners get the activity so they can reach checkList, adapter, listView and
		// scheduleId.
		checkProjectLayout.setOnClickListener(new MeCheckProjectOpenAddListener(this));
		exitButton.setOnClickListener(new MeCheckProjectSubmitListener(this));
		deleteButton.setOnClickListener(new MeCheckProjectBackListener(this));
		replaceText.setOnClickListener(new MeCheckProjectSelectAllListener(this));
		listView.setOnItemClickListener(new MeCheckProjectItemClickListener(this));
		
		// For a schedule id of 12 this requests baseUrl +
		// "/Match/Professional.ashx?m=28&schedu_id=12".
		fetchData(AppConfig.baseUrl + "/Match/Professional.ashx?m=28&schedu_id=" + scheduleId);
	}
	
//**********************************************control**************************//

	//load data
	public void fetchData(String url){
		// Each call starts its own thread; the task gets the activity and the URL.
		Thread thread = new Thread(new ProjectLoadTask(this,url));
		thread.start();
	}
	Handler handler = new MeCheckProjectRefreshHandler(this);
	
	/**
	 * Receives broadcasts with the action "xgname"; it must be registered only once for each call
	 * to unregisterRefreshReceiver.
	 */
	public void registerRefreshReceiver(){
		refreshReceiver = new ScheduleRefreshReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("xgname");
		registerReceiver(refreshReceiver, filter);
	}
	
	//解析comebineScore
	public void parseTeamScore(String xml){
		// Items are collected in parsedItems and added to teamScore only at the end, so a
		// JSONException anywhere leaves the item list unchanged, though some top-level fields may
		// already be set.
		try {
			JSONObject json = new JSONObject(xml);
			List<GameEventItemDto> parsedItems = new ArrayList<GameEventItemDto>();
			
			// getJSONArray, getInt and getString throw JSONException when a key is missing or the
			// value has the wrong type, which ends the whole parse.
			JSONArray eventItemsArr = json.getJSONArray("GameEventItem");
			for(int i = 0; i < eventItemsArr.length(); i++){
				JSONObject eventItemJson = eventItemsArr.getJSONObject(i);
				GameEventItemDto gameEventItemDto = new GameEventItemDto();
				gameEventItemDto.setGameEventItemId(eventItemJson.getInt("GameEventItemID"));
				gameEventItemDto.setAnotherName(eventItemJson.getString("AnotherName"));
				gameEventItemDto.setGameEventItemName(eventItemJson.getString("GameEventItemName"));
				// Every parsed item starts expanded.
				gameEventItemDto.setExpanded(true);
				gameEventItemDto.setMeetings(new ArrayList<MettingDto>());
				
				JSONArray metArr = eventItemJson.getJSONArray("Meeting");
				for(int j = 0; j < metArr.length(); j++){
					JSONObject metJson = metArr.getJSONObject(j);
					MettingDto meet = new MettingDto();
					meet.setId(metJson.getInt("Id"));
					meet.setHomePlayCombineID(metJson.getInt("HomePlayCombineID"));
					meet.setHomePlayCombineName(metJson.getString("HomePlayCombineName"));
					
					meet.setAwayPlayCombineID(metJson.getInt("AwayPlayCombineID"));
					meet.setAwayPlayCombineName(metJson.getString("AwayPlayCombineName"));
					meet.setStatusId(metJson.getInt("StatusId"));
					meet.setStatusName(metJson.getString("StatusName"));
					meet.setHomeScore(metJson.getInt("HomeScore"));
					meet.setAwayScore(metJson.getInt("AwayScore"));
					meet.setListScoreDetailDto(new ArrayList<ScoreDetailDto>());
					
					// Each meeting's ScoreDetail array becomes its own list of ScoreDetailDto,
					// kept in server order.
					JSONArray scoreArr = metJson.getJSONArray("ScoreDetail");
					for(int k = 0; k < scoreArr.length(); k++){
						JSONObject scoreJson = scoreArr.getJSONObject(k);
						ScoreDetailDto score = new ScoreDetailDto();
						score.setAwayScore(scoreJson.getInt("AwayScore"));
						score.setHomeScore(scoreJson.getInt("HomeScore"));
						score.setId(scoreJson.getInt("Id"));
						score.setStatusId(scoreJson.getInt("StatusId"));
						
						meet.getListScoreDetailDto().add(score);
					}
					gameEventItemDto.getMeetings().add(meet);
				}
				parsedItems.add(gameEventItemDto);
			}
			teamScore.setAwayCombineId(json.getInt("AwayCombineId"));
			teamScore.setAwayCombineName(json.getString("AwayCombineName"));
			teamScore.setAwayScore(json.getInt("AwayScore"));
			teamScore.setHomeCombineId(json.getInt("HomeCombineId"));
			teamScore.setHomeCombineName(json.getString("HomeCombineName"));
			teamScore.setHomeScore(json.getInt("HomeScore"));
			
			teamScore.setId(json.getInt("Id"));
			teamScore.setStatusId(json.getInt("StatusId"));
			teamScore.setStatusName(json.getString("StatusName"));
			teamScore.setWhichWin(json.getInt("WhichWin"));
			// Adds to whatever the list already holds; it does not clear it first.
			teamScore.getListGameEventItemDto().addAll(parsedItems);
		} catch (JSONException e) {
			// A parse failure is only logged; nothing is shown to the user.
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Refetches on every return, whatever the requestCode or resultCode, including the 501
		// sent by the add screens.
		fetchData(AppConfig.baseUrl + "/Match/Professional.ashx?m=28&schedu_id=" + scheduleId);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_check_project_t);
		initViews();
	}
	
	@Override
	public void onBackPressed() {
		//判断checkList是否有添加别名选项
		boolean hint = true;
		// Every entry is checked, and any entry named "添加别名" blocks leaving the screen.
		for(int i = 0; i < checkList.size(); i++){
			GameCheckDto check = checkList.get(i);
			if(check.getGamename().equals("添加别名")){
				hint = false;
			}
		}
		if(hint){
			// The app-wide selected event item id picks the exit path: when it is anything but 8,
			// checkList goes back to the caller; when it is 8, a broadcast is sent instead.
			if(Application_ttd.getInstance().selectedGameEvtItemId != 8){
				Intent intent = new Intent(this,MeMyActionActivity.class);
		        Bundle bundle = new Bundle();
		        // checkList is an ArrayList, which is Serializable; its GameCheckDto elements must
		        // be Serializable too for the extra to be written.
		        bundle.putSerializable("key", (Serializable) checkList);
		        intent.putExtras(bundle);
		        // Result code 500 carries the list under "key" in the Intent's extras.
		        setResult(500,intent);
		        finish();
			}else{
				// Sends the "app" action broadcast and closes without setting a result, so the
				// caller gets RESULT_CANCELED.
				sendBroadcast(new Intent("app"));
				finish();
			}
		}else{
			// Stays on the screen; the user must replace the alias placeholder before back works.
			Toast.makeText(this, "请添加别名", Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration done in initViews during onCreate.
		unregisterRefreshReceiver();
	}
}
