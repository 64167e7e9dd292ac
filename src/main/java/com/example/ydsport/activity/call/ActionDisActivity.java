/*
 * Shows one event's detail screen from the ActionDataDto passed in the launching Intent. onCreate
 * registers a broadcast receiver, sets appData and calls initViews, which fills the list header
 * with event facts and contact rows parsed from the contact description. initViews then shows
 * either a sign-up panel or a payment panel, chosen by the shared rtCode. Loading runs on new
 * threads (UrlRequestRunnable, ActionDisLoadTask, FetchRunnable), each given this activity, and is
 * started from onCreate, pull-to-refresh and the click handlers. buildMatchUrl turns mySignList
 * into a payment link whose form depends on the shared matchType.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.content.IntentFilter;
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
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.LoginUtils;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.StringUtils2;
import com.example.ydsport.utils.WifiIpHelper;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;
import com.example.ydsport.view.RoundAngleImageView;
import com.example.ydsport.wxapi.ShareHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionDisActivity extends YDBaseActivity implements View.OnClickListener,
		BooleanCallback {
	ImageView actionLogo;
	TextView moneyText,pronumText,projectText;
	Button payButton;
	/** 下拉刷新适配器 */
	ActionDisAdapter actionAdapter;
	/** 下拉刷新信息列表数据集合 */
	List<ActionDataDto> dataList = new ArrayList<ActionDataDto>();
	/** 列表控件 */
	PullListView pullListView;
	private TextView titleText, nameText, dataText;
	/** 联系方式容器 */
	private LinearLayout headerLayout;
	String title, totalPrice = "", imageUrl, content;
	int pageIndex = 0;
	Handler loadHandler = new ActionListHandler(this);
	Handler signHandler = new FriendNoticeHandler(this);
	Handler payHandler = new ActionDisSignHandler(this);
	Handler detailHandler = new OrderResultHandler(this);
	Handler refreshHandler = new PriceHandler(this);
	/** 我的报名信息集合 */
	List<ActionMySignDto> mySignList;

	/** 上一个界面返回按钮 */
	LinearLayout backLayout;
	/** 赛事id */
	String actionId;
	/** 活动介绍 */
	private LinearLayout dsLayout;
	/** 联系方式布局 */
	private LinearLayout wxLayout;
	/** 报名按钮 */
	private LinearLayout actionSignLayout;
	/** 已结束 */
	private LinearLayout overLayout;
	/** 底部布局 */
	private LinearLayout listLayout;
	/** 缴费布局 */
	private LinearLayout payMoneyLayout;
	/** 缴费链接 */
	String matchUrl;
	/** 广播接收 */
	private ActionBroadcastReceiver actionReceiver;
	/**
	 * Set to 2 before loadActionData in the "over", pay and "yibao" paths; the plain load in
	 * onCreate leaves it at whatever it already holds, 0 on a fresh activity.
	 */
	int loadMode;
	/** 分享 */
	private LinearLayout shareLayout;
	LinearLayout fillLayout;
	private LinearLayout zhangchengLayout,duizhenLayout;
	ScrollView scrollView;
	String matchUrl1;
	/** 订单号、交易号、下单时间 */
	String dataKey, dataValue, dataTitle;
	/** 赛事详细信息实体 */
	List<ActionDetilDto> detailList;
	/**
	 * Assigned in onCreate before initViews runs; initViews reads appData.rtCode, so calling it
	 * earlier would throw NullPointerException.
	 */
	Application_ttd appData;
	/**
	 * Called only from onDestroy and paired with registerActionReceiver in onCreate; unregistering
	 * a receiver that was never registered makes Android throw IllegalArgumentException.
	 */
	private void unregisterActionReceiver() {
		unregisterReceiver(actionReceiver);
	}
	
	private TextView wxText;
	TextView phoneText;
	private ImageView phoneImage;
	private TextView webText, scheduleText;
	private TextView actionNameText, actionTimeText, goTimeText,
			actionPlaceText, actionWxText, actionPhoneText, actionDesText;
	LoadingDialog2 loadingDialog;
	/** 参赛费用 */
	private LinearLayout csLayout;

	private RoundAngleImageView actionImage;
	private TextView warnText;
	private Button goSignButton;
	private TextView xiangqinText;

	String openFlag;
	ActionDataDto actionData;
	String extraText="";

	/**
	 * Needs Intent extras holding "ActionDataDto" and needs appData already set; without the
	 * extras, actionData and openFlag stay null and the later calls on them throw.
	 */
	public void initViews() {
		headerLayout = (LinearLayout) findViewById(R.id.ll_heer);
		fillLayout = (LinearLayout) findViewById(R.id.fill);
		actionLogo = (ImageView) findViewById(R.id.action_logo);// 赛事logo
		wxLayout = (LinearLayout) findViewById(R.id.ll_wxs);
		phoneImage = (ImageView) findViewById(R.id.phone1);
		/** 打电话 */
		phoneImage.setOnClickListener(this);

		webText = (TextView) findViewById(R.id.web);
		scheduleText = (TextView) findViewById(R.id.web1);
		webText.setOnClickListener(this);
		scheduleText.setOnClickListener(this);
		listLayout = (LinearLayout) findViewById(R.id.lls);
		phoneText = (TextView) findViewById(R.id.tv_phone);// 电话
		scrollView = (ScrollView)findViewById(R.id.scroll);
	
		wxText = (TextView) findViewById(R.id.tv_action_wx1);// 微信等内容
																
		/** 底部布局 */
		actionSignLayout = (LinearLayout) findViewById(R.id.ll_action_sign);// 报名

		actionSignLayout.setOnClickListener(this);

		overLayout = (LinearLayout) findViewById(R.id.ll_over);// 已结束
		overLayout.setOnClickListener(this);

		actionDesText = (TextView) findViewById(R.id.tv_action_des);
		actionNameText = (TextView) findViewById(R.id.tv_action_name);
		actionTimeText = (TextView) findViewById(R.id.tv_action_time);
		goTimeText = (TextView) findViewById(R.id.tv_go_time);// 开赛时间
																
		actionPlaceText = (TextView) findViewById(R.id.tv_action_place);
		actionWxText = (TextView) findViewById(R.id.tv_action_wx);// 微信
		actionPhoneText = (TextView) findViewById(R.id.tv_action_phone);
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);// 返回键
		backLayout.setOnClickListener(new ActionDisBackClickListener(this));
		zhangchengLayout = (LinearLayout) findViewById(R.id.ll_bisai_zhangcheng);
		duizhenLayout = (LinearLayout) findViewById(R.id.ll_bisai_duizhen);
		// Match type 1 shows the two ll_bisai_zhangcheng / ll_bisai_duizhen rows; any other value
		// hides them.
		if (Application_ttd.getInstance().matchType==1) {
			zhangchengLayout.setVisibility(View.VISIBLE);
			duizhenLayout.setVisibility(View.VISIBLE);

		}
		else {
			zhangchengLayout.setVisibility(View.GONE);
			duizhenLayout.setVisibility(View.GONE);

		}
		shareLayout = (LinearLayout) findViewById(R.id.tv_call_share);// 分享
		shareLayout.setOnClickListener(this);
		((TextView) findViewById(R.id.commonListTitle)).setText("赛事详情");// 赛事详情
		titleText = (TextView) findViewById(R.id.title);// 返回
		LogUtil.log("-------------------find---------" + getIntent().getExtras().getString("find"));
		titleText.setText("返回");

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			actionData = (ActionDataDto) bundle.getSerializable("ActionDataDto");
			// The DTO is also kept in the shared Application_ttd instance, where other code can
			// read it after this screen opens.
			Application_ttd.getInstance().actionData = actionData;
			LogUtil.log("----------------Application_ttd.getInstance().actiondata------------------------------"
							+ Application_ttd.getInstance().actionData.getCreatedDate());
			actionId = actionData.getId();
			// Defaults to "" when the key is missing, so the later openFlag.equals("yibao") checks
			// do not meet null once a bundle exists.
			openFlag = bundle.getString("flag", "");
			
		}

		ImageLoaderUtils.displayImage2(actionLogo, actionData.getUrl());
		ImageSizeHandler sizeHandler = new ImageSizeHandler(this);
		refreshTimer = new Timer();
		TickTask tick = new TickTask(this, sizeHandler);
		// TickTask runs every 10 ms, first after 10 ms, on the Timer's own thread and is handed
		// sizeHandler; refreshTimer keeps the reference.
		refreshTimer.schedule(tick, 10, 10);
		loadingDialog = new LoadingDialog2(this);
		// 实例化通用列表消息模板
		View header = LayoutInflater.from(this).inflate(
				R.layout.call_action_dishead, null);// pullListView的头部
		/* 缴费显示layout */
		payMoneyLayout = (LinearLayout) header.findViewById(R.id.paymoney);
		xiangqinText = (TextView) header.findViewById(R.id.tv_call_xiangqin);
		xiangqinText.setOnClickListener(this);
		warnText = (TextView) header.findViewById(R.id.tv_call_warn);// 提示字
		goSignButton = (Button) header.findViewById(R.id.btn_call_gosign);
		goSignButton.setOnClickListener(this);
		csLayout = (LinearLayout) header.findViewById(R.id.ll_cs);// 控制参赛布局显示与隐藏
		
		dsLayout = (LinearLayout)header.findViewById(R.id.ll_ds);
		dsLayout.setOnClickListener(this);
		pronumText=(TextView)header.findViewById(R.id.pronum);
		projectText=(TextView)header.findViewById(R.id.project);
		payButton=(Button)header.findViewById(R.id.btn_pay);
		payButton.setOnClickListener(this);
		moneyText=(TextView)header.findViewById(R.id.t_money);		

		LogUtil.log("________bug___RtCode___________________"+appData.rtCode);
		// rtCode is a string parsed as an int, so a non-numeric value throws
		// NumberFormatException. A positive code shows the payment panel and hides sign-up. Zero
		// or less shows sign-up: -1 greys and disables the button, -99 relabels it for login, and
		// any other value only shows rtMessage.
		if (Integer.parseInt(appData.rtCode) > 0) {
			// --------如果是已经报名------------
			csLayout.setVisibility(View.GONE);
			warnText.setVisibility(View.GONE);// 提示字
			goSignButton.setVisibility(View.GONE);// 登陆或者去报名
			payMoneyLayout.setVisibility(View.VISIBLE);

		} else {
			// --------如果没有报名------------
			payMoneyLayout.setVisibility(View.GONE);
			csLayout.setVisibility(View.VISIBLE);// 赛事费用布局显示
			warnText.setVisibility(View.VISIBLE);// 提示字
			goSignButton.setVisibility(View.VISIBLE);// 登陆或者去报名

			if (Integer.parseInt(appData.rtCode) == -1) {
				warnText.setText(appData.rtMessage);
				goSignButton.setEnabled(false);// 不能报名
				goSignButton.setBackgroundColor(getResources().getColor(R.color.gray));// 灰色
			} else if (Integer.parseInt(appData.rtCode) == -99) {
				warnText.setText(appData.rtMessage);
				// onClick compares the button text with this exact string to choose the login
				// path, so both literals must stay identical.
				goSignButton.setText("登陆");
			} else {
				// --------如果正常报名------------
				warnText.setText(appData.rtMessage);
			}

		}

		/** 头像 */
		actionImage = (RoundAngleImageView) header
				.findViewById(R.id.iv_call_action);
		/** 活动名称 */
		nameText = (TextView) header.findViewById(R.id.tv_call_name);
		nameText.setText(actionData.getName());

		actionNameText.setText(actionData.getName());
		actionDesText.setText(actionData.getFee());
		actionTimeText.setText(actionData.getEnrollDate());
		goTimeText.setText(actionData.getGameTime());
		actionPlaceText.setText(actionData.getVenues());
		actionPhoneText.setText(actionData.getContactPhoneNum());
		// The contact description is split into entries on "," when it contains one, and otherwise
		// split once on the full-width colon into a label and a value. For example,
		// "QQ：123,微信：abc" gives the entries "QQ：123" and "微信：abc", each later split into a label
		// and a value.
		String s = actionData.getComtactDesc();
		String[] strL = null;
		if (s != null) {
			if (s.contains(","))
				strL = s.split(",");
			else
				strL = s.split("：");

		}
		// With flag "yibao" no contact rows are built and wxLayout keeps the visibility set in its
		// layout file.
		if (!openFlag.equals("yibao")) {
			// 「赛事运营」联系方式
			if (s == null || s.equals(""))
			{
				wxLayout.setVisibility(View.GONE);
			} else {
				if (s.contains(",")) {
					for (int i = 0; i < strL.length; i++) {
						View dis = LayoutInflater.from(this).inflate(
								R.layout.dis_mk, null);
						TextView tv_first = (TextView) dis
								.findViewById(R.id.tv_first_f);
						TextView tv_second = (TextView) dis
								.findViewById(R.id.tv_second_s);
						LogUtil.log("------strL----------" + strL[i]);
						String[] ff = strL[i].split("：");
						// An entry with no colon becomes [entry, ""] so ff[1] always exists;
						// "a：b：c" gives three parts, of which only the first two are shown.
						if (ff.length < 2)
							ff = new String[] { strL[i], "" };
						for (int j = 0; j < ff.length; j++) {
							LogUtil.log("------ffff-----------" + ff[j]);
						}
						LogUtil.log("---------------" + ff[0] + "---------------" + ff[1]);
						// Known labels are padded with spaces by label to line up the value
						// column; the widths differ slightly from the single-entry branch below.
						if (ff[0].equals("联系人"))
							ff[0] = ff[0] + "    ";
						if(ff[0].equals("QQ"))
							ff[0] = ff[0] + "          ";
						if(ff[0].equals("微信"))
							ff[0] = ff[0] + "          ";
						if(ff[0].equals("邮箱"))
							ff[0] = ff[0] + "        ";
						tv_first.setText(ff[0] + "");
						tv_second.setText(ff[1] + "");
						headerLayout.addView(dis);

					}
				} else {
					View dis = LayoutInflater.from(this).inflate(
							R.layout.dis_mk, null);
					TextView tv_first = (TextView) dis
							.findViewById(R.id.tv_first_f);
					TextView tv_second = (TextView) dis
							.findViewById(R.id.tv_second_s);
					// Single-entry case: "QQ：123" splits into ["QQ", "123"], while text without a
					// colon becomes [s, ""] so strL[1] is safe.
					if (strL.length < 2)
						strL = new String[] { s, "" };
					if (strL[0].equals("联系人"))
						strL[0] = strL[0] + "     ";
					if(strL[0].equals("QQ"))
						strL[0] = strL[0] + "           ";
					if(strL[0].equals("微信"))
						strL[0] = strL[0] + "           ";
					if(strL[0].equals("邮箱"))
						strL[0] = strL[0] + "        ";
					tv_first.setText(strL[0]);
					tv_second.setText(strL[1]);
					headerLayout.addView(dis);
				}
		
				// Besides the per-row views, the whole unsplit description is also put into
				// wxText.
				wxText.setText(s);
				wxLayout.setVisibility(View.VISIBLE);
			}
		}

		// 「赛事描述」
		dataText = (TextView) header.findViewById(R.id.tv_call_data);
		dataText.setText(actionData.getDescription());
		// 实例化下拉列表
		pullListView = (PullListView) findViewById(R.id.pullListView1);
		pullListView.addHeaderView(header);
		// 添加下啦刷新监听
		pullListView.setonRefreshListener(this);
		// 初始化下拉刷新适配器
		actionAdapter = new ActionDisAdapter(this, dataList, actionData,
				actionId);
		pullListView.setAdapter(actionAdapter);
		actionAdapter.notifyDataSetChanged();

	}

	/**
	 * Each call starts a new thread, so repeated taps run several enrollment requests at the same
	 * time.
	 */
	public void loadEnrollData(String actionId) {
		Thread ev = new Thread(new UrlRequestRunnable(this, actionId));
		ev.start();
	}

	/**
	 * A pull-down (true) reloads enrollment data and starts DelayRunnable on a second thread; a
	 * load-more (false) only ends the footer state, because there is no paging here.
	 */
	@Override
	public void onChanged(boolean refresh) {
		// 刷新标志，反之加载更多
		if (refresh) {
			loadEnrollData(actionId);
		new Thread(new DelayRunnable(this)).start();
		} else {
			pullListView.onLoadComplete();
		}
	}

	/**
	 * Assigned in initViews, where it starts the TickTask schedule.
	 */
	Timer refreshTimer;

	/**
	 * 解析赛事列表JSON数据
	 * 
	 * @param result
	 * @return
	 * @throws JSONException
	 */
	public List<ActionDataDto> parseActionList(String result)
			throws JSONException {
		// Every key read below is required: a missing key makes getString, getInt or getBoolean
		// throw JSONException, which aborts the whole list. An empty "Data" array returns an empty
		// list.
		List<ActionDataDto> actionDataList = new ArrayList<ActionDataDto>();
		// JSON: Data:[]
		JSONObject jsonObj = new JSONObject(result);
		// JSONArray:[]，获取对象数组
		JSONArray jsonArr = jsonObj.getJSONArray("Data");
		for (int i = 0; i < jsonArr.length(); i++) {
			// 实例化下啦刷新返回实体
			ActionDataDto action = new ActionDataDto();
			// JSONObject:{}，获取对象
			JSONObject actionObj = jsonArr.getJSONObject(i);
			// 设置对象属性并保存到列表

			action.setId(actionObj.getString("Id"));
			action.setName(actionObj.getString("Name"));
			action.setCreatedDate(actionObj.getString("CreatedDate"));
			action.setDescription(actionObj.getString("Description"));
			action.setTypeId(actionObj.getString("TypeId"));
			action.setTypeName(actionObj.getString("TypeName"));
			action.setUrl(actionObj.getString("Url"));

			// These two keys are lower-camel-case, unlike the other keys, and must match the
			// server's JSON exactly.
			action.setCanEnroll(actionObj.getBoolean("isCanEnroll"));
			action.setErrorMsg(actionObj.getString("errorMsg"));
			action.setPlayerMaxCount(actionObj.getInt("PlayerMaxCount"));
			action.setPlayerMinCount(actionObj.getInt("PlayerMinCount"));
			action.setEnrollDate(actionObj.getString("EnrollDate"));

			action.setMPCId(actionObj.getString("MPCId"));
			action.setHasPaid(actionObj.getInt("HasPaid"));
			actionDataList.add(action);
		}
		return actionDataList;
	}

	/**
	 * Callers that need a particular load set loadMode and appData.statusFlag before calling,
	 * because ActionDisLoadTask receives only this activity.
	 */
	public void loadActionData() {
		Thread eventThread = new Thread(new ActionDisLoadTask(this));
		eventThread.start();
	}

	/**
	 * 广播消息 *
	 */
	public void registerActionReceiver() {
		// Listens for five actions, including the short names "pay", "dialog" and "true" as well
		// as the sign-up success action.
		actionReceiver = new ActionBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.ydsport.activity.call.ActionDisActivity");
		filter.addAction("pay");
		filter.addAction("dialog");
		filter.addAction("true");
		/** 报名成功 */
		filter.addAction("com.example.ydsport.call.register.self.success");
		registerReceiver(actionReceiver, filter);
	}

	/**
	 * 拼接缴费链接
	 */
	public void buildMatchUrl() {
		String match_id = "", mpc_id = "";

		// Both id lists stay empty when mySignList is null, and the URL is then built with empty
		// ids.
		String ip = WifiIpHelper.getWifiIpAddress(this);
		if (mySignList != null) {
			for (int i = 0; i < mySignList.size(); i++) {
				ActionMySignDto dto = mySignList.get(i);
				// Entries are skipped when HasPaid is "1" or "2", EnrollStatusId is "2", "4" or
				// "99", or AllowPay is "0". Two remaining entries with MGEId "a" and "b" give
				// "a,b," before StringUtils2.delete is applied.
				if (dto.getHasPaid().equals("1")
						|| dto.getHasPaid().equals("2")
						|| dto.getEnrollStatusId().equals("2")
						|| dto.getEnrollStatusId().equals("4")
						|| dto.getEnrollStatusId().equals("99")
						|| dto.getAllowPay().equals("0"))
					continue;
				// 比赛ID
				match_id += dto.getMGEId() + ",";

				mpc_id += dto.getMPCId() + ",";
			}
			match_id = StringUtils2.delete(match_id);
			mpc_id = StringUtils2.delete(mpc_id);
		}

		LogUtil.log("++++++++match_id+++++++++" + match_id);
		LogUtil.log("++++++++match_id+++++++++" + mpc_id);
		// Type 1 sends match_id and mpc_id with m=34; type 0 sends the MPCIds as enroll_ids with
		// m=29; any other type leaves matchUrl as it was.
		if (Application_ttd.getInstance().matchType==1) {
			matchUrl = AppConfig.baseUrl + "/match/Match.ashx?" + "match_id="
					+ match_id + "&mpc_id=" + mpc_id + "&user_ip=" + ip
					+ "&m=34";
		} else if (Application_ttd.getInstance().matchType==0) {
			matchUrl = AppConfig.baseUrl + "/Match/MatchLite.ashx?&"+ "enroll_ids="+mpc_id+"&user_ip="+ip+"&m=29";
		}

	}

	/**
	 * Runs FetchRunnable on a new thread, which is given only this activity.
	 */
	public void loadSignStatus() {
		Thread eventThread = new Thread(new FetchRunnable(this));
		eventThread.start();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		Bundle bundle = null;
		switch (v.getId()) {
		case R.id.ll_ds://活动介绍
			intent = new Intent(this, ActionWebViewActivity.class);
			bundle = new Bundle();
			bundle.putString("id", actionData.getId());
			bundle.putString("imgUrl", actionData.getUrl());
			bundle.putString("content", actionData.getName());
			intent.putExtras(bundle);
			startActivity(intent);		
			break;
		case R.id.web://赛事规则
			intent = new Intent(this, ActionWebViewActivity.class);

			// The rule URL is stored both in shared state (webUrl) and in the "weburl" extra
			// passed to ActionWebViewActivity.
			Application_ttd.getInstance().webUrl = actionData.getRuleurl();
			bundle = new Bundle();
			bundle.putString("id", actionData.getId());
			bundle.putString("imgUrl", actionData.getUrl());
			bundle.putString("content", actionData.getName());
			bundle.putString("weburl", actionData.getRuleurl());
			intent.putExtras(bundle);
			startActivity(intent);
		
			break;
		/** 分享 */
		case R.id.tv_call_share:
			// Type 1 shares a mobile link built from the event id, type 0 shares with an empty
			// link, and any other type shows no share dialog.
			if (Application_ttd.getInstance().matchType==1) {
				new ShareHelper(this, shareLayout, "【人人运动】赛事",
						actionData.getName(), actionData.getUrl(),
						"http://m.sportapp.example/match/Badminton/default.aspx?matchid="
								+ actionData.getId()).show();
			} else
		
			if (Application_ttd.getInstance().matchType==0) {
				new ShareHelper(this, shareLayout, "【人人运动】赛事",
						actionData.getName(), actionData.getUrl(), "").show();
			}
			break;
		case R.id.web1://赛事赛程

			intent = new Intent(this, ActionWebViewActivity.class);

			Application_ttd.getInstance().webUrl = actionData.getScheduleUrl();
			bundle = new Bundle();
			bundle.putString("id", actionData.getId());
			bundle.putString("imgUrl", actionData.getUrl());
			bundle.putString("content", actionData.getName());
			bundle.putString("weburl", actionData.getScheduleUrl());
			intent.putExtras(bundle);
			startActivity(intent);
		
			break;
		/** 打电话 */
		case R.id.phone1:

			// Both dialog callbacks are given this activity; the cancel button is labelled "取消"
			// and the confirm button "确定".
			AlertDialogs.showConfirmWithTitle(this, "提示", "确定拨打？",
					"取消", "确定", new CloseClickListener(this),
					new CancelCallback(this));
			break;
		/** 已结束 */
		case R.id.ll_over:

			// The "over" button and the pay button take identical steps: loadMode 2, statusFlag
			// "0", then a reload.
			loadMode = 2;
			loadingDialog.show("加载中。。。");
			appData.statusFlag = "0";
			loadActionData();
			break;
		case R.id.ll_action_sign:

			// The empty message still shows the loading dialog while the enrollment check runs.
			loadingDialog.show("");
			// 检测报名
			loadEnrollData(actionId);
			break;

		/** 立即缴费 */
		case R.id.btn_pay:
			loadMode = 2;
			loadingDialog.show("加载中。。。");

			appData.statusFlag = "0";
			loadActionData();

			break;
		/** 去登录报名 */
		case R.id.btn_call_gosign:
			// The login path clears the stored user and the saved login before opening
			// LoginActivity. Its break skips the registration start below, which otherwise opens
			// RegistrationAthleteNew2 with is_reg_self=1.
			if (goSignButton.getText().toString().equals("登陆")) {
				// ---去登陆界面
				appData.clearUser();
				LoginUtils.clearLogin(this);
				intent = new Intent(this, LoginActivity.class);

				startActivity(intent);
				break;
			}
		

			/** 去报名 */
			intent = new Intent(this, RegistrationAthleteNew2.class);
			intent.putExtra("is_reg_self", 1);
			startActivity(intent);

			break;
		default:
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		this.setContentView(R.layout.call_action_dis);
		// Order matters here: the receiver is registered first, and appData must be set before
		// initViews, which also creates the loadingDialog used on the next line.
		this.registerActionReceiver();
		appData = Application_ttd.getInstance();
		/** 初始化页面控件 */
		this.initViews();
		loadingDialog.show(this.getResources().getString(R.string.load_ing));
		// 参赛记录活动直接跳转至详情页---不显示底部布局
		if (openFlag.equals("yibao")) {
			// Opened with flag "yibao", the screen hides the bottom bar and always loads with
			// loadMode 2 and statusFlag "0"; the other branch loads without changing either value.
			listLayout.setVisibility(View.GONE);
			listLayout.setBackgroundColor(getResources().getColor(
					R.color.tm));
			loadMode = 2;
			loadingDialog.show("加载中。。。");
			appData.statusFlag = "0";
			loadActionData();
		} else {
			/** 加载数据 */
			this.loadActionData();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterActionReceiver();
	}

}
