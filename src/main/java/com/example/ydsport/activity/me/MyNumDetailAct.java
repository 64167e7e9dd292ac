/*
 * Shows the user's ranking screen: onCreate sets the layout, then init fills the fields, wires the
 * views and starts a background load. The adapter is bound to the data list of an empty
 * MeRankingDto at first. The load runs in MyNumDetailLoadTask on its own thread while a
 * LoadingDialog is shown. The fields without modifiers are package-private, so the task, handler
 * and listener classes in this package can read and update them.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.RankingAdapter2;
import com.example.ydsport.bean.MeRankingDto;
import com.example.ydsport.utils.LoadingDialog;

public class MyNumDetailAct extends YDBaseActivity{
	
	//定义变量
	Activity activity;
	
	/** text domain views*/
	private TextView titleView;
	TextView rankNumView;
	TextView rankNameView;
	
	private ListView listView;
	LinearLayout shareLayout;
	
	/**  domain data*/
	RankingAdapter2 adapter;
	LoadingDialog loadingDialog;
	MeRankingDto rankingDto;
	
	/**
	 * Built at field initialisation with this activity, so it exists before onCreate starts the
	 * load thread.
	 */
	Handler handler = new MyNumDetailHandler(this);
	
	String text = "";

	/**
	 * initData must run first, because initView passes activity and rankingDto.getData() to the
	 * adapter and both are null until then.
	 */
	private void init() {
		initData();
		initView();
		loadData();
	}
	
	private void initData(){
		activity = this;
		rankingDto = new MeRankingDto();
	}
	
	private void initView(){
		findViewById(R.id.commonListBak).setOnClickListener(new MyNumDetailCloseListener(MyNumDetailAct.this));
		shareLayout = (LinearLayout)findViewById(R.id.ll_share);
		titleView = (TextView)findViewById(R.id.commonListTitle);
		titleView.setText("我的排名");
		
		rankNumView = (TextView)findViewById(R.id.tv1);
		rankNameView = (TextView)findViewById(R.id.tv2);
		listView = (ListView)findViewById(R.id.list_view);
		adapter = new RankingAdapter2(activity);
		adapter.setItems(rankingDto.getData());
		listView.setAdapter(adapter);
		shareLayout.setOnClickListener(new MyNumDetailShareListener(MyNumDetailAct.this));
	}
	
	/**
	 * Reuses one LoadingDialog for repeated calls and creates it only on the first one.
	 */
	private void loadData(){
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		new Thread(new MyNumDetailLoadTask(MyNumDetailAct.this)).start();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_num_detail_act);
		init();
	}
}
