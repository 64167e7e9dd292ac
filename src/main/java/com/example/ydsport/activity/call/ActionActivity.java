/*
 * Shows a paged, filterable list of entries loaded in the background and lets the user refine it
 * by city, by a search term and by three filter tabs. onCreate builds the first list URL from the
 * application object's city id and coordinates, starts a load, then binds the views in initViews.
 * Each filter choice sets an integer code, resets pageIndex to 1 and calls loadList again. Pull
 * gestures arrive in onChanged as a refresh or a next-page request, and tapping a row starts a
 * detail load through loadDetail. Paging, filter and URL fields live on the activity and are set
 * before each background task starts, and parseActions turns a response's "Data" array into
 * ActionDataDto objects.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.me.MeMyActionActivity;
import com.example.ydsport.bean.ActionCityDto;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.service.ApkUpdater;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.DeviceUtils;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.UserSession;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, touch and row-click listener, and as the BooleanCallback that the pull
 * list reports pull gestures to through onChanged.
 */
public class ActionActivity extends YDBaseActivity
		implements View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener, BooleanCallback {

	/**
	 * The same list instance is handed to ActionAdapter in initViews, so the adapter shows
	 * whatever this list holds; parseActions builds a new list and does not fill this one.
	 */
	List<ActionDataDto> actionList = new ArrayList<ActionDataDto>();

	// 活动相关
	PullListView listView;
	private LinearLayout teamTab1Layout;
	private LinearLayout teamTab2Layout;
	private LinearLayout teamTab3Layout;
	private LinearLayout line1Layout;
	private LinearLayout line2Layout;
	private LinearLayout line3Layout;
	private TextView teamTab1Text;
	private TextView teamTab2Text;
	private TextView teamTab3Text;

	private LinearLayout subMenu1Layout;
	private LinearLayout subMenu2Layout;
	private LinearLayout subMenu3Layout;

	private TextView titleText;
	private TextView cityText;
	private ImageButton searchButton;
	private LinearLayout gameStyle1Layout;
	private LinearLayout gameStyle2Layout;
	private LinearLayout gameStyle3Layout;
	private LinearLayout gameStyle4Layout;

	private LinearLayout smLayout1;
	private LinearLayout smLayout2;
	private LinearLayout smLayout3;

	private LinearLayout jifenLayout1;
	private LinearLayout jifenLayout2;
	private LinearLayout jifenLayout3;

	private TextView gameStyleText1;
	private TextView gameStyleText2;
	private TextView gameStyleText3;
	private TextView gameStyleText4;

	private TextView smText1;
	private TextView smText2;
	private TextView smText3;

	private TextView jifenText1;
	private TextView jifenText2;
	private TextView jifenText3;

	//搜索框
	private TextView searchInput;
	//发布活动
	private TextView newActionText;
	Application_ttd appContext;
	/**
	 * Public and built with this activity, like the three handlers below, so code holding the
	 * activity can post to it.
	 */
	public ActionLocationListener uiHandler = new ActionLocationListener(this);

	//当前选中的城市
	ActionCityDto selectedCity = new ActionCityDto();
	//是否可以点击
	public boolean isItemClickable = true;

	//上次按返回键的时间
	private long lastBackPressTime = 0;

	LoadingDialog2 loadingDialog;

	//筛选条件动画
	private ImageView teamArrowImage1;
	private ImageView teamArrowImage2;

	private Animation arrowDownAnim;
	private Animation arrowUpAnim;

	/**
	 * Built in onCreate and rebuilt on each pull-down refresh from the city id and coordinates
	 * held by the application object.
	 */
	public String listUrl;
	private String cityListUrl;
	String searchUrl;

	//筛选条件标签打开标志
	private boolean subMenu1Visible = true;
	/**
	 * These flags, with subMenu1Visible above, mean the reverse of their names: true means the
	 * panel is hidden and the next tab click will show it, false means it is open. Every path that
	 * hides a panel sets its flag back to true.
	 */
	private boolean subMenu2Visible = true;
	private boolean subMenu3Visible = true;
	/**
	 * One-based page number. Filter changes, searches, city changes and pull-down refreshes reset
	 * it to 1, and a pull-up adds 1, for example 2 becomes 3.
	 */
	int pageIndex = 1;
	//筛选条件标志
	int gameStyleFilter = 0;
	/**
	 * Filter codes: gameStyleFilter takes 0 to 3 from ll_gamestyle1 to ll_gamestyle4, smFilter
	 * takes 0 to 2 from ll_sm1 to ll_sm3, and jifenFilter takes 0 to 2 from ll_jifen1 to
	 * ll_jifen3. smFilter starts at 1, the code ll_sm2 sets, while the other two start at their
	 * first option's code.
	 */
	int smFilter = 1;
	int jifenFilter = 0;
	/**
	 * Row position stored by onItemClick just before loadDetail starts its thread.
	 */
	int clickedPosition;
	/**
	 * Set to 1 by a pull-up, and to 0 by a search or a city change; refreshes and filter clicks
	 * leave it as it is.
	 */
	int loadMoreMode = 0;
	String searchText = "";

	//筛选条件箭头标志
	private boolean teamArrow2Open = true;
	/**
	 * True means the arrow shows the tips1 drawable after the up animation, and false means tips
	 * after the down animation. Opening one arrow first puts the other back to true, so at most
	 * one arrow is down after any click.
	 */
	private boolean teamArrow1Open = true;

	//活动列表适配器
	com.example.ydsport.adapter.ActionAdapter actionAdapter;

	String latitude, longitude, rtCode, rtMessage;

	private ArrayList<FunItem> funItems;

	private LoginDto loginDto;
	Handler listDataHandler = new ListHandler(this);
	Handler detailDataHandler = new DetailDataHandler(this);
	public Handler cityDataHandler = new ActionLoadHandler2(this);

	// 城市选择菜单项
	private void initFunItems() {
		// The list gets exactly one entry, whose callback is built with this activity.
		this.funItems = new ArrayList();

		FunItem localFunItem1 = new FunItem("\u57ce\u5e02", new CityPickerCallback(this));
		funItems.add(localFunItem1);
	}

	/**
	 * Expects a top-level object with an array under "Data" and maps each element to one
	 * ActionDataDto. Any missing key, or a non-numeric StatusId or IsScored, throws JSONException
	 * out of the method and drops the partial list. An empty "Data" array gives an empty list.
	 */
	public List<ActionDataDto> parseActions(String datastring) throws JSONException {
		List list = new ArrayList();

		JSONObject localJSONObject1 = new JSONObject(datastring);
		JSONArray localJSONArray = localJSONObject1.getJSONArray("Data");
		int i = 0;
		while (i < localJSONArray.length()) {
			ActionDataDto item = new ActionDataDto();

			JSONObject itemobject = localJSONArray.getJSONObject(i);
			item.setId(itemobject.getString("Id"));
			item.setName(itemobject.getString("Name"));
			item.setCreatedDate(itemobject.getString("CreatedDate"));
			item.setDescription(itemobject.getString("Description"));
			item.setTypeId(itemobject.getString("TypeId"));
			item.setTypeName(itemobject.getString("TypeName"));
			item.setUrl(itemobject.getString("Url"));
			item.setBannerImgUrl(itemobject.getString("BannerImgUrl"));

			item.setStatusName(itemobject.getString("StatusName"));
			item.setStatusId(itemobject.getInt("StatusId"));
			item.setIsScored(itemobject.getInt("IsScored"));
			// Every parsed item gets the flag set to true; the JSON holds no value for it.
			item.setFlag(true);

			item.setGameTime(itemobject.getString("GameTime"));
			item.setVenues(itemobject.getString("Venues"));
			item.setRuleurl(itemobject.getString("RuleUrl"));
			item.setScheduleUrl(itemobject.getString("ScheduleUrl"));
			item.setComtactDesc(itemobject.getString("ComtactDesc"));
			item.setContactPhoneNum(itemobject.getString("ComtactPhoneNum"));
			item.setFee(itemobject.getString("Fee"));
			item.setEnrollDate(itemobject.getString("EnrollDate"));
			list.add(item);
			++i;
		}
		return list;
	}

	/**初始化一切页面*/
	
	public void initViews() {
		// Both animations keep their end pose (fillAfter) so the arrow stays turned after the
		// animation ends; without it the image would snap back to its start pose.
		arrowDownAnim = AnimationUtils.loadAnimation(this, R.anim.tip);
		LinearInterpolator lin1 = new LinearInterpolator();
		arrowDownAnim.setInterpolator(lin1);
		// 动画执行完后是否停留在执行完的状态
		arrowDownAnim.setFillAfter(true);

		arrowUpAnim = AnimationUtils.loadAnimation(this, R.anim.tip1);
		LinearInterpolator lin2 = new LinearInterpolator();
		arrowUpAnim.setInterpolator(lin2);
		// 动画执行完后是否停留在执行完的状态
		arrowUpAnim.setFillAfter(true);

		// Only width and height go into the application object, where anything holding that object
		// can read them.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		int screenWidth_i = dm.widthPixels; // 屏幕宽（像素，如：480px）
		int screenHeight_i = dm.heightPixels; // 屏幕高（像素，如：800px）
		float screenBiDu_i = dm.density; // 屏幕密度（0.75 / 1.0 / 1.5）
		int screenDpi_i = dm.densityDpi; // 屏幕密度dpi（120 / 160 / 240）

		appContext.screenWidth = screenWidth_i;
		appContext.screenHeight = screenHeight_i;

		// R.id.tip is arrow 2 (the second tab's) and R.id.tip1 is arrow 1; the third tab has no
		// arrow field.
		teamArrowImage2 = (ImageView) findViewById(R.id.tip);
		teamArrowImage1 = (ImageView) findViewById(R.id.tip1);

		newActionText = (TextView) findViewById(R.id.tv_newaction);
		newActionText.setOnClickListener(this);

		jifenText1 = (TextView) findViewById(R.id.tv_jifen1);
		jifenText2 = (TextView) findViewById(R.id.tv_jifen2);
		jifenText3 = (TextView) findViewById(R.id.tv_jifen3);

		smText1 = (TextView) findViewById(R.id.tv_sm1);
		smText2 = (TextView) findViewById(R.id.tv_sm2);
		smText3 = (TextView) findViewById(R.id.tv_sm3);

		gameStyleText1 = (TextView) findViewById(R.id.tv_gamestyle1);
		gameStyleText2 = (TextView) findViewById(R.id.tv_gamestyle2);
		gameStyleText3 = (TextView) findViewById(R.id.tv_gamestyle3);
		gameStyleText4 = (TextView) findViewById(R.id.tv_gamestyle4);

		jifenLayout1 = (LinearLayout) findViewById(R.id.ll_jifen1);
		jifenLayout1.setOnClickListener(this);
		jifenLayout2 = (LinearLayout) findViewById(R.id.ll_jifen2);
		jifenLayout2.setOnClickListener(this);
		jifenLayout3 = (LinearLayout) findViewById(R.id.ll_jifen3);
		jifenLayout3.setOnClickListener(this);

		smLayout1 = (LinearLayout) findViewById(R.id.ll_sm1);
		smLayout1.setOnClickListener(this);
		smLayout2 = (LinearLayout) findViewById(R.id.ll_sm2);
		smLayout2.setOnClickListener(this);
		smLayout3 = (LinearLayout) findViewById(R.id.ll_sm3);
		smLayout3.setOnClickListener(this);

		gameStyle1Layout = (LinearLayout) findViewById(R.id.ll_gamestyle1);
		gameStyle1Layout.setOnClickListener(this);

		gameStyle2Layout = (LinearLayout) findViewById(R.id.ll_gamestyle2);
		gameStyle2Layout.setOnClickListener(this);
		gameStyle3Layout = (LinearLayout) findViewById(R.id.ll_gamestyle3);
		gameStyle3Layout.setOnClickListener(this);
		gameStyle4Layout = (LinearLayout) findViewById(R.id.ll_gamestyle4);
		gameStyle4Layout.setOnClickListener(this);

		subMenu1Layout = (LinearLayout) findViewById(R.id.ll1);
		subMenu2Layout = (LinearLayout) findViewById(R.id.ll2);
		subMenu3Layout = (LinearLayout) findViewById(R.id.ll3);

		subMenu1Layout.setOnClickListener(this);
		subMenu2Layout.setOnClickListener(this);
		subMenu3Layout.setOnClickListener(this);

		line1Layout = (LinearLayout) findViewById(R.id.line1);
		line2Layout = (LinearLayout) findViewById(R.id.line2);
		line3Layout = (LinearLayout) findViewById(R.id.line3);

		teamTab1Text = (TextView) findViewById(R.id.tv_team1);
		teamTab2Text = (TextView) findViewById(R.id.tv_team2);
		teamTab3Text = (TextView) findViewById(R.id.tv_team3);

		teamTab1Layout = (LinearLayout) findViewById(R.id.ll_team1);
		teamTab2Layout = (LinearLayout) findViewById(R.id.ll_team2);
		teamTab3Layout = (LinearLayout) findViewById(R.id.ll_team3);

		teamTab1Layout.setOnClickListener(this);
		teamTab2Layout.setOnClickListener(this);
		teamTab3Layout.setOnClickListener(this);

		// If reading the stored login object throws, the trace is printed and loginDto stays null.
		try {
			loginDto = (LoginDto)UserSession.readObject(AppConfig.ydsportDir, "logindto");
		} catch (Exception e) {
			e.printStackTrace();
		}

		LinearLayout backlayout = (LinearLayout) findViewById(R.id.commonListBak);

		backlayout.setOnClickListener(new ActionBackClickListener(this));
		TextView tv = (TextView) findViewById(R.id.commonListTitle);
		tv.setText(getResources().getString(R.string.action));

		searchButton = (ImageButton) findViewById(R.id.ib_call_search);
		searchButton.setOnClickListener(this);

		searchInput = (TextView) findViewById(R.id.et_call_input);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		
		//加载POP中的城市
		initFunItems();
		cityText = (TextView) findViewById(R.id.tv_call_dress);
		cityText.setOnClickListener(this);

		titleText = (TextView) findViewById(R.id.title);
		titleText.setText(getResources().getString(R.string.find));
		// The loading dialog is created here, so the click handlers that call show must only run
		// after initViews.
		loadingDialog = new LoadingDialog2(this);

		listView = (PullListView) findViewById(R.id.pullListView1);

		actionAdapter = new com.example.ydsport.adapter.ActionAdapter(this, actionList);

		listView.setAdapter(actionAdapter);

		// Registers this activity as the pull listener, which makes the list call onChanged on
		// each pull.
		listView.setonRefreshListener(this);
		
        listView.setOnItemClickListener(this);
	}

	@Override
	public void onChanged(boolean direction) {
		if (direction == true) {
			pageIndex = 1;
			listUrl = AppConfig.baseUrl + "/match/Match.ashx?m=10&" + "cid=" + appContext.cityId + "&lat="
					+  appContext.latitude + "&lng=" +  appContext.longitude;
			loadList();
			new Thread(new DelayedRefreshTask2(ActionActivity.this)).start();
		} else {
			loadMoreMode = 1;
			pageIndex = pageIndex + 1;
			loadList();
			new Thread(new DelayedRetryTask(this)).start();
		}
	}

	/**
	 * Each call starts a new thread running LocationSendTask with this activity. Nothing cancels
	 * an earlier load, so quick repeated calls can overlap.
	 */
	public void loadList() {
		new Thread(new LocationSendTask(ActionActivity.this)).start();
	}

	/**
	 * Starts ActionFetchTask on a new thread; onItemClick sets clickedPosition before calling
	 * this.
	 */
	public void loadDetail() {
		new Thread(new ActionFetchTask(this)).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.log("=======zou===========");
		if (data != null) {
			loadMoreMode = 0;
			pageIndex = 1;
			selectedCity = (ActionCityDto) data.getExtras().getSerializable("listActionCityDto");
			cityText.setText(selectedCity.getName());
			cityListUrl = AppConfig.baseUrl + "/match/Match.ashx?m=10&cid=" + selectedCity.getId();

			LogUtil.log("+++++++++path+++++123++++++" + cityListUrl);
			appContext.cityId = selectedCity.getId();
			loadList();

		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the id of the clicked view; ids with no case do nothing.
		switch (v.getId()) {
		case R.id.tv_call_dress:
			Intent intent = new Intent(this, ActionCheckCitiActivity.class);
			// Request code 100; onActivityResult does not check the code and handles any returned
			// Intent the same way.
			startActivityForResult(intent, 100);
			break;
		case R.id.ib_call_search:
			DeviceUtils.hideKeyboard(this, searchButton);
			String area_id = appContext.cityId;
			// Only space characters are stripped, so input made only of spaces shows the toast and
			// starts no load, while "foot ball" becomes "football".
			if (searchInput.getText().toString().replaceAll(" ", "").equals("")
					|| searchInput.getText().toString().replaceAll(" ", "") == null) {

				Toast.makeText(ActionActivity.this, "\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9", Toast.LENGTH_SHORT).show();
			} else {
				loadMoreMode = 0;
				pageIndex = 1;
				// Uses the stripped text, percent-encoded by Uri.encode, and the city id read
				// before the check.
				searchUrl = AppConfig.baseUrl + "/match/MatchLite.ashx?m=14&match_name="
						+ Uri.encode(searchInput.getText().toString().replaceAll(" ", "")) + "&cid=" + area_id;
				
				LogUtil.log("---------searchPath---------------------------"+searchUrl);

				LogUtil.log("========searchpath==========" + searchUrl);
				loadingDialog.show("");
				searchText = searchInput.getText().toString().replaceAll(" ", "");
				 loadList();
			}
			break;
		// Second tab: flips arrow 2, closes panels 1 and 3 if open, marks tab 2 and its underline,
		// then toggles panel 2 open or closed.
		case R.id.ll_team2:
			toggleTeamArrow2();
			if (!subMenu1Visible) {
				subMenu1Layout.setVisibility(View.GONE);
				subMenu1Visible = true;
			}
			if (!subMenu3Visible) {
				subMenu3Layout.setVisibility(View.GONE);
				subMenu3Visible = true;
			}
			teamTab1Text.setTextColor(getResources().getColor(R.color.tvgray));
			teamTab2Text.setTextColor(getResources().getColor(R.color.tvbule));
			teamTab3Text.setTextColor(getResources().getColor(R.color.tvgray));

			line1Layout.setVisibility(View.GONE);
			line2Layout.setVisibility(View.VISIBLE);
			line3Layout.setVisibility(View.GONE);
			if (subMenu2Visible) {
				subMenu2Layout.setVisibility(View.VISIBLE);
				subMenu2Visible = false;
			} else {
				subMenu2Layout.setVisibility(View.GONE);
				subMenu2Visible = true;
			}

			break;
		case R.id.ll_team1:
			// First tab: same pattern as the second tab, but with the arrow steps written out here
			// for arrow 1 and panel 1.
			if (!teamArrow2Open) {
				teamArrowImage2.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage2.startAnimation(arrowUpAnim);
				teamArrow2Open = true;
			}
			if (teamArrow1Open) {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips));
				teamArrowImage1.startAnimation(arrowDownAnim);
				teamArrow1Open = false;
			} else {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage1.startAnimation(arrowUpAnim);
				teamArrow1Open = true;
			}
			teamTab1Text.setTextColor(getResources().getColor(R.color.tvbule));
			teamTab2Text.setTextColor(getResources().getColor(R.color.tvgray));
			teamTab3Text.setTextColor(getResources().getColor(R.color.tvgray));

			line1Layout.setVisibility(View.VISIBLE);
			line2Layout.setVisibility(View.GONE);
			line3Layout.setVisibility(View.GONE);
			if (!subMenu2Visible) {
				subMenu2Layout.setVisibility(View.GONE);
				subMenu2Visible = true;
			}
			if (!subMenu3Visible) {
				subMenu3Layout.setVisibility(View.GONE);
				subMenu3Visible = true;
			}
			if (subMenu1Visible) {
				
				subMenu1Layout.setVisibility(View.VISIBLE);
				subMenu1Visible = false;
			} else {
			
				subMenu1Layout.setVisibility(View.GONE);
				subMenu1Visible = true;
			}
			
			break;
		case R.id.ll_team3:
			// Third tab: closes the other panels and toggles panel 3; no arrow changes because
			// this tab has none.
			if (!subMenu2Visible) {
				subMenu2Layout.setVisibility(View.GONE);
				subMenu2Visible = true;
			}
			if (!subMenu1Visible) {
				subMenu1Layout.setVisibility(View.GONE);
				subMenu1Visible = true;
			}
			teamTab1Text.setTextColor(getResources().getColor(R.color.tvgray));
			teamTab2Text.setTextColor(getResources().getColor(R.color.tvgray));
			teamTab3Text.setTextColor(getResources().getColor(R.color.tvbule));
			line1Layout.setVisibility(View.GONE);
			line2Layout.setVisibility(View.GONE);
			line3Layout.setVisibility(View.VISIBLE);
			if (subMenu3Visible) {
				subMenu3Layout.setVisibility(View.VISIBLE);
				subMenu3Visible = false;
			} else {
				subMenu3Layout.setVisibility(View.GONE);
				subMenu3Visible = true;
			}

			break;
		case R.id.tv_newaction:
			
				Intent intent1 = new Intent(ActionActivity.this, MeMyActionActivity.class);

				startActivity(intent1);
			break;
		// ll1 is the first panel's own container, so a tap on it outside an option flips arrow 1
		// and closes all three panels.
		case R.id.ll1:
			if (!teamArrow2Open) {
				teamArrowImage2.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage2.startAnimation(arrowUpAnim);
				teamArrow2Open = true;
			}
			if (teamArrow1Open) {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips));
				teamArrowImage1.startAnimation(arrowDownAnim);
				teamArrow1Open = false;
			} else {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage1.startAnimation(arrowUpAnim);
				teamArrow1Open = true;
			}
			subMenu3Layout.setVisibility(View.GONE);
			subMenu2Layout.setVisibility(View.GONE);
			subMenu1Layout.setVisibility(View.GONE);
			subMenu1Visible = true;
			subMenu2Visible = true;
			subMenu3Visible = true;

			break;
		// Each game-style option highlights itself, greys the other three, relabels tab 1, closes
		// panel 1, sets gameStyleFilter, and reloads from page 1. The four cases differ only in
		// which text is highlighted, the label and the code, 0 to 3.
		case R.id.ll_gamestyle1:
			if (!teamArrow2Open) {
				teamArrowImage2.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage2.startAnimation(arrowUpAnim);
				teamArrow2Open = true;
			}
			if (teamArrow1Open) {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips));
				teamArrowImage1.startAnimation(arrowDownAnim);
				teamArrow1Open = false;
			} else {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage1.startAnimation(arrowUpAnim);
				teamArrow1Open = true;
			}
			gameStyleText1.setTextColor(getResources().getColor(R.color.tv_true));
			gameStyleText2.setTextColor(getResources().getColor(R.color.tv_false));
			gameStyleText3.setTextColor(getResources().getColor(R.color.tv_false));
			gameStyleText4.setTextColor(getResources().getColor(R.color.tv_false));
			teamTab1Text.setText("\u5168\u90e8");
			subMenu1Layout.setVisibility(View.GONE);
			subMenu1Visible = true;
			gameStyleFilter = 0;
			loadingDialog.show("");
			 pageIndex = 1;
			 loadList();
			break;
		// Code 1 for this option.
		case R.id.ll_gamestyle2:
			if (!teamArrow2Open) {
				teamArrowImage2.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage2.startAnimation(arrowUpAnim);
				teamArrow2Open = true;
			}
			if (teamArrow1Open) {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips));
				teamArrowImage1.startAnimation(arrowDownAnim);
				teamArrow1Open = false;
			} else {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage1.startAnimation(arrowUpAnim);
				teamArrow1Open = true;
			}
			gameStyleText2.setTextColor(getResources().getColor(R.color.tv_true));

			gameStyleText1.setTextColor(getResources().getColor(R.color.tv_false));
			gameStyleText3.setTextColor(getResources().getColor(R.color.tv_false));
			gameStyleText4.setTextColor(getResources().getColor(R.color.tv_false));
			teamTab1Text.setText("\u62a5\u540d\u4e2d");
			subMenu1Layout.setVisibility(View.GONE);
			subMenu1Visible = true;
			gameStyleFilter = 1;
			loadingDialog.show("");
			 pageIndex = 1;
			 loadList();
			break;
		// Code 2 for this option.
		case R.id.ll_gamestyle3:
			if (!teamArrow2Open) {
				teamArrowImage2.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage2.startAnimation(arrowUpAnim);
				teamArrow2Open = true;
			}
			if (teamArrow1Open) {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips));
				teamArrowImage1.startAnimation(arrowDownAnim);
				teamArrow1Open = false;
			} else {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage1.startAnimation(arrowUpAnim);
				teamArrow1Open = true;
			}
			gameStyleText3.setTextColor(getResources().getColor(R.color.tv_true));
			gameStyleText2.setTextColor(getResources().getColor(R.color.tv_false));
			gameStyleText1.setTextColor(getResources().getColor(R.color.tv_false));
			gameStyleText4.setTextColor(getResources().getColor(R.color.tv_false));
			teamTab1Text.setText("\u6bd4\u8d5b\u4e2d");
			subMenu1Layout.setVisibility(View.GONE);
			subMenu1Visible = true;
			gameStyleFilter = 2;
			loadingDialog.show("");
			pageIndex = 1;
			 loadList();
			break;
		// Code 3 for this option.
		case R.id.ll_gamestyle4:
			if (!teamArrow2Open) {
				teamArrowImage2.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage2.startAnimation(arrowUpAnim);
				teamArrow2Open = true;
			}
			if (teamArrow1Open) {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips));
				teamArrowImage1.startAnimation(arrowDownAnim);
				teamArrow1Open = false;
			} else {
				teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
				teamArrowImage1.startAnimation(arrowUpAnim);
				teamArrow1Open = true;
			}
			gameStyleText4.setTextColor(getResources().getColor(R.color.tv_true));
			gameStyleText2.setTextColor(getResources().getColor(R.color.tv_false));
			gameStyleText3.setTextColor(getResources().getColor(R.color.tv_false));
			gameStyleText1.setTextColor(getResources().getColor(R.color.tv_false));
			teamTab1Text.setText("\u6bd4\u8d5b\u7ed3\u675f");
			subMenu1Layout.setVisibility(View.GONE);
			subMenu1Visible = true;
			gameStyleFilter = 3;
			loadingDialog.show("");
			pageIndex = 1;
			 loadList();
			break;
		// Tap on the second panel's container: flips arrow 2 and closes all three panels, like the
		// ll1 case.
		case R.id.ll2:
			toggleTeamArrow2();

			subMenu3Layout.setVisibility(View.GONE);
			subMenu2Layout.setVisibility(View.GONE);
			subMenu1Layout.setVisibility(View.GONE);
			subMenu1Visible = true;
			subMenu2Visible = true;
			subMenu3Visible = true;
			break;
		// Each of these options calls toggleTeamArrow2 to turn arrow 2 back, highlights itself,
		// relabels tab 2, sets smFilter to 0, 1 or 2, closes panel 2, and reloads from page 1.
		case R.id.ll_sm1:
			toggleTeamArrow2();
			smText1.setTextColor(getResources().getColor(R.color.tv_true));
			smText2.setTextColor(getResources().getColor(R.color.tv_false));
			smText3.setTextColor(getResources().getColor(R.color.tv_false));
			
			teamTab2Text.setText("\u5168\u90e8");
			smFilter = 0;
			subMenu2Layout.setVisibility(View.GONE);
			subMenu2Visible = true;
			loadingDialog.show("");
		    pageIndex = 1;
			 loadList();
			break;
		case R.id.ll_sm2:
			toggleTeamArrow2();
			smText2.setTextColor(getResources().getColor(R.color.tv_true));
			smText1.setTextColor(getResources().getColor(R.color.tv_false));
			smText3.setTextColor(getResources().getColor(R.color.tv_false));
			subMenu2Layout.setVisibility(View.GONE);
			subMenu2Visible = true;
			teamTab2Text.setText("\u5b9e\u540d\u8d5b");
			smFilter = 1;
			loadingDialog.show("");
			 pageIndex = 1;
			 loadList();
			break;
		case R.id.ll_sm3:
			toggleTeamArrow2();
			smText3.setTextColor(getResources().getColor(R.color.tv_true));
			smText2.setTextColor(getResources().getColor(R.color.tv_false));
			smText1.setTextColor(getResources().getColor(R.color.tv_false));
			subMenu2Layout.setVisibility(View.GONE);
			subMenu2Visible = true;
			teamTab2Text.setText("\u533f\u540d\u8d5b");
			smFilter = 2;
			loadingDialog.show("");
			pageIndex = 1;
			 loadList();
			break;
		// Tap on the third panel's container closes all panels; there is no arrow to turn.
		case R.id.ll3:
			subMenu3Layout.setVisibility(View.GONE);
			subMenu2Layout.setVisibility(View.GONE);
			subMenu1Layout.setVisibility(View.GONE);
			subMenu1Visible = true;
			subMenu2Visible = true;
			subMenu3Visible = true;
			break;
		// Each of these options sets jifenFilter to 0, 1 or 2, relabels tab 3, closes panel 3, and
		// reloads from page 1 without touching either arrow.
		case R.id.ll_jifen1:
			jifenText1.setTextColor(getResources().getColor(R.color.tv_true));
			jifenText2.setTextColor(getResources().getColor(R.color.tv_false));
			jifenText3.setTextColor(getResources().getColor(R.color.tv_false));
			subMenu3Layout.setVisibility(View.GONE);
			subMenu3Visible = true;
			teamTab3Text.setText("\u5168\u90e8");
			jifenFilter = 0;
			loadingDialog.show("");
			 pageIndex = 1;
			 loadList();
			break;
		case R.id.ll_jifen2:

			jifenText2.setTextColor(getResources().getColor(R.color.tv_true));
			jifenText1.setTextColor(getResources().getColor(R.color.tv_false));
			jifenText3.setTextColor(getResources().getColor(R.color.tv_false));
			subMenu3Layout.setVisibility(View.GONE);
			subMenu3Visible = true;
			teamTab3Text.setText("\u79ef\u5206\u8d5b");
			jifenFilter = 1;
			loadingDialog.show("");
			 pageIndex = 1;
			 loadList();
			break;
		case R.id.ll_jifen3:

			jifenText3.setTextColor(getResources().getColor(R.color.tv_true));
			jifenText2.setTextColor(getResources().getColor(R.color.tv_false));
			jifenText1.setTextColor(getResources().getColor(R.color.tv_false));
			subMenu3Layout.setVisibility(View.GONE);
			subMenu3Visible = true;
			teamTab3Text.setText("\u975e\u79ef\u5206\u8d5b");
			jifenFilter = 2;
			loadingDialog.show("");
			pageIndex = 1;
			loadList();
			break;
		}

	}

	/**
	 * First puts arrow 1 back up if it is down, then flips arrow 2. Starting from both flags true,
	 * a call gives arrow 2 the tips drawable with the down animation and sets its flag to false;
	 * the next call turns it back up and sets the flag to true.
	 */
	private void toggleTeamArrow2() {
		if (!teamArrow1Open) {
			teamArrowImage1.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
			teamArrowImage1.startAnimation(arrowUpAnim);
			teamArrow1Open = true;
		}
		if (teamArrow2Open) {
			teamArrowImage2.setImageDrawable(getResources().getDrawable(R.drawable.tips));
			teamArrowImage2.startAnimation(arrowDownAnim);
			teamArrow2Open = false;
		} else {
			teamArrowImage2.setImageDrawable(getResources().getDrawable(R.drawable.tips1));
			teamArrowImage2.startAnimation(arrowUpAnim);
			teamArrow2Open = true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.call_action_go);
		// appContext must be set before listUrl is built, because the URL reads the city id and
		// coordinates from it.
		appContext = Application_ttd.getInstance();

		listUrl = AppConfig.baseUrl + "/match/Match.ashx?m=10&" + "cid=" + appContext.cityId + "&lat=" 
				+  appContext.latitude + "&lng=" +  appContext.longitude;

		// The first load starts before initViews binds any view, using the city and coordinates
		// held by the application object at this moment.
		loadList();

		initViews();

		ApkUpdater.getInstance().checkUpdate();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Shows the loading dialog and records the position before starting the detail thread.
		if (isItemClickable) {
			isItemClickable = false;
			loadingDialog.show("\u52a0\u8f7d\u4e2d\u3002\u3002\u3002");
			clickedPosition = position;
			loadDetail();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			long currentTime = System.currentTimeMillis();
			// 如果时间间隔大于2秒, 提示再按一次
			if ((currentTime - lastBackPressTime) > 2000) {
				Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", Toast.LENGTH_SHORT).show();
				lastBackPressTime = currentTime;
				this.sendBroadcast(new Intent("notifition"));
				return true;
			} else {
				// 如果时间间隔小于2秒, 回到桌面
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startMain.addCategory(Intent.CATEGORY_HOME);
				this.startActivity(startMain);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.pullListView1:
			DeviceUtils.hideKeyboard(this, listView);
			break;
		}
		return true;
	}

}
