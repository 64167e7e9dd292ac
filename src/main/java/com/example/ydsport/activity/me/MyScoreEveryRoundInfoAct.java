/*
 * Shows one round's result: a title, the home and away names, and a "home:away" score. All of it
 * comes from the MyScoreDetailInfoDto passed as the "myScoreDetailInfoDto" extra, which
 * MyScoreDetailAct.onChildClick sends. initView copies the values straight into the TextViews,
 * then binds a ScoreRoundAdapter to the ListView. scoreList takes the DTO's score list when it is
 * non-empty and otherwise a new empty list.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.MyScoreDetailInfoDto;
import com.example.ydsport.utils.Application_ttd;

import java.util.ArrayList;

public class MyScoreEveryRoundInfoAct extends YDBaseActivity{

	
	Activity activity;
	private LinearLayout backLayout;
	
	private ListView listView;
	private TextView titleView;
	private TextView homeNameView;
	private TextView awayNameView;
	private TextView scoreView;
	private TextView scoreInfoView;
	
	private ScoreRoundAdapter adapter;
	ArrayList<String> scoreList;
	
	private MyScoreDetailInfoDto detailInfo;
	private void init(){
		initData();
		initView();
	}
	
	private void initData(){
		activity = this;
		detailInfo = (MyScoreDetailInfoDto) getIntent()
				.getSerializableExtra("myScoreDetailInfoDto");
		if (detailInfo == null) {
		}
	}
	
	/**
	 * Reads detailInfo with no null check, so it relies on the extra being present.
	 */
	private void initView(){
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new ScoreRoundFinishListener(MyScoreEveryRoundInfoAct.this));
		listView = (ListView)findViewById(R.id.listView);
		titleView = (TextView)findViewById(R.id.tv_event_name);
		homeNameView = (TextView)findViewById(R.id.tv_score1);
		scoreView = (TextView)findViewById(R.id.tv_score2);
		awayNameView = (TextView)findViewById(R.id.tv_score3);
		scoreInfoView = (TextView)findViewById(R.id.tv_score_info);
		
		// data init
		titleView.setText(detailInfo.getTitle());
		homeNameView.setText(detailInfo.getHomePname());
		// Joins the two scores with a colon, so scores 3 and 1 show as "3:1".
		scoreView.setText(detailInfo.getHomeScore() + ":"
				+ detailInfo.getAwayScore());
		awayNameView.setText(detailInfo.getAwayPname());
		
		if (detailInfo.getScoreList() != null
				&& detailInfo.getScoreList().size() > 0) {
			scoreList = detailInfo.getScoreList();
			for (int i = 0; i < detailInfo.getScoreList().size(); i++) {
			}
		} else {
			scoreList = new ArrayList<String>();
		}
		// The adapter receives only this activity; scoreList is a package-private field, so the
		// adapter can reach it only through the activity.
		adapter = new ScoreRoundAdapter(this);
		listView.setAdapter(adapter);
		listView.setDivider(null);
        adapter.notifyDataSetChanged();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_score_every_info);
		init();
	}
}
