/*
 * Shows the signed-in user's friend lists in a two-page ViewPager, with a tab bar for friends,
 * rivals, partners and teammates, plus keyword search, a popup menu and a match sync action.
 * onCreate wires the views, then fetches offset 0 of the default friend list URL. Each tab click
 * swaps the url field and fetches again from offset 0. So url, pageIndex and refreshing are the
 * shared state that later paging and search build on. Each network request in this class starts on
 * a new Thread running a task object given this activity, and the loading dialog is shown before
 * each of these calls.
 */
package com.example.ydsport.activity.nearby;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.FriendListAdapter;
import com.example.ydsport.adapter.NbMsgListAdapter;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.DeviceUtils;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/************************
 * 附近的人
 * 个人好友
 ***********************/
public class NearByMyFriend extends YDBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, BooleanCallback {
	Activity activity;
	String userId;
	String userToken;
	PullListView friendList;
	NbMsgListAdapter nbMsgAdapter;
	ArrayList<NbLstMsgDto> friends;
	LinearLayout allLayout;
	private LinearLayout friendTabLayout;
	private LinearLayout rivalTabLayout;
	private LinearLayout partnerTabLayout;
	private LinearLayout teammateTabLayout;
	private TextView friendTabText;
	private TextView rivalTabText;
	private TextView partnerTabText;
	private TextView teammateTabText;
	private ArrayList<FunItem> funItems;
	List<NbLstMsgDto> friendItems;
	FriendListAdapter friendListAdapter;
	PullListView bottomFriendList;
	private EditText searchInput;
	private ImageButton searchButton;
	private LinearLayout phoneLayout;
	private LinearLayout addButton;
	private LinearLayout backLayout;
	private LinearLayout addFriendLayout;
	private TextView phoneText;
	private TextView emailText;
	TextView titleText;
	private WindowManager windowManager;
	private Display display;
	ViewPager viewPager;
	private View realFriendPage;
	private View friendListPage;
	List<View> pages;
	LoadingDialog2 loadingDialog;
	private LinearLayout phoneLayoutButton;
	private LinearLayout emailLayoutButton;
	private TextView syncText;
	PopupWindow popupWindow;
	private LinearLayout layoutOne;
	/**
	 * Base list endpoint. onClick replaces it with a typeid-specific URL for each tab, and paging
	 * and search append their query parameters to whichever value is current.
	 */
	String url = AppConfig.baseUrl + "/User/UserHandle.ashx?m=30";
	/**
	 * True when the pending request reloads from the start, false when it loads a further page. It
	 * is set by onChanged and by every tab click.
	 */
	boolean refreshing = true;
	private boolean hasMore = true;
	/**
	 * Offset sent as the index parameter. onChanged advances it in steps of 10, and a refresh or a
	 * tab change resets it to 0.
	 */
	int pageIndex = 0;
	/**
	 * Time of the last back press that showed the exit hint. 0 means none yet, so the first press
	 * always shows the hint.
	 */
	private long lastBackPressTime = 0;
	/**
	 * Separate offset for the second page's list, reset to 0 by loadNearbyPage(true).
	 */
	int nearbyPageIndex = 0;
	private boolean unused = true;
	boolean filterAll = true;
	Handler nearbyListHandler = new FriendMessageHandler(this);
	Handler friendListHandler = new FriendResponseHandler(this);
	Handler refreshHandler = new FriendLoadingHandler(this);
	Handler searchHandler = new FriendListResponseHandler(this);
	Handler syncHandler = new FriendSyncResultHandler(this);

	/**
	 * 加载真实好友数据
	 */
	void loadNearbyPage(boolean isNewData) {
		// A fresh load restarts the second page's paging at offset 0 before its task thread is
		// started.
		if (isNewData) {
			nearbyPageIndex = 0;
		}
		new Thread(new NearByMyFriendLoadTask(this, isNewData)).start();
	}

	/************************
	 * 方法 初始化数据
	 ***********************/
	private void initData() {
		friends = new ArrayList<NbLstMsgDto>();
		// activity is kept so initFriendList can hand the adapter this Activity. userId and
		// userToken are copied once from the Application_ttd singleton, so later reassignments
		// there are not seen here.
		activity = this;
		userId = Application_ttd.getInstance().userId;
		userToken = Application_ttd.getInstance().userToken;
	}

