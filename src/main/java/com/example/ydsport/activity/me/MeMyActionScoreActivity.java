/*
 * Shows the scores of one event item on two ViewPager pages. The first page is phase step 1. The
 * second is phase step 2, with rounds 1 to 3 picked by the three branch buttons. Each tab or
 * branch click builds a request URL from AppConfig.baseUrl, the endpoint chosen by app.matchType
 * and the event id, shows the loader and runs the request on a new thread. parsePhaseGroups turns
 * a response into a tree of phase groups, schedules, meetings and score details, appended to
 * phaseGroups. One adapter shows that list in both pages. The broadcast receiver is registered
 * during onCreate and unregistered in onDestroy.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ActionScoreAdapter;
import com.example.ydsport.bean.MeMyActionScoreDto;
import com.example.ydsport.bean.MettingDto;
import com.example.ydsport.bean.ScheduleDto;
import com.example.ydsport.bean.ScoreDetailDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的赛事-赛程-比分
 */
public class MeMyActionScoreActivity extends YDBaseActivity implements View.OnClickListener,
		ViewPager.OnPageChangeListener {
	/**
	 * The two tab headers; onClick and onPageSelected restyle them so the active tab gets the
	 * login background and dark text.
	 */
	LinearLayout firstTab, secondTab;
	TextView firstTabText, secondTabText;
	ViewPager viewPager;
	private View firstPage, secondPage;
	/**
	 * Holds the two inflated pages; their order fixes page index 0 as the first page and 1 as the
	 * second.
	 */
	List<View> pages;
	/**
	 * One list shared by both pages through scoreAdapter, so both ListViews show whatever was
	 * parsed into it.
	 */
	List<MeMyActionScoreDto> phaseGroups;
	ListView firstList, secondList;
	ActionScoreAdapter scoreAdapter;
	private ActionScoreReceiver receiver;
	private TextView chooseButton;
	TextView secondChooseButton;
	private ScrollView firstScroll;
	private ScrollView secondScroll;
	private TextView branch1Text;
	private TextView branch2Text;
	private TextView branch3Text;

	int lastPage;
	int lastRound;
	boolean loaded = true;
	LinearLayout addViewContainer;
	private Handler handler = new Handler();
	LoadingDialog2 loader;
	/**
	 * Stays 0 when the activity is started without extras, and that 0 then goes into every request
	 * URL.
	 */
	int eventId;
	int defaultPhase = 1;
	private Application_ttd app;
	private String matchLitePath = "/Match/MatchLite.ashx?";
	private String professionalPath = "/Match/Professional.ashx?";
	/**
	 * Starts as the professional endpoint and is reassigned in initViews from app.matchType before
	 * any request is built.
	 */
	String apiPath = professionalPath;
	int currentTab = 0;
	boolean tabSwitched = true;
	Handler uiHandler = new MyActionScoreHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.memyactionscore);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterFilterReceiver();
	}

	/**
	 * Assumes registerFilterReceiver has already run; initViews calls it on every normal onCreate.
	 */
	private void unregisterFilterReceiver() {
		unregisterReceiver(receiver); // 不需要时注销掉这个Receiver
	}

	public void initViews() {
		loader = new LoadingDialog2(this);
		app = Application_ttd.getInstance();
		// A matchType of 0 selects the lite endpoint; any other value keeps the professional one.
		if (app.matchType == 0) {
			apiPath = matchLitePath;
		} else {
			apiPath = professionalPath;
		}
		registerFilterReceiver();
		LinearLayout bakButton = (LinearLayout) findViewById(R.id.commonListBak);
		bakButton.setOnClickListener(new ScoreBackClickListener(this));
		phaseGroups = new ArrayList<MeMyActionScoreDto>();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// The event id comes from the int extra "id"; a missing key also gives 0.
			eventId = bundle.getInt("id");
		}
		// Published as a string on the application singleton so other screens can read the current
		// event item.
		app.eventItemId = String.valueOf(eventId);

		firstTab = (LinearLayout) findViewById(R.id.ll_first);
		secondTab = (LinearLayout) findViewById(R.id.ll_second);
		firstTab.setOnClickListener(this);
		secondTab.setOnClickListener(this);

		firstTabText = (TextView) findViewById(R.id.tv_first);
		secondTabText = (TextView) findViewById(R.id.tv_second);
		viewPager = (ViewPager) findViewById(R.id.viewPager);

		pages = new ArrayList<View>();

		// 初始化viewpager
		firstPage = LayoutInflater.from(this).inflate(R.layout.score_first,
				null);
		firstScroll = (ScrollView) firstPage.findViewById(R.id.scrollview1);
		chooseButton = (TextView) firstPage.findViewById(R.id.bt_icon_out);
		chooseButton.setOnClickListener(this);
		firstList = (ListView) firstPage.findViewById(R.id.listView);
		// Keeps the list inside the ScrollView from taking focus.
		firstList.setFocusable(false);

		secondPage = LayoutInflater.from(this).inflate(R.layout.score_second,
				null);
		addViewContainer = (LinearLayout) secondPage
				.findViewById(R.id.ll_addview);
		branch1Text = (TextView) secondPage.findViewById(R.id.branch1);
		branch2Text = (TextView) secondPage.findViewById(R.id.branch2);
		branch3Text = (TextView) secondPage.findViewById(R.id.branch3);
		branch1Text.setOnClickListener(this);
		branch2Text.setOnClickListener(this);
		branch3Text.setOnClickListener(this);
		secondChooseButton = (TextView) secondPage
				.findViewById(R.id.bt_icon_out2);
		secondChooseButton.setOnClickListener(this);
		secondScroll = (ScrollView) secondPage.findViewById(R.id.scrollview2);
		secondList = (ListView) secondPage.findViewById(R.id.listView2);
		secondList.setFocusable(false);
		// Adding the first page before the second makes setCurrentItem(0) and setCurrentItem(1)
		// and the onPageSelected index line up with the tabs.
		pages.add(firstPage);
		pages.add(secondPage);

		viewPager.setAdapter(new ScorePagerAdapter(this));
		viewPager.setOnPageChangeListener(this);

		// The same adapter instance is set on both lists, so loading either tab changes what both
		// pages display.
		scoreAdapter = new ActionScoreAdapter(this, phaseGroups);
		firstList.setAdapter(scoreAdapter);
		secondList.setAdapter(scoreAdapter);

		// Matches the phase_step=1 of the first request; the tab clicks later set it to 1 or 2 in
		// step with their URLs.
		app.phaseStep = 1;
		loader.show("");
		// With matchType 1 and id 42, the URL is baseUrl +
		// "/Match/Professional.ashx?m=11&event_item_id=42&phase_step=1".
		fetchInBackground(AppConfig.baseUrl + apiPath + "m=11&event_item_id="
				+ eventId + "&phase_step=1");

	}

	/**
	 * Each call starts a separate thread with no cancellation, so quick repeated taps run their
	 * requests side by side.
	 */
	public void fetchInBackground(String url) {

		new Thread(new BackgroundFetchTask(this, url)).start();
	}

	/**
	 * One receiver listens for the "app", "style" and "ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT"
	 * broadcasts.
	 */
	public void registerFilterReceiver() {

		receiver = new ActionScoreReceiver(this);

		IntentFilter filter = new IntentFilter();

		filter.addAction("app");// 只有持有相同的action的接受者才能接收此广播
		filter.addAction("style");

		filter.addAction("ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT");
		registerReceiver(receiver, filter);

	}

	/**
	 * Parsing appends to phaseGroups without clearing it and does not notify the adapter. A
	 * missing key makes getString or getInt throw. The catch then logs it and stops, keeping every
	 * group already added.
	 */
	public void parsePhaseGroups(String content) {
		try {
			JSONObject object = new JSONObject(content);
			JSONArray array = object.getJSONArray("PhaseGroup");

			for (int i = 0; i < array.length(); i++) {
				JSONObject _object = array.getJSONObject(i);

				MeMyActionScoreDto meMyActionScoreDto = new MeMyActionScoreDto();
				meMyActionScoreDto.setCreatedDate(_object
						.getString("CreatedDate"));
				meMyActionScoreDto.setDescription(_object
						.getString("Description"));
				meMyActionScoreDto.setId(_object.getInt("Id"));
				meMyActionScoreDto.setName(_object.getString("Name"));
				meMyActionScoreDto.setTypeId(_object.getInt("TypeId"));
				meMyActionScoreDto.setTypeName(_object.getString("TypeName"));
				meMyActionScoreDto.setUrl(_object.getString("Url"));

				// Each level gets a fresh child list before its loop, so the later
				// getListScheduleDto().add calls have a list to add to.
				meMyActionScoreDto
						.setListScheduleDto(new ArrayList<ScheduleDto>());

				JSONArray scheduleArray = _object.getJSONArray("Schedule");
				for (int j = 0; j < scheduleArray.length(); j++) {
					JSONObject scheduleObject = scheduleArray.getJSONObject(j);
					ScheduleDto schedule = new ScheduleDto();
					schedule.setAwayCombineName(scheduleObject
							.getString("AwayCombineName"));
					schedule.setAwayScore(scheduleObject.getInt("AwayScore"));
					schedule.setHomeCombineName(scheduleObject
							.getString("HomeCombineName"));
					schedule.setHomeScore(scheduleObject.getInt("HomeScore"));
					schedule.setId(scheduleObject.getInt("Id"));
					schedule.setStatusId(scheduleObject.getInt("StatusId"));
					schedule.setStatusName(scheduleObject
							.getString("StatusName"));
					schedule.setWhichWin(scheduleObject.getString("WhichWin"));
					schedule.setWhichWinName(scheduleObject
							.getString("WhichWinName"));
					// Every parsed schedule starts with its flag false.
					schedule.setFlag(false);
					schedule.setListMettingDto(new ArrayList<MettingDto>());

					JSONArray meetArray = scheduleObject.getJSONArray("Meeting");
					for (int k = 0; k < meetArray.length(); k++) {
						JSONObject meetObj = meetArray.getJSONObject(k);
						MettingDto meettingDto = new MettingDto();

						meettingDto.setAwayCombineId(meetObj
								.getInt("AwayCombineId"));
						meettingDto.setAwayScore(meetObj.getInt("AwayScore"));
						meettingDto.setHomeCombineId(meetObj
								.getInt("HomeCombineId"));
						meettingDto.setHomeScore(meetObj.getInt("HomeScore"));
						meettingDto.setId(meetObj.getInt("Id"));
						meettingDto.setStatusId(meetObj.getInt("StatusId"));
						meettingDto
								.setListScoreDetailDto(new ArrayList<ScoreDetailDto>());

						JSONArray scoreDetailArray = meetObj
								.getJSONArray("ScoreDetail");
						for (int l = 0; l < scoreDetailArray.length(); l++) {
							JSONObject scoreDetailObj = scoreDetailArray
									.getJSONObject(l);
							ScoreDetailDto scoreDetailDto = new ScoreDetailDto();

							scoreDetailDto.setAwayScore(scoreDetailObj
									.getInt("AwayScore"));
							scoreDetailDto.setHomeScore(scoreDetailObj
									.getInt("HomeScore"));
							scoreDetailDto.setId(scoreDetailObj.getInt("Id"));
							scoreDetailDto.setStatusId(scoreDetailObj
									.getInt("StatusId"));

							meettingDto.getListScoreDetailDto().add(
									scoreDetailDto);
						}

						schedule.getListMettingDto().add(meettingDto);

					}
					meMyActionScoreDto.getListScheduleDto().add(schedule);

				}
				// A group is added only after all of its schedules, meetings and score details
				// have parsed. An exception partway through drops that whole group but keeps the
				// earlier ones.
				phaseGroups.add(meMyActionScoreDto);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Resets phaseStep to 1, restyles the tabs, moves to page 0 and reloads phase step 1.
		case R.id.ll_first:// 第一页
			Application_ttd.getInstance().phaseStep = 1;
			secondTab.setBackgroundResource(R.color.transparent);
			secondTabText.setTextColor(getResources()
					.getColor(R.color.white));
			firstTab.setBackgroundResource(R.drawable.loginbackground);
			firstTabText.setTextColor(getResources().getColor(
					R.color.color_333333));
			viewPager.setCurrentItem(0);
			String url = AppConfig.baseUrl + apiPath + "m=11"
					+ "&event_item_id=" + eventId + "&phase_step=1";
			loader.show("");
			fetchInBackground(url);
			break;
		// Opening the second tab always requests round 1 of phase step 2.
		case R.id.ll_second:// 第二页
			tabSwitched = true;
			Application_ttd.getInstance().phaseStep = 2;
			firstTab.setBackgroundResource(R.color.transparent);
			firstTabText.setTextColor(getResources()
					.getColor(R.color.white));
			secondTab.setBackgroundResource(R.drawable.loginbackground);
			secondTabText.setTextColor(getResources().getColor(
					R.color.color_333333));
			viewPager.setCurrentItem(1);
			String url2 = AppConfig.baseUrl + apiPath + "m=11"
					+ "&event_item_id=" + eventId + "&phase_step=2"
					+ "&round_num=1";
			loader.show("");
			fetchInBackground(url2);
			break;

		// Both choose buttons fall through to one case and open the next-players screen with the
		// event id as a string extra.
		case R.id.bt_icon_out:
		case R.id.bt_icon_out2:
			Intent intent = new Intent(this,
					MeMatchChooseNextPlayersAct.class);
			intent.putExtra("event_item_id", eventId + "");
			startActivity(intent);
			break;

		// Branches 1, 2 and 3 request round_num 1, 2 and 3 of phase step 2. Unlike the tab clicks,
		// they leave phaseStep and the tab styling unchanged.
		case R.id.branch1:
			String url3 = AppConfig.baseUrl + apiPath + "m=11"
					+ "&event_item_id=" + eventId + "&phase_step=2"
					+ "&round_num=1";
			loader.show("");

			fetchInBackground(url3);
			break;
		case R.id.branch2:
			String url4 = AppConfig.baseUrl + apiPath + "m=11"
					+ "&event_item_id=" + eventId + "&phase_step=2"
					+ "&round_num=2";
			loader.show("");

			fetchInBackground(url4);
			break;
		case R.id.branch3:
			String url5 = AppConfig.baseUrl + apiPath + "m=11"
					+ "&event_item_id=" + eventId + "&phase_step=2"
					+ "&round_num=3";
			loader.show("");

			fetchInBackground(url5);
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * Only restyles the tabs; swiping between pages triggers no request, while tapping a tab does.
	 */
	@Override
	public void onPageSelected(int arg0) {
		// Index 0 highlights the first tab; any other index highlights the second.
		if (arg0 == 0) {
			secondTab.setBackgroundResource(R.color.transparent);
			secondTabText.setTextColor(getResources().getColor(
					R.color.white));
			firstTab.setBackgroundResource(R.drawable.loginbackground);
			firstTabText.setTextColor(getResources().getColor(
					R.color.color_333333));

		} else {
			firstTab.setBackgroundResource(R.color.transparent);
			firstTabText.setTextColor(getResources()
					.getColor(R.color.white));
			secondTab.setBackgroundResource(R.drawable.loginbackground);
			secondTabText.setTextColor(getResources().getColor(
					R.color.color_333333));
		}

	}
}
