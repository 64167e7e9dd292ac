/*
 * Share screen that reads a push URL, quality index, name, cover URL and web URL from its
 * launching intent. It wires the back button, four share rows and a no-share row to helper
 * listeners that each receive this activity. Every field is set in onCreate before any listener is
 * attached.
 */
package com.example.ydsport.activity.live;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;

public class LiveVideoPreShareAct extends YDBaseActivity {
	Activity activity;
	
	String pushUrl = "";
	
	private RelativeLayout haoyouShareRelLay;
	private RelativeLayout pengyouquanShareRelLay;
	private RelativeLayout qqShareRelLay;
	private RelativeLayout qqZoneShareRelLay;
	private LinearLayout ll_no_share_to_live;
	
	
	int netStatusId = 0; 
	
	String liveName = "";
	
	String liveLogoUrl = "";
	
	String webUrl;
	
	private void initData() {
		loadExtras();
		initViews();
	}
	
	/**
	 * Needs extras on the intent, because getExtras() returns null when there are none. For an
	 * absent key, getString gives null and getInt gives 0.
	 */
	private void loadExtras(){
		activity = this;
		pushUrl = getIntent().getExtras().getString("push_url");
		netStatusId = getIntent().getExtras().getInt("net_status_id");
		liveName = getIntent().getExtras().getString("live_name");
		liveLogoUrl = getIntent().getExtras().getString("live_logo_url");
		webUrl = getIntent().getExtras().getString("web_url");
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live_to_pre_share_act);
		initData();
	}

	private void initViews() {
		((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new PreShareBackListener(this));
		
		haoyouShareRelLay = (RelativeLayout)findViewById(R.id.rl_haoyou);
		pengyouquanShareRelLay = (RelativeLayout)findViewById(R.id.rl_pengyouquan);
		qqShareRelLay = (RelativeLayout)findViewById(R.id.rl_qq);
		qqZoneShareRelLay = (RelativeLayout)findViewById(R.id.rl_qqZone);

		haoyouShareRelLay.setOnClickListener(new PreShareWeChatFriendListener(this));
		pengyouquanShareRelLay.setOnClickListener(new PreShareMomentsListener(this));
		qqShareRelLay.setOnClickListener(new PreShareQqListener(this));
		qqZoneShareRelLay.setOnClickListener(new PreShareQzoneListener(this));
		
		ll_no_share_to_live = (LinearLayout)findViewById(R.id.ll_no_share_to_live);
		ll_no_share_to_live.setOnClickListener(new PreShareStartTestListener(this));
		
	 }
	 
}