	/************************
	 * 方法 初始化真实好友的数据
	 ***********************/
	private void initFriendList() {
		// Both pages inflate a list with id pullListView1, so each lookup goes through its own
		// page view rather than the activity's findViewById. This one is the second page's list.
		friendList = (PullListView) friendListPage
				.findViewById(R.id.pullListView1);
		friendList.setOnItemClickListener(new FriendItemDetailListener(this));
		friendList.setonRefreshListener(new NearByMyFriendRefreshListener(
				this));
		nbMsgAdapter = new NbMsgListAdapter(activity);
		// The adapter gets the friends list built in initData, so initData must run before this
		// method.
		nbMsgAdapter.setNearbyList(friends);
		friendList.setAdapter(nbMsgAdapter);
	}

	/**
	 * 初始化功能项目
	 */
	private void initFunItems() {
		// Each FunItem pairs a tab label with a listener bound to this activity. The four are
		// added in the same order as the tab bar.
		funItems = new ArrayList<FunItem>();
		// 我的好友
		FunItem f1 = new FunItem("我的好友", new FriendTabFriendsListener(this));
		funItems.add(f1);
		// 我的对手
		FunItem f2 = new FunItem("我的对手",
				new FriendTabOpponentsListener(this));
		funItems.add(f2);
		// 我的搭档
		FunItem f3 = new FunItem("我的搭档", new FriendTabPartnersListener(this));
		funItems.add(f3);
		// 我的队友
		FunItem f4 = new FunItem("我的队友",
				new FriendTabTeammatesListener(this));
		funItems.add(f4);
	}

