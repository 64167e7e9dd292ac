/*
 * Shows the current user's evaluation summary: a header with logo, points, name, rating text,
 * count, a read-only star bar and tags, above a PullListView of rate details. On create, initData
 * builds an empty EvaluationMeRateDto and initViews binds its detail list to
 * EvaluationPlayerDetailAdapter. initExtras then shows a loading dialog and starts
 * EvaluationMeRequestTask on a background thread. The handler field is created on the main thread
 * so that background work has a UI-thread target.
 */
package com.example.ydsport.activity.evaluation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.EvaluationMeRateDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

/**
 * 评价小结列表
* <p>Title: EvaluationMeListAct</p>
 */
public class EvaluationMeListAct extends YDBaseActivity {
	
	//activity实体
	Activity activity;
	
	//加载dialog
	LoadingDialog loadingDialog;
	
	//顶部活动返回按钮 
	private LinearLayout backLayout;
	
	//listview
	PullListView pullListView;
	
	//adapter
	EvaluationPlayerDetailAdapter listAdapter;
	
	//获取评分details
	String requestUrl = AppConfig.baseUrl + "/match/PlayerHandle.ashx?m=3";
	
	//ListView headerView
	View headerView;
	
	//ListView logo，名字，星级,
	ImageView logoView;
    TextView jifenView;
    TextView nameView;
    TextView ratingsView;
    TextView numView;
    
    //评价输入框
    private EditText evaluationEdit;
    
    //评分几星 
    RatingBar ratingBar;
    
	//标签布局
	private FlowTagLayout tagLayout;

	//tag 适配器 
	FlowTagAdapter<String> tagAdapter;
    
	//我的评分dto
	EvaluationMeRateDto rateDto;
	
	//消息handler
	Handler handler = new EvaluationMeListHandler(this);

	
	//onCreate
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evaluation_me_act_layout);
		initialize();
	}

	private void initialize()
	{
		// The order matters: initViews reads rateDto, and fetchData needs activity for the dialog,
		// and initData sets both.
		initData();
		initViews();
		initExtras();
	}
	
	
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
	}
	
	/**
	 * initExtras：初始化伴随数据加载
	 * @returns void
	 */
	private void initExtras() 
	{
		//数据加载
		fetchData();
	}

	/**
	 * fetchData：数据请求
	 * @returns void
	 */
	private void fetchData() {

		// The dialog is created lazily and reused by later fetches.
		if(loadingDialog == null) loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();
		// The request runs off the main thread, and the task is given this activity as its only
		// argument.
		new Thread(new EvaluationMeRequestTask(this)).start();
	}

	/**
	 * initData：初始化数据
	 * @returns void
	 */
	private void initData() {
		
		//activity实体
		activity = this;
		
		//我的评分DTO
		rateDto =new EvaluationMeRateDto();
	}
	
	/**
	 * initViews：view控件初始化
	 * @returns void
	 */
	private void initViews() 
	{
		//顶部返回按钮
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new FinishClickListener(this));
		
		//HeaderView 加载
		headerView = LayoutInflater.from(activity).inflate(R.layout.evaluation_head_layout, null);
		
		// These views belong to the separately inflated header layout, so they are looked up on
		// headerView and not on the activity's content view.
		logoView = (ImageView) headerView.findViewById(R.id.iv_logo);
		jifenView = (TextView) headerView.findViewById(R.id.tv_jifen);
		nameView = (TextView) headerView.findViewById(R.id.tv_name);
		ratingsView = (TextView) headerView.findViewById(R.id.tv_ratings);
		numView = (TextView) headerView.findViewById(R.id.tv_num);
		
		// Unlike the header views, the evaluation input is looked up in the activity's own layout.
		evaluationEdit = (EditText) findViewById(R.id.et_evaluation);

		//设置不可编辑
		ratingBar = (RatingBar) headerView.findViewById(R.id.room_ratingbar);
		// Indicator mode makes the bar display-only, so the user cannot change the shown score.
		ratingBar.setIsIndicator(true);
		
		//标签显示控件 及其适配器
		tagLayout = (FlowTagLayout) headerView.findViewById(R.id.flow_layout);
		tagAdapter = new FlowTagAdapter<String>(this);
		tagAdapter.setStyle(5, 5, 10, 10, 12, true);
		tagLayout.setAdapter(tagAdapter);
		tagLayout.setTagCheckedMode(0);
	
		
		//List控件初始化
		pullListView = (PullListView) findViewById(R.id.pull_list_view);
		listAdapter =new EvaluationPlayerDetailAdapter(activity);
		// The adapter is bound to the detail list of the freshly created rateDto, before any data
		// has been loaded.
		listAdapter.setDetails(rateDto.getEvaluationPlayerRateDetailDtos());
		pullListView.setAdapter(listAdapter);
	}

}
