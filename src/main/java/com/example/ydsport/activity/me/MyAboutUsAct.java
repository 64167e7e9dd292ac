/*
 * Shows the about-us screen with back, about, version-notes and agreement rows, each handled by a
 * listener built with this activity. The new-version dot is shown or hidden from
 * Application_ttd.hasNewVersion(), read once in initViews.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;

/**
 * 关于我们界面
 */
public class MyAboutUsAct extends YDBaseActivity {

	private LinearLayout backLayout;
	private LinearLayout aboutLayout;
	private LinearLayout versionLayout;
	private LinearLayout agreementLayout;
	/**
	 * Set to this in saveActivity, which initPage calls before initViews.
	 */
	Activity activity;
	TextView newVersionText;
	Handler handler=new MyAboutUsVersionHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_about_us_act);
		initPage();
	}
    //主要方法
	private void initPage() {
		saveActivity();
		initViews();
	}
     //保存当前的activity
	private void saveActivity() {
		activity = this;
	}
	private void initViews() {
		backLayout = (LinearLayout)findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new MyAboutUsCloseListener(this));  //关闭界面
		aboutLayout = (LinearLayout)findViewById(R.id.ll_my_about);
		versionLayout = (LinearLayout)findViewById(R.id.ll_version_description);
		agreementLayout = (LinearLayout)findViewById(R.id.ll_agreement);  //以上获得三个命令行
		newVersionText = (TextView) findViewById(R.id.tv_new_version);
		aboutLayout.setOnClickListener(new MyAboutUsRefreshListener(this));  //刷新界面
		if(Application_ttd.getInstance().hasNewVersion()){  //显示红点
			newVersionText.setVisibility(View.VISIBLE);
		}else{//隐藏
			// INVISIBLE keeps the dot's layout space, so the row does not shift when the dot is
			// shown.
			newVersionText.setVisibility(View.INVISIBLE);
		}
		versionLayout.setOnClickListener(new MyAboutUsVersionListener(this));  //版本说明
		agreementLayout.setOnClickListener(new MyAboutUsProtocolListener(this));  //协议
	}
	
}
