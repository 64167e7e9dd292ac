/*
 * Shows one event's detail page, with a header of event facts and either a payment panel or a
 * sign-up prompt above a pull-to-refresh list. onCreate registers a broadcast receiver, builds the
 * views from the ActionDataDto passed in the launch extras, and starts a background load of the
 * enrollment list. Network work runs on plain threads through runnables that each get this
 * activity, and five handlers bound to the activity carry their results back. The pay and refresh
 * paths share loadMode, mySignList and matchUrl, so the mode is set before a pay thread starts.
 * The receiver is registered in onCreate and unregistered in onDestroy, so the two stay paired.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.adapter.ActionDisAdapter;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.ActionDetilDto;
import com.example.ydsport.bean.ActionMySignDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.LoginUtils;
import com.example.ydsport.utils.StringUtils2;
import com.example.ydsport.utils.WifiIpHelper;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;
import com.example.ydsport.view.RoundAngleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionNiMingDisAct extends YDBaseActivity implements
		View.OnClickListener, BooleanCallback {

	Application_ttd appData;
	private ScrollView scrollView;
	LinearLayout payView;
	int loadedState;
	LinearLayout backLayout;

	private LinearLayout dsLayout, csLayout, overLayout, actionSignLayout;
	RoundAngleImageView actionImage;
	private ImageView phoneImage;
	ImageView actionLogo;
	private TextView mySignText, titleText, nameText, xiangqinText,
			actionNameText, actionTimeText, goTimeText,actionPlaceText,actionWxText, actionPhoneText,  feeText,dataText, warnText, wxText,ruleText ,scheduleText;
	TextView phoneText, pronumText, projectText, moneyText;
	LoadingDialog2 loadingDialog;
	private Button goSignButton;
	Button payButton;
	PullListView pullListView;
	ActionDisAdapter actionAdapter;
	List<ActionDetilDto> detailList;

	/**
	 * Starts as an empty ArrayList so the adapter built in initViews has a list to show before any
	 * data loads; the sign-up screen later receives this same list.
	 */
	List<ActionDataDto> dataList = new ArrayList<ActionDataDto>();

	/**
	 * Records which path started the pay request: refreshView sets 1, and the payment buttons set
	 * 2.
	 */
	int loadMode;
	String totalPrice = "", dataKey, dataValue, dataTitle, pendingKey,
			matchUrl, actionId, extraText = "";
	ActionDataDto actionData;

	/**
	 * Enrollment records read by buildMatchUrl; while it is null, that method builds the URL with
	 * empty id lists.
	 */
	List<ActionMySignDto> mySignList;

	int pageIndex = 0;
	private ActionReceiver actionReceiver;

	/**
	 * Each handler is created while the instance is built and keeps this activity, so the
	 * background runnables can hand results back to it.
	 */
	Handler loadHandler = new ActionLoadHandler(this);
	Handler signHandler = new ActionSignHandler(this);
	Handler refreshHandler = new ActionRefreshHandler(this);
	Handler payHandler =new ActionPayHandler(this);
	Handler listHandler =new ActionListHandler2(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this screen in the shared application object's activity list.
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.call_action_dis);
		// Comes before initViews, so broadcasts are caught from the start; onDestroy unregisters
		// it.
		registerActionReceiver();	
        appData = Application_ttd.getInstance();
		initViews();
		// The dialog is created in initViews, so it can only be shown after that call.
		loadingDialog.show(getResources().getString(R.string.load_ing));
		// actionId is only known after initViews has read the extras, so the load must come after
		// it.
		loadEnrollData(actionId);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		unregisterActionReceiver();
	}

	private void unregisterActionReceiver() {
		unregisterReceiver(actionReceiver);
	}
	public void initViews() {
		
		phoneImage = (ImageView) findViewById(R.id.phone1);
		phoneImage.setOnClickListener(this);
        ruleText = (TextView) findViewById(R.id.web);
        scheduleText =(TextView) findViewById(R.id.web1);
        ruleText.setOnClickListener(this);
        scheduleText.setOnClickListener(this);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        scrollView = (ScrollView) findViewById(R.id.scroll) ;
        wxText = (TextView) findViewById(R.id.tv_action_wx1);
		actionSignLayout = (LinearLayout) findViewById(R.id.ll_action_sign);
		actionSignLayout.setOnClickListener(this);

		overLayout = (LinearLayout) findViewById(R.id.ll_over);
		overLayout.setOnClickListener(this);
		feeText = (TextView) findViewById(R.id.tv_action_des);
		actionLogo = (ImageView) findViewById(R.id.action_logo);
		actionNameText =(TextView) findViewById(R.id.tv_action_name);
		actionTimeText =(TextView) findViewById(R.id.tv_action_time);
		goTimeText = (TextView) findViewById(R.id.tv_go_time);
		actionPlaceText =(TextView) findViewById(R.id.tv_action_place);
		actionWxText = (TextView) findViewById(R.id.tv_action_wx);
        actionPhoneText = (TextView) findViewById(R.id.tv_action_phone);
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new BackClickListener(this));
		
		mySignText = (TextView) findViewById(R.id.tv_call_mySign);
		mySignText.setOnClickListener(this);
		((TextView) findViewById(R.id.commonListTitle)).setText("赛事详情");
		titleText = (TextView) findViewById(R.id.title);
		LogUtil.log("-------------------find---------" + getIntent().getExtras().getString("find"));
		titleText.setText("返回");

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The event arrives serialized under "ActionDataDto", and a copy is also put on the
			// application singleton so other screens can read it.
			actionData = (ActionDataDto) extras.getSerializable("ActionDataDto");
			Application_ttd.getInstance().actionData = actionData;
			LogUtil.log("----------------Application_ttd.getInstance().actiondata------------------------------"
					+ Application_ttd.getInstance().actionData.getCreatedDate());
			actionId = actionData.getId();
		}

		loadingDialog = new LoadingDialog2(this);
		// Inflated with no parent and later attached as the list header, so its views are looked
		// up through this view and not the activity.
		View view = LayoutInflater.from(this).inflate(R.layout.call_action_dishead, null);
		payView = (LinearLayout) view.findViewById(R.id.paymoney);

		xiangqinText = (TextView) view.findViewById(R.id.tv_call_xiangqin);
		xiangqinText.setOnClickListener(this);

		warnText = (TextView) view.findViewById(R.id.tv_call_warn);

		goSignButton = (Button) view.findViewById(R.id.btn_call_gosign);

		goSignButton.setOnClickListener(this);

		csLayout = (LinearLayout) view.findViewById(R.id.ll_cs);
		dsLayout = (LinearLayout) view.findViewById(R.id.ll_ds);
		dsLayout.setOnClickListener(this);
		pronumText = (TextView) view.findViewById(R.id.pronum);
		projectText = (TextView) view.findViewById(R.id.project);
		payButton = (Button) view.findViewById(R.id.btn_pay);
		payButton.setOnClickListener(this);
		moneyText = (TextView) view.findViewById(R.id.t_money);
		
		LogUtil.log("________bug___RtCode___________________" + appData.rtCode);
		
		// a positive code shows the payment area, otherwise the sign-up prompt
		if (Integer.parseInt(appData.rtCode) > 0) {
			csLayout.setVisibility(View.GONE);

			warnText.setVisibility(View.GONE);

			goSignButton.setVisibility(View.GONE);

			payView.setVisibility(View.VISIBLE);
		} 
		else {
			
			payView.setVisibility(View.GONE);
			csLayout.setVisibility(View.VISIBLE);
			
			// With no payment due, the "my sign-ups" entry is disabled and greyed out.
			mySignText.setEnabled(false);
			mySignText.setTextColor(getResources().getColor(R.color.gray));

			warnText.setVisibility(View.VISIBLE);

			goSignButton.setVisibility(View.VISIBLE);
			// -1 disables and greys the sign-up button; -99 relabels it with the login text that
			// onClick later checks for; any other non-positive code only shows the message.
			if(Integer.parseInt(appData.rtCode) == -1) {
				warnText.setText(appData.rtMessage);
				goSignButton.setEnabled(false);
				goSignButton.setBackgroundColor(getResources().getColor(R.color.gray));
			} else if (Integer.parseInt(appData.rtCode) == -99) {
				warnText.setText(appData.rtMessage);
				goSignButton.setText("登陆");
			}else{
				warnText.setText(appData.rtMessage);
			}
		}
		actionImage = (RoundAngleImageView) view.findViewById(R.id.iv_call_action);
		nameText = (TextView) view.findViewById(R.id.tv_call_name);
		nameText.setText(actionData.getName());
		actionNameText.setText(actionData.getName());
		feeText.setText(actionData.getFee());
		actionTimeText.setText(actionData.getDescription());
		goTimeText.setText(actionData.getGameTime());
		actionPlaceText.setText(actionData.getVenues());
		actionPhoneText.setText(actionData.getContactPhoneNum());

		String str = actionData.getComtactDesc();
		System.out.println("-----------------strstrstrstrstrstsrtsrtsrst----------"+str);

		wxText.setText(str);
		dataText = (TextView) view.findViewById(R.id.tv_call_data);
		dataText.setText(actionData.getDescription());
		pullListView = (PullListView) findViewById(R.id.pullListView1);
		// The header must be added before setAdapter, so it is done here first.
		pullListView.addHeaderView(view);

		pullListView.setonRefreshListener(this);
		// The adapter gets the live dataList, so code that fills that list must call
		// notifyDataSetChanged to update the screen.
		actionAdapter = new ActionDisAdapter(this, dataList, actionData,actionId);
		pullListView.setAdapter(actionAdapter);
		actionAdapter.notifyDataSetChanged();

	}
	public void loadEnrollData(String actionId) {
		// Runs off the UI thread; the runnable gets this activity and the event id, and it has no
		// return value.
		new Thread(new ActionListRunnable(this, actionId)).start();
	}

	@Override
	public void onChanged(boolean flag) {
		if (flag) {
			loadEnrollData(actionId);
			new Thread(new RefreshRunnable(this)).start();
		} else
			pullListView.onRefreshComplete();

	}

	/**
	 * Expects an object with a "Data" array. Every listed key is required, because getString,
	 * getBoolean and getInt throw JSONException when a key is missing, and one bad entry fails the
	 * whole parse. An empty array gives an empty list.
	 */
	public List<ActionDataDto> parseActionList(String str) throws JSONException {
		List<ActionDataDto> l = new ArrayList<ActionDataDto>();
		JSONObject jsObject = new JSONObject(str);
		JSONArray ja = jsObject.getJSONArray("Data");
		for (int n = 0; n < ja.length(); n++) {
			ActionDataDto p = new ActionDataDto();
			JSONObject jobj = ja.getJSONObject(n);

			p.setId(jobj.getString("Id"));
			p.setName(jobj.getString("Name"));
			p.setCreatedDate(jobj.getString("CreatedDate"));
			p.setDescription(jobj.getString("Description"));
			p.setTypeId(jobj.getString("TypeId"));
			p.setTypeName(jobj.getString("TypeName"));
			p.setUrl(jobj.getString("Url"));
			// The key here is "isCanEnroll", unlike the capitalised names of the other fields.
			p.setCanEnroll(jobj.getBoolean("isCanEnroll"));
			p.setErrorMsg(jobj.getString("errorMsg"));
			p.setPlayerMaxCount(jobj.getInt("PlayerMaxCount"));
			p.setPlayerMinCount(jobj.getInt("PlayerMinCount"));
			p.setEnrollDate(jobj.getString("EnrollDate"));
			p.setMPCId(jobj.getString("MPCId"));
			p.setHasPaid(jobj.getInt("HasPaid"));
			l.add(p);
		}
		return l;

	}
	
	/** 已报项目变化后重新获取应缴费用 */
	void refreshView(View view) {
		// The view argument is not used; the method only marks the request as a refresh and starts
		// a pay request.
		loadMode = 1;
		startPay();
	}

	void refreshViews() {
		refreshView(payView);
	}

	public void startPay() {
		new Thread(new PayRunnable(this)).start();
	}
	
	public void registerActionReceiver() {
		actionReceiver = new ActionReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		// The four actions are matched as plain strings, so senders must use exactly these names.
		intentFilter.addAction("com.example.ydsport.activity.call.ActionDisActivity");
		intentFilter.addAction("pay");
		intentFilter.addAction("dialog");
		intentFilter.addAction("true");
		registerReceiver(actionReceiver, intentFilter);
	}
	
	public void buildMatchUrl() {
		String matchids = "", pcids = "";
		// The device's Wi-Fi address is sent as the user_ip query value.
		String ip = WifiIpHelper.getWifiIpAddress(this);
		if (mySignList != null) {
			// collect unpaid enrollments that still allow payment
			for (int i = 0; i < mySignList.size(); i++) {
				// An entry is skipped if it is paid ("1"), if its status is "2", "4" or "99", or
				// if AllowPay is "0". Each remaining entry adds its MGE id and MPC id with a
				// trailing comma, so two payable entries with MGE ids 7 and 9 give "7,9," before
				// StringUtils2.delete is applied.
				if (mySignList.get(i).getHasPaid().equals("1")) {
					continue;
				} else if (mySignList.get(i).getEnrollStatusId()
						.equals("2")) {
					continue;
				} else if (mySignList.get(i).getEnrollStatusId()
						.equals("4")) {
					continue;
				} else if (mySignList.get(i).getEnrollStatusId()
						.equals("99")) {
					continue;
				} else if (mySignList.get(i).getAllowPay()
						.equals("0")) {
					continue;
				} else {
					matchids += mySignList.get(i).getMGEId() + ",";
					pcids += mySignList.get(i).getMPCId() + ",";
				}
			}
			matchids = StringUtils2.delete(matchids);
			pcids = StringUtils2.delete(pcids);
		}
		
		LogUtil.log("++++++++match_id+++++++++" + matchids);
		LogUtil.log("++++++++match_id+++++++++" + pcids);
		// The result goes in the matchUrl field and is not returned, so this must run before any
		// code reads matchUrl.
		matchUrl = AppConfig.baseUrl + "/match/Match.ashx?" + "match_id="
				+ matchids + "&mpc_id=" + pcids + "&user_ip="
				+ ip + "&m=" + "34";
	}	

	public void loadSignStatus() {
		new Thread(new SignListRunnable(this)).start();
	}

	@Override
	public void onClick(View arg0) {
		Intent intent;
		switch (arg0.getId()) {
		case R.id.ll_ds:
			 intent =new Intent(this,ActionWebViewActivity.class);
		        Bundle aBundle =new Bundle();
		        aBundle.putString("id", actionData.getId());
		        aBundle.putString("imgUrl", actionData.getUrl());
		        aBundle.putString("content", actionData.getName());
				intent.putExtras(aBundle);
			startActivity(intent);
			break;
		case R.id.web:
			intent =new Intent(ActionNiMingDisAct.this,ActionWebViewActivity.class);
		        Application_ttd.getInstance().webUrl = actionData.getRuleurl();
		        intent.putExtra("weburl", actionData.getRuleurl());
			startActivity(intent);
			break;
		case R.id.web1:
			intent =new Intent(ActionNiMingDisAct.this,ActionWebViewActivity.class);
		        Application_ttd.getInstance().webUrl = actionData.getScheduleUrl();
		        intent.putExtra("weburl", actionData.getScheduleUrl());
			startActivity(intent);
			break;
		case R.id.btn_call_gosign:
			// Login mode is detected from the button label that initViews sets for code -99, so
			// that label and this text must stay the same.
			if(goSignButton.getText().toString().equals("登陆")) {
				//跳转登陆
				appData.clearUserInfo();
				LoginUtils.clearLogin(this);
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				return;
			} else {
				intent = new Intent(this, RegistrationAthleteNew2.class);
				intent.putExtra("is_reg_self", 1);
				startActivity(intent);
			}
			break;

		case R.id.ll_over:
			// The pay panel and the pay button run the same steps: mode 2, a loading dialog,
			// payFlag reset to "0", then a pay request.
			loadMode = 2;
			loadingDialog.show("加载中。。。");
			appData.payFlag="0";
			startPay();
			break;
		case R.id.ll_action_sign:
			// Scrolls the page to the top before the sign-up screen opens, so the page is at the
			// top on return.
			scrollView.fullScroll(View.FOCUS_UP);
			intent = new Intent(this, ActionCanActivity.class);
			Bundle mBundle = new Bundle();
			// The cast needs dataList to be Serializable; the ArrayList it starts as is.
			mBundle.putSerializable("actionList", (Serializable) dataList);
			mBundle.putSerializable("item", actionData);
			mBundle.putString("Id", actionId);
			intent.putExtras(mBundle);
			startActivity(intent);
			break;
		case R.id.btn_pay:
			loadMode = 2;
			loadingDialog.show("加载中。。。");
			appData.payFlag = "0";
			startPay();
			break;
		case R.id.phone1:
			// ACTION_CALL places the call at once instead of opening the dialer, which needs the
			// CALL_PHONE permission.
			startActivity(new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:"+ actionData.getContactPhoneNum())));
			
			break;
			
		}

	}
}