	/************************
	 * 方法 初始化控件
	 ***********************/
	public void initViews() {
		friendTabText = (TextView) findViewById(R.id.tv_hy);
		rivalTabText = (TextView) findViewById(R.id.tv_ds);
		partnerTabText = (TextView) findViewById(R.id.tv_dd);
		teammateTabText = (TextView) findViewById(R.id.tv_dy);
		allLayout = (LinearLayout) findViewById(R.id.llall);
		friendTabLayout = (LinearLayout) findViewById(R.id.ll_hy);
		rivalTabLayout = (LinearLayout) findViewById(R.id.ll_ds);
		partnerTabLayout = (LinearLayout) findViewById(R.id.ll_dd);
		teammateTabLayout = (LinearLayout) findViewById(R.id.ll_dy);
		allLayout.setOnClickListener(this);
		friendTabLayout.setOnClickListener(this);
		rivalTabLayout.setOnClickListener(this);
		partnerTabLayout.setOnClickListener(this);
		teammateTabLayout.setOnClickListener(this);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		pages = new ArrayList<View>();
		realFriendPage = LayoutInflater.from(this).inflate(
				R.layout.near_friend_view1, null);
		friendListPage = LayoutInflater.from(this).inflate(
				R.layout.nearby_main_list, null);
		// The order of adding sets the page indexes: realFriendPage is 0 and friendListPage is 1,
		// which onPageSelected relies on.
		pages.add(realFriendPage);
		pages.add(friendListPage);
		viewPager.setAdapter(new NearByMyFriendPagerAdapter(this));
		viewPager.setOnPageChangeListener(this);

		phoneLayoutButton = (LinearLayout) findViewById(R.id.linearPhone);
		emailLayoutButton = (LinearLayout) findViewById(R.id.linearEmail);
		layoutOne = (LinearLayout) findViewById(R.id.l1);
		phoneLayout = (LinearLayout) findViewById(R.id.l2);
		phoneText = (TextView) findViewById(R.id.tv_phone);
		emailText = (TextView) findViewById(R.id.tv_email);

		windowManager = getWindowManager();
		// display is kept for showPopup, which uses its width to make the popup as wide as the
		// screen.
		display = windowManager.getDefaultDisplay();
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new FriendFinishListener(this));
		addFriendLayout = (LinearLayout) findViewById(R.id.ll_addFriend);
		addFriendLayout.setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.commonListTitle);
		// The dialog is created here, so onCreate must call initViews before showing it.
		loadingDialog = new LoadingDialog2(this);
		// The sync link lives inside page 0, so it is looked up in realFriendPage. Its clicks
		// reach onClick as R.id.linear_tongbu.
		syncText = (TextView) realFriendPage.findViewById(R.id.linear_tongbu);
		syncText.setOnClickListener(this);
		addButton = (LinearLayout) findViewById(R.id.iv_near_add);
		addButton.setOnClickListener(this);
		searchInput = (EditText) findViewById(R.id.et_call_input);
		searchInput.addTextChangedListener(new FriendSearchTextWatcher(this));
		searchButton = (ImageButton) findViewById(R.id.ib_call_search);
		searchButton.setOnClickListener(this);
		bottomFriendList = (PullListView) realFriendPage
				.findViewById(R.id.pullListView1);
		// friendItems is the backing list of page 0's adapter, and parseFriends fills it.
		friendItems = new ArrayList<NbLstMsgDto>();
		friendListAdapter = new FriendListAdapter(this, friendItems);
		bottomFriendList.setAdapter(friendListAdapter);
		bottomFriendList.setOnItemClickListener(new FriendItemChatListener(
				this));
		bottomFriendList.setonRefreshListener(this);
		phoneLayoutButton.setOnClickListener(new FriendFilterToggleListener(
				this));
		emailLayoutButton.setOnClickListener(new FriendFilterTabListener(this));
		// initData runs after the pages are inflated and before initFriendList, which needs
		// friends, activity and friendListPage to be set.
		initData();
		initFriendList();
	}

	/************************
	 * 方法 解析好友数据
	 ***********************/
	public void parseFriends(String rawData) {
		// Each array element becomes one NbLstMsgDto appended to friendItems. Nothing is cleared
		// first, so repeated calls accumulate items, and friendListAdapter is not notified here.
		// On a JSONException the loop stops, keeping the items added before the bad element.
		try {
			JSONArray jsonA = new JSONArray(rawData);
			for (int i = 0; i < jsonA.length(); i++) {
				JSONObject jsonO = jsonA.getJSONObject(i);
				NbLstMsgDto nd = new NbLstMsgDto(jsonO);
				friendItems.add(nd);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/************************
	 * 方法 请求网络数据
	 ***********************/
	public void fetchPage(String baseUrl, int pageIndex, boolean isFromThirdTab) {
		// Example: with url ending in m=30&typeid=1 and pageIndex 10, the request URL ends in
		// m=30&typeid=1&index=10.
		String url = baseUrl + "&index=" + pageIndex;
		new Thread(new FriendRequestTask(this, url)).start();
	}

	/************************
	 * 方法 搜索好友
	 ***********************/
	public void searchFriends(String baseUrl, String keyWord) {
		// Uri.encode percent-encodes the keyword, so spaces, & and Chinese text stay inside the
		// key_words value. baseUrl is the current tab URL, so that tab's typeid is sent along with
		// the keyword.
		String url = baseUrl + "&key_words=" + Uri.encode(keyWord);
		new Thread(new FriendSearchRequestTask(this, url)).start();
	}

	@Override
	public void onChanged(boolean isRefresh) {
		// An open popup is closed before the list reloads.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		// A refresh fetches offset 0 and resets pageIndex. Loading more advances the offset by 10
		// while hasMore is true (0 to 10 to 20); otherwise it requests the same offset again. Each
		// branch starts its own delayed task after the fetch.
		if (isRefresh) {
			refreshing = true;
			loadingDialog.show("");
			fetchPage(url, 0, true);
			pageIndex = 0;
			new Thread(new FriendDelayedNotifyTask(this)).start();
		} else {
			refreshing = false;
			if (hasMore) {
				pageIndex = pageIndex + 10;
			} else {
				pageIndex = pageIndex;
			}
			loadingDialog.show("");
			fetchPage(url, pageIndex, true);
			new Thread(new FriendDelayedNotifyTaskAlt(this)).start();
		}
	}

	/************************
	 * 方法 显示弹出窗
	 ***********************/
	public void showPopup() {
		View contentView = getLayoutInflater().inflate(
				R.layout.nearby_custom_pop_item, null, false);
		LinearLayout llAll = (LinearLayout) contentView.findViewById(R.id.ll);
		// measure(0, 0) measures with an UNSPECIFIED spec, giving the content's natural height,
		// which becomes the popup height.
		llAll.measure(0, 0);
		int height = llAll.getMeasuredHeight();
		int width = display.getWidth();
		// A new PopupWindow replaces the field on every call, and onClick calls this only when no
		// popup is showing.
		popupWindow = new PopupWindow(contentView, width, height);
		popupWindow.setAnimationStyle(R.style.AnimationFade);// 设置动画效果
		contentView.setOnTouchListener(new FriendPopupTouchListener(this));
		LinearLayout friendsTab = (LinearLayout) contentView
				.findViewById(R.id.ll_friend);
		LinearLayout rivalsTab = (LinearLayout) contentView
				.findViewById(R.id.ll_rival);
		LinearLayout teamematesTab = (LinearLayout) contentView
				.findViewById(R.id.ll_teammate);
		LinearLayout partnersTab = (LinearLayout) contentView
				.findViewById(R.id.ll_cooperate);
		friendsTab.setOnClickListener(new FriendPopupFriendsListener(this));
		rivalsTab.setOnClickListener(new FriendPopupOpponentsListener(this));
		teamematesTab.setOnClickListener(new FriendPopupTeammatesListener(this));
		partnersTab
				.setOnClickListener(new FriendPopupPartnersListener(this));
	}

	/************************
	 * 方法 同步赛事信息
	 ***********************/
	public void syncMatch(String baseUrl) {
		new Thread(new FriendSyncRequestTask(this, baseUrl)).start();
	}

	@Override
	public void onBackPressed() {
		// Two presses within 2000 ms send the app to the home screen instead of finishing this
		// activity. Example: presses at 10000 and 11500 ms differ by 1500, so the second opens
		// home. The first press shows the hint, records its time and sends a broadcast with action
		// notifition.
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBackPressTime > 2000) {
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			lastBackPressTime = currentTime;
			sendBroadcast(new Intent("notifition"));
		} else {
			// An ACTION_MAIN intent in CATEGORY_HOME brings up the launcher and leaves this
			// activity in the back stack rather than destroying it.
			Intent home = new Intent(Intent.ACTION_MAIN);
			home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			home.addCategory(Intent.CATEGORY_HOME);
			startActivity(home);
		}
	}

	/************************
	 * 方法 控件响应方法
	 ***********************/
	@Override
	public void onClick(View v) {
		// The four tab cases share one pattern: set a typeid URL, reset paging to 0, fetch,
		// retitle, and colour the chosen tab tv_true and the others tv_false. The typeids do not
		// follow tab order: friends 0, rivals 1, partners 3, teammates 2.
		switch (v.getId()) {
		case R.id.llall:
			// This case only sets filterAll and hides allLayout, with no request.
			filterAll = true;
			allLayout.setVisibility(View.GONE);
			break;

		case R.id.ll_hy:
			filterAll = true;
			url = AppConfig.baseUrl + "/user/userhandle.ashx?m=30&typeid=0";
			pageIndex = 0;
			refreshing = true;
			loadingDialog.show("");
			fetchPage(url, 0, true);
			titleText.setText("我的好友");
			allLayout.setVisibility(View.GONE);
			phoneText.setText("好友(好友)");
			friendTabText.setTextColor(getResources().getColor(
					R.color.tv_true));
			partnerTabText.setTextColor(getResources().getColor(
					R.color.tv_false));
			rivalTabText.setTextColor(getResources()
					.getColor(R.color.tv_false));
			teammateTabText.setTextColor(getResources().getColor(
					R.color.tv_false));
			break;
		case R.id.ll_ds:
			filterAll = true;
			url = AppConfig.baseUrl + "/user/userhandle.ashx?m=30&typeid=1";
			pageIndex = 0;
			refreshing = true;
			loadingDialog.show("");
			fetchPage(url, 0, true);
			titleText.setText("我的对手");
			allLayout.setVisibility(View.GONE);
			phoneText.setText("好友(对手)");
			friendTabText.setTextColor(getResources().getColor(
					R.color.tv_false));
			partnerTabText.setTextColor(getResources().getColor(
					R.color.tv_false));
			rivalTabText.setTextColor(getResources()
					.getColor(R.color.tv_true));
			teammateTabText.setTextColor(getResources().getColor(
					R.color.tv_false));
			break;
		case R.id.ll_dd:
			filterAll = true;
			url = AppConfig.baseUrl + "/user/userhandle.ashx?m=30&typeid=3";
			pageIndex = 0;
			refreshing = true;
			loadingDialog.show("");
			fetchPage(url, 0, true);
			titleText.setText("我的搭档");
			phoneText.setText("好友(搭档)");
			partnerTabText.setTextColor(getResources().getColor(
					R.color.tv_true));
			friendTabText.setTextColor(getResources().getColor(
					R.color.tv_false));
			rivalTabText.setTextColor(getResources()
					.getColor(R.color.tv_false));
			teammateTabText.setTextColor(getResources().getColor(
					R.color.tv_false));
			allLayout.setVisibility(View.GONE);
			break;
		case R.id.ll_dy:
			filterAll = true;
			url = AppConfig.baseUrl + "/user/userhandle.ashx?m=30&typeid=2";
			pageIndex = 0;
			refreshing = true;
			loadingDialog.show("");
			fetchPage(url, 0, true);
			titleText.setText("我的队友");
			allLayout.setVisibility(View.GONE);
			phoneText.setText("好友(队友)");
			teammateTabText.setTextColor(getResources().getColor(
					R.color.tv_true));
			partnerTabText.setTextColor(getResources().getColor(
					R.color.tv_false));
			rivalTabText.setTextColor(getResources()
					.getColor(R.color.tv_false));
			friendTabText.setTextColor(getResources().getColor(
					R.color.tv_false));
			break;
		case R.id.ll_addFriend:
			startActivity(new Intent(this, NearbyMainActivity.class));
			break;
		case R.id.iv_near_add:
			// Toggles the popup: a showing one is dismissed, otherwise a fresh one is built and
			// dropped just below the tapped button.
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
			} else {
				showPopup();
				popupWindow.showAsDropDown(v, 0, 0);
			}
			break;
		case R.id.ib_call_search:
			DeviceUtils.hideKeyboard(this, searchButton);
			// Spaces are stripped only for this emptiness check. So "   " is rejected with a hint,
			// while "a b" is sent with its space kept.
			if (searchInput.getText().toString().replaceAll(" ", "").equals("")
					|| searchInput.getText().toString().replaceAll(" ", "") == null) {
				Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
			} else {
				loadingDialog.show("");
				String keyword = searchInput.getText().toString();
				searchFriends(url, keyword);
			}
			break;
		case R.id.linear_tongbu:
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			// Sync goes to the match endpoint at m=28, not to the current tab URL, and closes any
			// open popup first.
			loadingDialog.show("正在同步中。。。");
			syncMatch(AppConfig.baseUrl + "/Match/Match.ashx?m=28");
			break;
		default:
			break;
		}
	}

	/************************
	 * 方法 创建
	 ***********************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before initViews, whose findViewById calls need the layout.
		// initViews must run before loadingDialog.show because it creates the dialog. The first
		// fetch uses the default url, with no typeid, at offset 0.
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.near_friend);
		initViews();
		initFunItems();
		loadingDialog.show("");
		fetchPage(url, 0, true);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int index) {
		// Page 0 shows the header layoutOne. Any other index (only 1 exists) shows phoneLayout,
		// swaps the label colours and reloads the second page's list from offset 0 each time it is
		// selected.
		if (index == 0) {
			layoutOne.setVisibility(View.VISIBLE);
			phoneLayout.setVisibility(View.GONE);
			phoneText.setTextColor(getResources()
					.getColor(R.color.color_333333));
			emailText.setTextColor(getResources().getColor(R.color.tv_false));
		} else {
			allLayout.setVisibility(View.GONE);
			phoneLayout.setVisibility(View.VISIBLE);
			layoutOne.setVisibility(View.GONE);
			emailText.setTextColor(getResources()
					.getColor(R.color.color_333333));
			phoneText.setTextColor(getResources().getColor(R.color.tv_false));
			loadingDialog.show("");
			loadNearbyPage(true);
		}
	}
}
