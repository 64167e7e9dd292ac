/*
 * Shows a summary of the user's results: name, rank, defeat rate, win rate, score and avatar, with
 * three rows that lead to further screens. onCreate only prepares data and starts ScoreMainLoader
 * on a background thread. The root layout stays invisible until initView runs. initView is
 * package-private and is never called from this class, so code elsewhere in the package is
 * expected to call it once scoreTotal holds the loaded values.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.MeMyScoreTotalDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog;

public class MyScoreMainAct extends YDBaseActivity{

	Activity activity;
	LoadingDialog loadingDialog;
	private LinearLayout rootLayout;
	private LinearLayout firstLayout;
	LinearLayout shareLayout;
	private LinearLayout secondLayout;
	private LinearLayout thirdLayout;

	
	/** 视图元素起始位置 */
	private TextView rankView;
	private TextView nameView;
	private TextView defeatRateView;
	private TextView winRateView;
	private TextView scoreView;
	private ImageView headView;
	
	
	/**
	 * Starts as an empty DTO so initView has an object to read even when nothing has filled it.
	 */
	MeMyScoreTotalDto scoreTotal;
	String remarks = "";
	String titleText="我的成绩";
	Handler handler = new ScoreMainHandler(this);
	
	private void init(){
		initData();
		loadData();
	}
	
	/**
	 * Also finds rootLayout and hides it, so the page shows no empty values while data loads; this
	 * needs setContentView to have run first.
	 */
	private void initData(){
		activity = this;
		if(scoreTotal == null){
			scoreTotal = new MeMyScoreTotalDto();
		}
		rootLayout = (LinearLayout)findViewById(R.id.ll_parent);
		rootLayout.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Must run on the UI thread after scoreTotal is filled, because it makes the root visible and
	 * then copies the values into the views once.
	 */
	final void initView(){
		findViewById(R.id.commonListBak).setOnClickListener(new ScoreMainFinishListener(MyScoreMainAct.this));
		shareLayout = (LinearLayout)findViewById(R.id.ll_share);
		rootLayout.setVisibility(View.VISIBLE);
		firstLayout = (LinearLayout)findViewById(R.id.linear1);
		secondLayout = (LinearLayout)findViewById(R.id.linear2);
		thirdLayout = (LinearLayout)findViewById(R.id.linear3);
		rankView = (TextView)findViewById(R.id.tv1);
		nameView = (TextView)findViewById(R.id.tv_name);
		defeatRateView = (TextView)findViewById(R.id.tv2);
		winRateView = (TextView)findViewById(R.id.tv3);
		scoreView = (TextView)findViewById(R.id.tv4);
		headView = (ImageView)findViewById(R.id.iv_head);
		firstLayout.setOnClickListener(new ScoreMainTotalListener(MyScoreMainAct.this));
		secondLayout.setOnClickListener(new ScoreMainMyNumListener(MyScoreMainAct.this));
		thirdLayout.setOnClickListener(new ScoreMainCreditsListener(MyScoreMainAct.this));
		
		
		// data init
		nameView.setText(scoreTotal.getName());
		rankView.setText(scoreTotal.getRankNum()); 
		// Adds a percent sign to the raw value, so 65 shows as "65%".
		defeatRateView.setText(scoreTotal.getDefeatRate() + "%");
		winRateView.setText(scoreTotal.getWinRate() + "%");
		// Concatenating with "" turns the score into text before it reaches setText.
		scoreView.setText(scoreTotal.getScore() + "");
		ImageLoaderUtils.displayImage2(headView, scoreTotal.getHeadUrl());
        shareLayout.setOnClickListener(new ScoreMainShareListener(MyScoreMainAct.this));
	}
	
	/**
	 * Creates the dialog once and shows it before the loader thread starts.
	 */
	private void loadData(){
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		new Thread(new ScoreMainLoader(MyScoreMainAct.this)).start();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_score_main_act_layout);
		init();
	}
}
