/*
 * Builds the settings screen. It wires rows for clearing the IM cache, changing the password,
 * feedback, about and back to listener classes in this package. It shows a new-version marker when
 * Application_ttd reports one, and sets the speaker switch from the ChatHelper model. The
 * training-partner switch and its row are hidden when UserSession has no positive train partner
 * id. Otherwise SetSellerLoader runs on a background thread. Background work such as the update
 * download, switch saving and the seller load goes through Runnable classes, and the two Handler
 * fields let those classes post results back.
 */
package com.example.ydsport.activity.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.immessage.ChatHelper;
import com.example.ydsport.activity.immessage.DemoModel;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;
import com.hyphenate.easeui.widget.EaseSwitchButton;

public class MySetAct extends YDBaseActivity {

	Activity activity;
	private LinearLayout trainLayout;
	private LinearLayout backLayout;
	private LinearLayout aboutLayout;
	private LinearLayout clearLayout;
	private LinearLayout feedbackLayout;
	private LinearLayout aboutAppLayout;
	private LinearLayout accountLayout;
	
	TextView newVersionView;
	EaseSwitchButton speakerSwitch;
	EaseSwitchButton trainSwitch;
	
	/**
	 * Set in initData from ChatHelper; initView reads the speaker setting from it, so initData
	 * must run first.
	 */
	DemoModel settings;
	Handler updateHandler = new SetHandler(this);
	int requestCode = -1;
	Handler versionHandler = new SetVersionHandler(this);

	/**
	 * <p>
	 * Title: init
	 * </p>
	 * <p>
	 * Description:
	 * </p>
	 */
	@SuppressLint("NewApi")
	private void init() {
		initData();
		initView();
	}
	
	/**
	 * Runs DownloadUpdateTask on its own thread with the given version code.
	 */
	private void checkUpdate(int newVersionCode){
		new Thread(new DownloadUpdateTask(this,newVersionCode)).start();
	}
	
	/**
	 * Static so any Context can open the exit confirmation; LogoutListener handles confirm and
	 * ClearCacheCancelListener handles cancel.
	 */
	public static void showExitDialog(Context context){
		
	    AlertDialogs.showConfirm(context, "确定要退出应用吗？", "确定", "取消", new LogoutListener(context), new ClearCacheCancelListener(context));
	  
	}
	
	private void initData() {
		activity = this;
		settings = ChatHelper.getInstance().getModel();
	}

	private void initView() {
		newVersionView = (TextView)findViewById(R.id.tv_new_version);
		
		trainLayout = (LinearLayout)findViewById(R.id.ll_if_train);
		clearLayout = (LinearLayout)findViewById(R.id.ll_clear);
		clearLayout.setOnClickListener(new ClearImCacheListener(MySetAct.this));
		accountLayout = (LinearLayout)findViewById(R.id.ll_account_pw);
		accountLayout.setOnClickListener(new ResetPasswordListener(MySetAct.this));
		feedbackLayout = (LinearLayout)findViewById(R.id.ll_feedback);
		feedbackLayout.setOnClickListener(new FeedbackListener(MySetAct.this));
		aboutAppLayout = (LinearLayout)findViewById(R.id.ll_about);
		aboutAppLayout.setOnClickListener(new AboutUsListener(MySetAct.this));
		backLayout = (LinearLayout)findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new SetFinishListener(MySetAct.this));
		aboutLayout = (LinearLayout)findViewById(R.id.ll_my_about);
		aboutLayout.setOnClickListener(new ClearCacheClickListener(MySetAct.this));
		// INVISIBLE rather than GONE, so the marker still takes its space when hidden.
		if(Application_ttd.getInstance().hasNewVersion()){
			newVersionView.setVisibility(View.VISIBLE);
		}else{
			newVersionView.setVisibility(View.INVISIBLE);
		}
		speakerSwitch = (EaseSwitchButton)findViewById(R.id.switch_speaker);
		trainSwitch = (EaseSwitchButton)findViewById(R.id.switch_open_train);
		
		// init switch
		if (settings.isSpeakerEnabled()) {
            speakerSwitch.openSwitch();
        } else {
        	speakerSwitch.closeSwitch();
        }
		speakerSwitch.setOnClickListener(new SwitchToggleListener(MySetAct.this));
		// An id of zero or below counts as having no training partner: the row is removed and the
		// seller request is skipped.
		if(UserSession.getInstance().getTrainPartnerId()<=0){
			trainSwitch.setVisibility(View.GONE);
			trainLayout.setVisibility(View.GONE);
		}else{
			loadVersion();
		}
		// Attached even when the switch is GONE.
		trainSwitch.setOnClickListener(new SecondSwitchToggleListener(MySetAct.this));
	}
	
	/**
	 * Static and package-private; isActive is passed to SetSwitchLoader, which runs on a new
	 * thread.
	 */
	static void updateTrainSetting(MySetAct act, int isActive){
		new Thread(new SetSwitchLoader(act, isActive)).start();
	}
	
	final void loadVersion(){
		new Thread(new SetSellerLoader(MySetAct.this)).start();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_set_act);
		init();
	}
}
