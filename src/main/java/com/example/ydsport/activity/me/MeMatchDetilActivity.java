/*
 * Shows one match's details and its event items. initViews picks the lite or professional URL path
 * from the application's matchType, binds the views and, when extras are present, requests m=3 for
 * the "Id" extra on a background thread. parseDetail copies the response's top-level fields into
 * detilDto and appends each Items entry to detilDto's item list, the same getter the
 * EventItemAdapter was built from. A receiver for two actions is registered before initViews and
 * unregistered in onDestroy.
 */
package com.example.ydsport.activity.me;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.EventItemAdapter;
import com.example.ydsport.bean.MeDetilItemDto;
import com.example.ydsport.bean.MeMatchDetilDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.view.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeMatchDetilActivity extends YDBaseActivity {
	private List<MeDetilItemDto> detilItemDtos;
	private MatchDetailReceiver updateReceiver;
	String matchId ;
	MeMatchDetilDto detilDto ;
	ListView listView;
	EventItemAdapter adapter;
	TextView goDateView;
	TextView stateView;
	LinearLayout noSeeLayout;
	LinearLayout seeLayout;
	TextView scoreView;
	TextView gameNameView;
	RoundAngleImageView logoView;
	TextView projectView;
	LinearLayout allLayout;

	TextView nameView;		// 赛事名称
	TextView dateView ;		//赛事日期
	TextView moneyView;		//赛事花费
	TextView isNameView;	//是否实名认证
	private String liteUrlPath = "/Match/MatchLite.ashx?";
	private String professionalUrlPath = "/Match/Professional.ashx?" ;
	/**
	 * Defaults to the professional path. initViews reassigns it before any request is built.
	 */
	String urlPath = professionalUrlPath;
	Handler handler = new MatchDetailHandler(this);
	final void initViews() {
		// matchType 0 selects the lite endpoint, and any other value selects the professional one.
		if(Application_ttd.getInstance().matchType == 0){
			urlPath = liteUrlPath;
		}else{
			urlPath = professionalUrlPath;
		}
		LinearLayout meLayout = (LinearLayout) findViewById(R.id.commonListBak);
		meLayout.setOnClickListener(new MatchDetailBackListener(this));
		goDateView = (TextView)findViewById(R.id.godate);
		stateView = (TextView)findViewById(R.id.tv_state);
		TextView myActionView = (TextView)findViewById(R.id.tv_call_mySign);
		noSeeLayout = (LinearLayout)findViewById(R.id.ll_nosee);
		allLayout = (LinearLayout)findViewById(R.id.ll_all);

		seeLayout = (LinearLayout)findViewById(R.id.ll_see);
		scoreView = (TextView)findViewById(R.id.isjifen);
		gameNameView = (TextView)findViewById(R.id.tv_gamename);
		projectView = (TextView)findViewById(R.id.tv_gameproject);
		logoView = (RoundAngleImageView)findViewById(R.id.iv_call_action);
		listView = (ListView) findViewById(R.id.lv_pome);
		nameView = (TextView)findViewById(R.id.gamename);
		dateView = (TextView)findViewById(R.id.gamedate);
		moneyView = (TextView)findViewById(R.id.gamemoney);
		isNameView = (TextView)findViewById(R.id.gameIsname);
		// The dto and its item list are created before the request starts, so parseDetail has
		// objects to fill.
		detilDto = new MeMatchDetilDto();
		detilItemDtos = new ArrayList<MeDetilItemDto>();
		detilDto.setListMeDetilItemDto(detilItemDtos);
		Bundle extras = getIntent().getExtras();
		// Without extras no request is made, and the adapter shows an empty list.
		if (extras != null) {
			matchId = extras.getString("Id");
			// urlPath ends with "?", so the query follows directly. For example, matchType 0 and
			// Id "7" give baseUrl + "/Match/MatchLite.ashx?m=3&match_id=7".
			String  StringPath = AppConfig.baseUrl + urlPath + "m=3" + "&match_id=" +matchId ;
			loadDetail(StringPath);
		}
		adapter = new EventItemAdapter(MeMatchDetilActivity.this,detilDto.getListMeDetilItemDto());
		listView.setAdapter(adapter);
		listView.setFocusable(false);
		seeLayout.setOnClickListener(new ShowDetailListener(this));
		noSeeLayout.setOnClickListener(new HideDetailListener(this));
		myActionView.setOnClickListener(new OpenMyActionListener(this));
	}

	private void unregisterUpdateReceiver() {
		unregisterReceiver(updateReceiver);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_match_detil);
		// Registered before initViews, so broadcasts sent while the first detail request is
		// running are received.
		registerUpdateReceiver();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the registration made in onCreate.
		unregisterUpdateReceiver();
	}

	public void registerUpdateReceiver() {
		updateReceiver = new MatchDetailReceiver(this);
		IntentFilter updateIntent = new IntentFilter();
		updateIntent.addAction("UPDATE_MATCH_DETAIL_MESSAGE");
		updateIntent.addAction("receive");
		registerReceiver(updateReceiver, updateIntent);
	}

	public void loadDetail(String path) {
		new Thread(new RequestTask(this, path)).start();
	}
	public void parseDetail(String result)
	{
		try {
			// A missing key or wrong type throws JSONException and stops parsing there. Fields
			// already set keep their values, and no later items are added.
			JSONObject jsonObject = new JSONObject(result);
			detilDto.setBeginDate(jsonObject.getString("BeginDate"));
			detilDto.setDescription(jsonObject.getString("Description"));
			detilDto.setEndDate(jsonObject.getString("EndDate"));
			detilDto.setFee(jsonObject.getString("Fee"));
			detilDto.setStuadium(jsonObject.getString("Stadium"));
			detilDto.setPhoneNum(jsonObject.getString("PhoneNum"));
			detilDto.setId(jsonObject.getInt("Id"));
			detilDto.setIsOnlyPlayer(jsonObject.getInt("IsOnlyPlayer"));
			detilDto.setLogo(jsonObject.getString("Logo"));
			detilDto.setName(jsonObject.getString("Name"));
			detilDto.setIsApplyScore(jsonObject.getInt("IsApplyScore"));
			detilDto.setStatusId(jsonObject.getInt("StatusId"));
			detilDto.setEnrollEndDate(jsonObject.getString("EnrollEndDate"));
			detilDto.setEnrollStartDate(jsonObject.getString("EnrollStartDate"));
			JSONArray array = jsonObject.getJSONArray("Items");
			// Items are appended to the existing list and never cleared, so a second parse of the
			// same response would add the items again.
			for(int j = 0;j<array.length();j++){
				JSONObject json = array.getJSONObject(j);
				MeDetilItemDto detilItemDto = new MeDetilItemDto();
				detilItemDto.setEnrollStatus(json.getString("EnrollStatus"));
				detilItemDto.setEnrollStatusId(json.getInt("EnrollStatusId"));
				detilItemDto.setId(json.getInt("Id"));
				detilItemDto.setName(json.getString("Name"));
				detilItemDto.setEnrollCount(json.getInt("EnrollCount"));
				detilItemDto.setEnrollCountPassed(json.getInt("EnrollCountPassed"));
				detilItemDto.setHasSched(json.getInt("HasSched"));
				detilItemDto.setGameEvtItemId(json.getInt("GameEvtItemId"));
				detilItemDto.setAnotherName(json.getString("AnotherName"));
				detilDto.getListMeDetilItemDto().add(detilItemDto);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
