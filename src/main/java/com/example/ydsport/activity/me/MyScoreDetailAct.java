/*
 * Shows one match's score details in an expandable list, where each group is a MyScoreDetailDto
 * and its children are per-round entries. The list entry arrives as the "MyScoreListDto" intent
 * extra and supplies matchId. Two background threads start from init: ScoreRoundPidLoader, then
 * ScoreDetailLoader against matchUrl with matchId appended. Package-private fields such as
 * detailList, adapter, handler and loadingDialog are the state those loaders and listeners work
 * on. A child tap opens MyScoreEveryRoundInfoAct.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.MyScoreAdapter;
import com.example.ydsport.bean.MyScoreDetailDto;
import com.example.ydsport.bean.MyScoreListDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.TokenManager;

import java.io.Serializable;
import java.util.ArrayList;

public  class MyScoreDetailAct extends YDBaseActivity implements ExpandableListView.OnChildClickListener{

	Activity activity;
	private LinearLayout backLayout;
	private LayoutInflater inflater;
	private View headerView;
	private String matchName;
	LinearLayout shareLayout;

	MyScoreAdapter adapter;
	ExpandableListView  expandableList;
	int pageIndex;
	
	/** domain datas*/
	MyScoreListDto scoreListDto;
	ArrayList<MyScoreDetailDto> detailList;
	/**
	 * Stays 0 when no MyScoreListDto extra was passed.
	 */
	private int matchId = 0;
	
	/** netdataparams */
	String remark;
	String matchUrl = AppConfig.baseUrl + "/Match/Match.ashx?m=20";
	Handler handler = new MyScoreDetailHandler(this);
	LoadingDialog loadingDialog;

	/**
	 * loadHeader starts its thread before the views exist; initList runs last and resets
	 * detailList before the detail request starts.
	 */
	private void init(){
		initData();
		loadHeader();
		initView();
		initList();
	}
	
	private void initData(){
		activity = this;
		matchName = TokenManager.getToken(activity);
		inflater =  LayoutInflater.from(activity);
		scoreListDto = (MyScoreListDto) getIntent().getSerializableExtra(
				"MyScoreListDto");
		// A missing extra is replaced by an empty DTO, so later calls on scoreListDto do not meet
		// null.
		if (scoreListDto == null) {
			scoreListDto = new MyScoreListDto();
		}else{
			matchId = scoreListDto.getId();
		}
	}
	
	private void initView(){
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new ScoreDetailFinishListener(MyScoreDetailAct.this));
		shareLayout = (LinearLayout)findViewById(R.id.ll_share);
		headerView = inflater.inflate(R.layout.me_my_score_info_header, null);
		expandableList = (ExpandableListView)findViewById(R.id.push_list);
		expandableList.setDivider(null);
		expandableList.setOnChildClickListener(this);
		
		adapter = new MyScoreAdapter(activity);
		expandableList.setAdapter(adapter);
		expandableList.setGroupIndicator(null);
	}
	
	private void initList(){
		detailList = new ArrayList<MyScoreDetailDto>();
		loadDetail();
	}
	
	/**
	 * The matchId parameter is appended to the matchUrl field itself, which init calls once; with
	 * matchId 7 the field ends in "?m=20&matchId=7".
	 */
	private void loadDetail(){
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();
		matchUrl = matchUrl + "&matchId="+matchId;
		new Thread(new ScoreDetailLoader(MyScoreDetailAct.this)).start();
	}
	
	private void loadHeader(){
		new Thread(new ScoreRoundPidLoader(this)).start();
	}
	
	/**
	 * groupPosition indexes detailList and childPosition indexes that group's
	 * getMyScoreDetailInfoDtos(), so detailList must already hold what the adapter shows. Returns
	 * false, so the click is not reported as consumed.
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		Intent intent = new Intent(activity, MyScoreEveryRoundInfoAct.class);
		intent.putExtra("myScoreDetailInfoDto", (Serializable)detailList.get(groupPosition).getMyScoreDetailInfoDtos().get(childPosition));
		startActivity(intent);
		return false;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_score_info_list);
		init();
	}
}
