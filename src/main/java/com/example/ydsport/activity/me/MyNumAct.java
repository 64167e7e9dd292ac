/*
 * Ranking screen. init creates an empty MyNumActDto, builds two RankAdapters over its friend and
 * total rank lists, hides the scroll view, then shows a loading dialog and starts MyNumLoadTask.
 * The header views, adapters, dto, scrollView, url and handler are package-visible, and the task
 * and handler receive this activity. Taps on the top block and the share block go to
 * MyNumDetailListener and MyNumShareListener.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.RankAdapter;
import com.example.ydsport.bean.MyNumActDto;
import com.example.ydsport.utils.LoadingDialog;

/**
 * 排名展示界面
 * 
 */
public class MyNumAct extends YDBaseActivity {
	ImageView logoImage, topImage;
	TextView nameText, numText;
	private TextView titleText, titleText2;
	ListView friendListView, totalListView;
	RankAdapter friendAdapter, totalAdapter;
	private LinearLayout topLayout;
	LinearLayout shareLayout;

	Activity activity;
	MyNumActDto dto;
	ScrollView scrollView;
	LoadingDialog loadingDialog;
	String url = "";

	// 接受服务器传来的消息，对界面作出相应的重绘
	Handler handler = new MyNumHandler(this);

	private void init() {
		// readArgs must run first: initViews reads dto's rank lists and uses activity for the
		// adapters.
		readArgs();
		initViews();
		loadRank();
	}

	private void readArgs() {
		activity = this;
		dto = new MyNumActDto();
	}

	private void initViews() {
		findViewById(R.id.commonListBak).setOnClickListener(
				new MyNumCloseListener(this));
		// 先隐藏滚动视图
		scrollView = (ScrollView) findViewById(R.id.scorll_view);
		// INVISIBLE keeps the scroll view's layout space while it is hidden.
		scrollView.setVisibility(View.INVISIBLE);
		/* 头部控件 */
		shareLayout = (LinearLayout) findViewById(R.id.ll_share);
		topLayout = (LinearLayout) findViewById(R.id.ll_top);
		logoImage = (ImageView) findViewById(R.id.iv_logo);
		topImage = (ImageView) findViewById(R.id.iv_top);
		nameText = (TextView) findViewById(R.id.tv_name);
		numText = (TextView) findViewById(R.id.tv_num);
		titleText = (TextView) findViewById(R.id.tv_title);

		/* 好友排名 */
		friendListView = (ListView) findViewById(R.id.list_view);
		/* 总排行 */
		titleText2 = (TextView) findViewById(R.id.tv_title2);
		totalListView = (ListView) findViewById(R.id.list_view2);

		friendAdapter = new RankAdapter(activity);
		// Each adapter gets the list dto returns at this moment.
		friendAdapter.setRankList(dto.getFriendRank());
		friendListView.setAdapter(friendAdapter);

		totalAdapter = new RankAdapter(activity);
		totalAdapter.setRankList(dto.getTotalRank());
		totalListView.setAdapter(totalAdapter);

		topLayout.setOnClickListener(new MyNumDetailListener(this));
		shareLayout.setOnClickListener(new MyNumShareListener(this));
	}

	/**
	 * 加载排名信息
	 */
	private void loadRank() {
		// Created lazily; init is the only caller, so one dialog is built per activity.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		new Thread(new MyNumLoadTask(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_num_list_act);
		init();
	}
}
