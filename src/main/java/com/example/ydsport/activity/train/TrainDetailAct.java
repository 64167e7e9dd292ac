/*
 * Shows one trainer's detail screen: it registers a pay receiver, reads the "Id" extra into the
 * request url, shows a loading dialog and starts LoadTrainDetailRunnable on a background thread.
 * bindViews reads detail, so it must run only after detail is set; it fills the header and creates
 * both tab fragments from that same detail. Tab clicks then replace the single container with the
 * left or the right fragment, and the receiver is unregistered in onDestroy.
 */
package com.example.ydsport.activity.train;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.TrainDetailDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StatusBarUtils;

public class TrainDetailAct extends FragmentActivity implements View.OnClickListener{
	private LinearLayout backLayout;
	private TextView leftTab;
	private TextView rightTab;
	private TrainDetaiLeftFragment leftFragment;
	private TrainDetaiRightFragment rightFragment;
	private FragmentManager fragmentManager;      //管理fragment
	Activity activity;
	private ImageView photoView;
	private ImageView verifyView;
	private ImageView verifyIconView;
	private ImageView genderView;   //性别
	private TextView nameView;      //名字
	private TextView levelView;		//级别
	private TextView distanceView;   //距离
	private TextView titleView;
	TrainDetailDto detail;
	private PaySuccessReceiver receiver;
	LoadingDialog loadingDialog;       //进度条
	/**
	 * The id from the intent is appended once in readIntentArgs, so id 42 makes the url end with
	 * "&id=42".
	 */
	String url = AppConfig.baseUrl + "/trainpartner/train_user.ashx?m=2&id=";
	/**
	 * Overwritten from the intent extras before the url is completed.
	 */
	private int id = 1;
	Handler handler=new TrainDetailHandler(this);
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setStatusBarTranslucent(boolean makeTranslucent) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (makeTranslucent) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		// Android requires window features to be requested before setContentView, so this call
		// must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去处标题栏
		// 固定为竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		LogUtil.log("-----------KITKAT--19");
		LogUtil.log("------Build.VERSION.SDK_INT-------"+Build.VERSION.SDK_INT);
		// The translucent status bar and its tint apply only from KitKat on; older versions keep
		// the default bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setStatusBarTranslucent(true);
			StatusBarUtils tintManager = new StatusBarUtils(this);
			tintManager.setStatusBarVisible(true);
			tintManager.setStatusBarResource(R.color.color_333333);
		}
		
		setContentView(R.layout.act_train_detail_layout);
		// Registered before the data loads and unregistered in onDestroy.
		registerPayReceiver();
		initialize();
	}
	
	private void initialize(){
		readIntentArgs();
		loadDetail();
	}
	
	private void readIntentArgs(){
		activity=this;
		//初始化获取管理器
		fragmentManager=getSupportFragmentManager();
		// getExtras must not be null here; a bundle without the "Id" key makes getInt return 0.
		id = this.getIntent().getExtras().getInt("Id");
		url += id;
	}
	
	//加载后台数据
	final void loadDetail(){
		// The dialog is created once and reused if loadDetail runs again.
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		// Loading runs off the main thread so the screen stays responsive while the detail is
		// fetched.
		new Thread(new LoadTrainDetailRunnable(this)).start();		
	}
	
	final void bindViews(){
		backLayout=(LinearLayout)findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new TrainDetailBackClickListener(this));
		leftTab=(TextView) findViewById(R.id.tv_left_bt);
		rightTab=(TextView) findViewById(R.id.tv_right_bt);
		leftTab.setOnClickListener(this);
		rightTab.setOnClickListener(this);
		photoView=(ImageView) findViewById(R.id.iv_photo);
		verifyView=(ImageView) findViewById(R.id.iv_is_verify);
		verifyIconView=(ImageView) findViewById(R.id.iv_is_verify_icon);
		genderView=(ImageView) findViewById(R.id.iv_gender);
		
		nameView=(TextView) findViewById(R.id.tv_name);
		levelView=(TextView) findViewById(R.id.tv_level);
		distanceView=(TextView) findViewById(R.id.tv_distance);
		titleView=(TextView) findViewById(R.id.commonListTitle);
		nameView.setText(detail.getName());
		levelView.setText(detail.getStar());
		distanceView.setText(detail.getDist());
		ImageLoaderUtils.displayImage2(photoView, detail.getUrl());
		// Only the value 1 shows both verification images; any other value hides both.
		if(detail.getIsVerify()==1){
			verifyView.setVisibility(View.VISIBLE);
			verifyIconView.setVisibility(View.VISIBLE);
		}else{
			verifyView.setVisibility(View.GONE);
			verifyIconView.setVisibility(View.GONE);
		}
		// 1 and 0 pick the two gender images; any other value leaves the image view unchanged.
		if(detail.getSexId()==1){
			genderView.setImageResource(R.drawable.man);
		}else if(detail.getSexId()==0){
			genderView.setImageResource(R.drawable.wman);
		}
		titleView.setText(detail.getName());
		setupFragments();
	}
	
	//fragment的管理
	private void setupFragments(){
	    leftFragment=new TrainDetaiLeftFragment(detail);
	    rightFragment=new TrainDetaiRightFragment(detail);
		// Both fragments are built now but only the left one is shown first.
		// commitAllowingStateLoss lets the commit go through even after the activity state is
		// saved, instead of throwing.
		fragmentManager.beginTransaction().replace(R.id.fl_main_container, leftFragment).commitAllowingStateLoss();
	}
	
	private void unregisterPayReceiver(){
		unregisterReceiver(receiver);
	}
	
	public void registerPayReceiver() {

		receiver = new PaySuccessReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.ydsport.activity.call");
		filter.addAction("TRAIN_PAY_SUCCESS");
		registerReceiver(receiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterPayReceiver();
		finish();
	}
	
	@Override
	public void onClick(View v) {
		FragmentTransaction fragmentTransaction;
		switch (v.getId()) {
		case R.id.tv_left_bt:
			leftTab.setTextColor(this.getResources().getColor(R.color.black));
			rightTab.setTextColor(this.getResources().getColor(R.color.text_color_gray));
			fragmentTransaction=fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.fl_main_container, leftFragment);
			fragmentTransaction.commitAllowingStateLoss();break;
		case R.id.tv_right_bt:
			leftTab.setTextColor(this.getResources().getColor(R.color.text_color_gray));
			rightTab.setTextColor(this.getResources().getColor(R.color.black));
			fragmentTransaction=fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.fl_main_container, rightFragment);
			fragmentTransaction.commitAllowingStateLoss();
			break;
		default:
			break;
		}
		
	}
}
