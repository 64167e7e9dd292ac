/*
 * Shake-to-win page for one activity id. onCreate registers with Application_ttd, shows a loading
 * dialog, starts GiftMainFetchTask on a new thread, then binds the views. mainDto and descriptDto
 * hold the page data, and refreshView copies mainDto into the text views and shows the share icon.
 * startShake runs ShakeManager with threshold 14, a 200 ms minimum duration and a 100 ms idle
 * timeout, passing events to GiftMainCountdownListener. onResume, onPause and onDestroy resume,
 * pause and stop that manager.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.GiftDescriptDto;
import com.example.ydsport.bean.GiftMainDto;
import com.example.ydsport.shake.ShakeConfigBuilder;
import com.example.ydsport.shake.ShakeManager;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.ShakeGiftPopup;

//跳转我的    ----->我的礼品  --------->摇一摇  界面
public class GiftMainAct extends YDBaseActivity {

	/**
	 * Created empty in initData; refreshView reads every displayed field from it.
	 */
	GiftMainDto mainDto;
	/**
	 * Created empty in initData alongside mainDto.
	 */
	GiftDescriptDto descriptDto;

	// 加载进度条
	LoadingDialog progressDialog;

	// 中奖结果提示框
	ShakeGiftPopup shakeRequester;
	// 上下文
	Activity activity;
	// 返回键
	LinearLayout backBar;
	// 用户中奖次数
	private TextView giftNumText;
	// 摇一摇按钮
	private ImageView shakeButton;
	// 我的礼品单布局
	private LinearLayout myGiftLayout;
	// 活动时间
	private TextView actTimeText;
	// 今日还可以摇奖次数
	private TextView canShakeText;
	// 结束时间
	private TextView endTimeText;
	// 活动介绍(活动的描述)
	private TextView infoText;
	// 活动获奖信息
	private TextView giftText;

	/**
	 * Shows mainDto.getName() after refreshView.
	 */
	private TextView nameText;

	// 分享按钮
	private Button shareButton;
	// 分享图标
	private ImageView shareIcon;

	// 活动页面的接口
	String activityInfoUrl = AppConfig.baseUrl + "/shake/activity.ashx?m=5&act_id=";
	// 用户领取礼物的接口URL
	String awardUrl = AppConfig.baseUrl + "/shake/activity.ashx?m=6&actId=";

	// 活动id
	String actId = "";
	// 摇一摇的全局句柄
	Handler handler = new GiftMainHandler(this);

	// 是否启动摇一摇
	boolean started = false;

	/**
	 * initData sets actId, both DTOs and the dialog before loadActivity starts the thread that
	 * receives this activity. initViews runs afterwards on the UI thread.
	 */
	private void initAll() {
		// 初始化数据
		initData();
		// 加载数据
		loadActivity();
		// 初始化页面的控件
		initViews();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 压入栈
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_shake_gift);

		// 初始化
		initAll();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		activity = this;
		// getExtras() is called without a null check, so the launching intent must carry extras. A
		// missing act_id falls back to "".
		actId = getIntent().getExtras().getString("act_id", "");
		LogUtil.log("----Id----------" + actId);
		mainDto = new GiftMainDto();
		descriptDto = new GiftDescriptDto();

		progressDialog = new LoadingDialog(activity);
		// The dialog is shown here, before any data is requested.
		progressDialog.show();

	}

	/** 初始化控件 */
	private void initViews() {

		// 返回键初始化
		backBar = (LinearLayout) findViewById(R.id.commonListBak);
		backBar.setOnClickListener(new GiftFinishClickListener(this));

		giftNumText = (TextView) findViewById(R.id.tv_gift_num);
		shakeButton = (ImageView) findViewById(R.id.iv_begin_shake);
		myGiftLayout = (LinearLayout) findViewById(R.id.ll_my_gift);
		actTimeText = (TextView) findViewById(R.id.tv_act_time);
		canShakeText = (TextView) findViewById(R.id.tv_can_shake_times);
		endTimeText = (TextView) findViewById(R.id.tv_end_time);
		infoText = (TextView) findViewById(R.id.tv_act_info);
		giftText = (TextView) findViewById(R.id.tv_act_gift);
		nameText = (TextView) findViewById(R.id.tv_act_name);
		shareButton = (Button) findViewById(R.id.bt_share);
		shareIcon = (ImageView) findViewById(R.id.iv_share);

		shakeButton.setOnClickListener(new GiftMainClickListener(this));
		myGiftLayout.setOnClickListener(new GiftListOpenListener2(this));
	}

	/** 刷新UI */
	final void refreshView() {
		// The count is prefixed with "" so setText gets a string; passing an int would make
		// TextView look it up as a resource id.
		giftNumText.setText("" + mainDto.getUserAwardCount());
		canShakeText.setText("您今日还可以摇奖" + mainDto.getRestCount() + "次");

		actTimeText
				.setText(mainDto.getStartDate() + "至" + mainDto.getEndDate());
		// The share icon is made visible and clickable only once data has been shown through this
		// method.
		shareIcon.setVisibility(View.VISIBLE);
		shareIcon.setOnClickListener(new GiftShareListener(this));

		endTimeText.setText(mainDto.getEndTime());
		infoText.setText(mainDto.getDescription());
		giftText.setText(mainDto.getGetAwardDesc());
		nameText.setText(mainDto.getName());
	}

	/** 加载礼物信息 */
	final void loadActivity() {
		// Each call starts a new thread, so the fetch runs off the UI thread.
		new Thread(new GiftMainFetchTask(this)).start();
	}

	/** 刷新UI-礼物张数 */
	final void loadAwardCount() {
		// Like loadActivity, this starts a new thread on every call.
		new Thread(new GiftDescriptRequest(this)).start();
	}

	/** 开始摇一摇 */
	public void startShake() {
		// started is set before ShakeManager is started.
		started = true;
		// The shared ShakeManager is given the application context rather than the activity
		// itself.
		ShakeManager.getInstance().start(activity.getApplicationContext(),
				new ShakeConfigBuilder().setThreshold(14).setMinDuration(200L).setIdleTimeout(100L).build());
		// The callback is attached after start, with this activity passed to
		// GiftMainCountdownListener.
		ShakeManager.getInstance().setCallback(new GiftMainCountdownListener(this));
	}

	/** 恢复摇一摇 */
	public void resumeShake() {
		ShakeManager.getInstance().resume();
	}

	/** 暂停摇一摇 */
	public void pauseShake() {
		ShakeManager.getInstance().pause();
	}

	/** 终止摇一摇 */
	public void stopShake() {
		ShakeManager.getInstance().stop();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		LogUtil.log("-------返回按钮---------");
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.log("-------onResume-----");
		// Paired with onPause, so shake detection runs only while this screen is in the
		// foreground.
		resumeShake();
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.log("-------onPause-----");
		pauseShake();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.log("-------onDestroy-----");
		// Stopping on destroy ends the shared ShakeManager session that startShake began.
		stopShake();
	}

}
