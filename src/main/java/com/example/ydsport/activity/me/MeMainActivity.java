/*
 * Builds the personal-center screen from the logged-in user kept in UserSession. It binds each
 * menu row to a click listener that receives this activity, then fills in the avatar, the name and
 * the athlete and sparring-partner status labels. For its whole lifetime it listens for three
 * broadcast actions. loadData shows the loading dialog and then starts RtCodeRequestTask on a
 * separate thread. Two back presses within two seconds send the user to the home screen instead of
 * closing this activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.UserSession;

// 个人中心主Activity
public class MeMainActivity extends YDBaseActivity {
	/**
	 * Holds the same object as this. It is set in initUser and used as the Context for the loading
	 * dialog, the confirm dialog and receiver registration, so it must be set before any of those
	 * run.
	 */
	Activity activity;
	private UserInfoReceiver messageReceiver;

	/**
	 * initUser must come first because initViews reads loginUser to fill the avatar, name and
	 * status labels.
	 */
	private void initialize() {
		initUser();
		initViews();
	}

	private void initUser() {
		activity = this;
		loadingDialog = new LoadingDialog(activity);
		loginUser = UserSession.getLoginUser();
		// With no logged-in user in the session, an empty LoginDto is assigned, so loginUser
		// itself is never null after this method.
		if (loginUser == null) {
			loginUser = new LoginDto();
		}
	}

	private void initViews() {
		meActionLayout = (RelativeLayout) findViewById(R.id.rl_me_action);
		actionLayout = (RelativeLayout) findViewById(R.id.rl_my_action);
		moyLayout = (RelativeLayout) findViewById(R.id.rl_my_moy);
		rankingLayout = (RelativeLayout) findViewById(R.id.rl_my_ranking);
		mePointView = (TextView)findViewById(R.id.me_point);
		moneyLayout = (RelativeLayout) findViewById(R.id.rl_my_money);
		messageLayout = (RelativeLayout) findViewById(R.id.rl_message);
		sportsmanLayout = (RelativeLayout) findViewById(R.id.rl_is_sportsman);
		sportsmanStatusView = (TextView) findViewById(R.id.tv_is_sportsman);
		applyLayout = (RelativeLayout) findViewById(R.id.rl_my_apply);
		scoreLayout = (RelativeLayout) findViewById(R.id.rl_my_score);
		pointsLayout = (RelativeLayout) findViewById(R.id.rl_my_points);
		settingsLayout = (RelativeLayout) findViewById(R.id.rl_my_set);
		seniorLayout = (RelativeLayout)findViewById(R.id.rl_my_senior);
		isMessageLayout =(RelativeLayout)findViewById(R.id.rl_is_message);
		teamLayout = (RelativeLayout)findViewById(R.id.rl_my_team);
		yuelianLayout = (RelativeLayout)findViewById(R.id.rl_my_yuelian);
		orderLayout = (RelativeLayout)findViewById(R.id.rl_my_order);
		trainLayout = (RelativeLayout)findViewById(R.id.rl_is_train);

		trainStatusView = (TextView)findViewById(R.id.tv_is_train);
		exitButton = (Button) findViewById(R.id.bt_icon_out);
		logoView = (ImageView) findViewById(R.id.iv_logo);
		nameView = (TextView) findViewById(R.id.tv_name);
		// Runs only after every findViewById above, because setClickListeners uses each layout
		// field and the exit button directly.
		setClickListeners();

		Log.e("tag", "---------------" + loginUser.getUser().getHeaderUrl());
		ImageLoaderUtils.displayImage2(logoView,loginUser.getUser().getHeaderUrl());
		nameView.setText(loginUser.getUser().getName());

		// Any playerId of zero or below counts as not registered, so the label invites
		// registration ("注册运动员"). A positive id shows "我是运动员".
		if (loginUser.getPlayerId() <= 0) {
			sportsmanStatusView.setText("注册运动员");
		} else {
			sportsmanStatusView.setText("我是运动员");
		}
		// Uses the same rule as the athlete label: a trainPartnerId of zero or below shows the
		// register-as-partner text.
		if (loginUser.getTrainPartnerId() <= 0) {
			trainStatusView.setText("注册陪练");
		} else {
			trainStatusView.setText("我是陪练");
		}
	}

	private void setClickListeners() {
		moyLayout.setOnClickListener(new MoneyClickListener(this));
		moneyLayout.setOnClickListener(new MyMoneyClickListener(this));
		messageLayout.setOnClickListener(new BaseMessageClickListener(this));
		sportsmanLayout.setOnClickListener(new MainRefreshClickListener(this));
		applyLayout.setOnClickListener(new SignClickListener(this));
		scoreLayout.setOnClickListener(new ScoreListClickListener(this));
		pointsLayout.setOnClickListener(new EmptyClickListener(this));
		settingsLayout.setOnClickListener(new SetupClickListener(this));
		seniorLayout.setOnClickListener(new SeniorSportClickListener(this));
		exitButton.setOnClickListener(new SettingsClickListener(this));
		teamLayout.setOnClickListener(new TeamListClickListener(this));
		yuelianLayout.setOnClickListener(new TrainFormClickListener(this));
		trainLayout.setOnClickListener(new MyTrainClickListener(this));
		rankingLayout.setOnClickListener(new RankingClickListener(this));
		orderLayout.setOnClickListener(new OrderListClickListener(this));
		actionLayout.setOnClickListener(new ActionClickListener(this));
		meActionLayout.setOnClickListener(new MatchClickListener(this));
		isMessageLayout.setOnClickListener(new AllMessageClickListener(this));
	}

	/**
	 * Created in initUser, so loadData only works after onCreate has run initialize.
	 */
	LoadingDialog loadingDialog;

	/**
	 * The dialog is shown on the calling thread before the request thread starts, so it is visible
	 * while the task runs off the UI thread.
	 */
	final void loadData() {
		loadingDialog.show();
		new Thread(new RtCodeRequestTask(this)).start();
	}

	/**
	 * "去注册" is wired to RegisterClickListener and "暂不" to CancelDialogClickListener. Both receive
	 * this activity.
	 */
	final void showRegisterDialog() {
		AlertDialogs.showConfirm(activity, "抱歉，您还未注册运动员", "去注册", "暂不",
				new RegisterClickListener(this), new CancelDialogClickListener(
						this));
	}

	/**
	 * Each call creates a new receiver and stores it in messageReceiver. It is called once from
	 * onCreate and paired with the single unregister in onDestroy.
	 */
	private void registerMessageReceiver() {
		messageReceiver = new UserInfoReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ydsport.action.reset.photo");
		filter.addAction("com.ydsport.action.update_my_base_message_success");
		filter.addAction("xiaoxi");
		activity.registerReceiver(messageReceiver, filter);
	}

	private void unregisterMessageReceiver() {
		activity.unregisterReceiver(messageReceiver);
	}

	/**
	 * Starting at 0 means the first press is always more than 2000 ms after lastBackTime, so it
	 * always takes the toast branch.
	 */
	private long lastBackTime = 0;
	private int exitCount = 0;

	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// Example: a press at t=10000 shows the toast, broadcasts "notifition" and stores 10000. A
		// press at 11500 is 1500 ms later, so it goes home. A press at 12500 instead would show
		// the toast again.
		if ((currentTime - lastBackTime) > 2000) {
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			lastBackTime = currentTime;
			Intent intent=new Intent("notifition");
			sendBroadcast(intent);
		} else {
			// Starts the launcher as a new task. The activity is not finished, so coming back to
			// the app returns to this screen.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initialize, because initViews looks up every view in it.
		setContentView(R.layout.me_personl_message_main);
		Application_ttd.getInstance().addActivity(this);
		initialize();
		// Registered after initialize because registerMessageReceiver calls registerReceiver on
		// the activity field, which initUser sets.
		registerMessageReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the registration made in onCreate.
		unregisterMessageReceiver();
	}

	LoginDto loginUser;
	ImageView logoView;
	TextView nameView;
	private RelativeLayout sportsmanLayout, orderLayout,trainLayout;
	private TextView sportsmanStatusView;

	private RelativeLayout settingsLayout, pointsLayout, scoreLayout,
			applyLayout, messageLayout, moneyLayout, seniorLayout,isMessageLayout,teamLayout,
			yuelianLayout,rankingLayout,moyLayout,actionLayout,meActionLayout;
	private Button exitButton;
	private TextView mePointView;
	private TextView trainStatusView;
	@Override
	protected void onResume() {
		super.onResume();
		Log.e("tag", "--------onResume--------");
	}

	Handler handler = new MeMainHandler(this);
	
}
