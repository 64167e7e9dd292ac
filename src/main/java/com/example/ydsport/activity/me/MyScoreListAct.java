/*
 * Lists the user's matches in a PullListView. init sets the fields, wires the back button and
 * list, then starts ScoreListLoader on a background thread while a LoadingDialog is shown, using
 * matchUrl (m=19). scoreList begins empty. It is package-private, like handler, adapter and
 * loadingDialog, so the loader and ScoreListHandler in this package can fill it. Tapping a row
 * sends that row's MyScoreListDto to MyScoreDetailAct under the key that activity reads.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ScoreListAdapter;
import com.example.ydsport.bean.MyScoreListDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

public class MyScoreListAct extends YDBaseActivity implements android.widget.AdapterView.OnItemClickListener{

	/** 共享变量 */
	Activity activity;
	private LayoutInflater inflater;
	private LinearLayout backLayout;
	private View headerView;
	
	PullListView listView;
	ScoreListAdapter adapter;
	
	/** domain data*/
	ArrayList<MyScoreListDto> scoreList;
	
	/** net url */
	String matchUrl = AppConfig.baseUrl + "/Match/Match.ashx?m=19";
	LoadingDialog loadingDialog;
	Handler handler = new ScoreListHandler(this);
	
	/**
	 * <p>Title: init</p>
	 * <p>Description: </p>
	 */
	private void init() {
		initData();
		initView();
		initList();
	}
	
	/**
	 * 
	 * <p>Title: initData</p>
	 * <p>Description: </p>
	 */
	private void initData() {
		activity = this;
		inflater = LayoutInflater.from(activity);
	}
	
	/**
	 * 
	 * <p>Title: initView</p>
	 * <p>Description: </p>
	 */
	private void initView(){
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new ScoreListFinishListener(MyScoreListAct.this));
		// The header layout is inflated here, but this method never adds it to the list.
		headerView = inflater.inflate(R.layout.me_search_header, null);
		addHeader();
		listView = (PullListView)findViewById(R.id.push_list);
		listView.setDivider(null);
		listView.setOnItemClickListener(this);
		
		adapter = new ScoreListAdapter(activity);
		listView.setAdapter(adapter);
	}
	
	private void addHeader() {
		
	}
	
	/**
	 * scoreList must exist before loadList starts the thread, because the loader runs while this
	 * activity is active.
	 */
	private void initList(){
		scoreList = new ArrayList<MyScoreListDto>();
		loadList();
	}
	
	/**
	 * 
	 * <p>Title: loadList</p>
	 * <p>Description: </p>
	 */
	private void loadList(){
		// Creates a new dialog on every call, unlike the activities that reuse an existing one.
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();
		new Thread(new ScoreListLoader(MyScoreListAct.this)).start();
	}
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_score_list);
		init();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Turns the list position into a scoreList index by subtracting header rows; with one
		// header, tapped position 3 reads scoreList.get(2).
		position-=listView.getHeaderViewsCount();
		Intent i = new Intent(activity, MyScoreDetailAct.class);
		i.putExtra("MyScoreListDto", scoreList.get(position));
		startActivity(i);
	}
	
}
