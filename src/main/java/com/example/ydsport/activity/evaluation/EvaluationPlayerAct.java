/*
 * Lets the user rate one player: it shows the player's header info and a list of label groups and
 * star ratings, then sends the choices to the server. The player id comes from the "Id" extra.
 * loadAll, loadPlayerInfo and loadLabelStars each start one background task:
 * EvaluationPlayerInfoTask, EvaluationLabelTask and EvaluationSubmitTask. Each task gets this
 * activity, and the handler field is created on the main thread. The selections live in the
 * application-wide Application_ttd maps: TagSelectListener writes selectedTags, loadLabelStars
 * reads them into submitUrl, and back navigation clears selectedTags. The upload button is wired
 * to PlayerSubmitClickListener.
 */
package com.example.ydsport.activity.evaluation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.EvaluationLabelAndStarDto;
import com.example.ydsport.bean.EvaluationPlayerRateDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.util.ArrayList;
import java.net.URLEncoder;
import java.util.Set;

/**
 * 标签评价-球员详情
* <p>Title: EvaluationPlayerAct</p>
 */
public class EvaluationPlayerAct extends YDBaseActivity{
	
	//activity实体
	Activity activity;
	
	
	//加载dialog
	LoadingDialog loadingDialog;
	
	
	//顶部活动返回按钮 
	private LinearLayout backLayout;
	
	//listview
	ListView listView;
	
	//HeaderView
	private View headerView;
    
	//ListView logo，名字，星级,积分 
	ImageView logoView;
	TextView nameView;
	
    TextView jifenView;
    TextView numView;
    TextView ratingsView;
    //评价输入框
    private EditText evaluationEdit;
    
    //评分几星 
    RatingBar ratingBar;
    
	//标签布局
	private FlowTagLayout tagLayout;

	//tag 适配器 
	FlowTagAdapter<String> tagAdapter;
	
	//listview adapter
	LabelStarAdapter labelAdapter;
	
	//获取球员详情API
	int playerId;
	String infoUrl = AppConfig.baseUrl + "/match/PlayerHandle.ashx?m=1";
	/**
	 * Ends with "player_id=", so a player id has to be appended before this URL is used.
	 */
	String playerRateUrl = AppConfig.baseUrl + "/match/PlayerHandle.ashx?m=4&player_id=";
	/**
	 * Empty until loadLabelStars rebuilds it, which happens just before each EvaluationSubmitTask
	 * is started.
	 */
	String submitUrl = "";
	
	boolean isDataLoaded = false;
	
	//球员评分实体
	EvaluationPlayerRateDto rateDto;
	
	//标签与星级评分
	ArrayList<EvaluationLabelAndStarDto> labelStars;
	
	//handler
	Handler handler = new EvaluationPlayerHandler(this);
	
	//上传资料按钮
	Button uploadButton;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evaluation_player_act_layout);
		initialize();
	}

	private void initialize()
	{
		// initData must come first, because it sets playerId and labelStars, which the views and
		// loads depend on.
		initData();
		initViews();
		initExtras();
	}
	

	/**
	 * initData：初始化数据
	 * @returns void
	 */
	private void initData() {
		
		//activity实体
		activity = this;
		
		//球员id
		playerId = this.getIntent().getExtras().getInt("Id");
		
		//标签与星级列表
		labelStars = new ArrayList<EvaluationLabelAndStarDto>();
	}
	
	/**
	 * initViews：view控件初始化
	 * @returns void
	 */
	private void initViews() 
	{
		//顶部返回按钮
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new PlayerFinishClickListener(this));
		
		//头部控件
		headerView = findViewById(R.id.evaluation_head);
		// Here the header is part of the activity layout, so its children are found through the
		// view with id evaluation_head.
		logoView = (ImageView) headerView.findViewById(R.id.iv_logo);
		jifenView = (TextView) headerView.findViewById(R.id.tv_jifen);
		nameView = (TextView) headerView.findViewById(R.id.tv_name);
		ratingsView = (TextView) headerView.findViewById(R.id.tv_ratings);
		numView = (TextView) headerView.findViewById(R.id.tv_num);
		evaluationEdit = (EditText) findViewById(R.id.et_evaluation);
		ratingBar = (RatingBar) headerView.findViewById(R.id.room_ratingbar);
		// Display-only, so the shown score cannot be changed by touch.
		ratingBar.setIsIndicator(true);
		tagLayout = (FlowTagLayout) headerView.findViewById(R.id.flow_layout);
		tagAdapter = new FlowTagAdapter<String>(this);
		tagAdapter.setStyle(5, 5, 10, 10, 12, true);
		tagLayout.setAdapter(tagAdapter);
		tagLayout.setTagCheckedMode(0);
			
		//listview
		listView = (ListView) findViewById(R.id.list_view);
		labelAdapter = new LabelStarAdapter(activity);
		// The adapter keeps this same list object, so filling labelStars and then notifying
		// labelAdapter updates the list on screen.
		labelAdapter.setLabelStars(labelStars);
		listView.setAdapter(labelAdapter);
		
		//按钮
		uploadButton = (Button) findViewById(R.id.bt_upload);
		uploadButton.setOnClickListener(new PlayerSubmitClickListener(this));
		
		//设置全局焦点
		headerView.setFocusable(true);
		headerView.setFocusableInTouchMode(true);
		// Giving the header focus in touch mode means focus starts on it and not on the evaluation
		// input.
		headerView.requestFocus();
		
	}
	

	/**
	 * initExtras：初始化伴随数据加载
	 * @returns void
	 */
	private void initExtras() 
	{
		//数据加载
		loadAll();
	}
	
	
	
	/**
	 * loadAll:加载数据
	 * @returns void
	 */
	final void loadAll()
	{
		// The dialog is created lazily and reused when the data is loaded again.
		if(loadingDialog == null) loadingDialog = new LoadingDialog(activity); 
		loadingDialog.show();
		
		new Thread( new EvaluationPlayerInfoTask(EvaluationPlayerAct.this)).start();
	}
	
	/**
	 * loadPlayerInfo:加载数据
	 * @returns void
	 */
	final void loadPlayerInfo()
	{		
		new Thread( new EvaluationLabelTask(EvaluationPlayerAct.this)).start();
	}
	
	/**
	 * loadLabelStars:拼接已选标签及评价内容并提交
	 * @returns void
	 */
	final void loadLabelStars()
	{
		// This builds two parallel comma-separated strings: the nth id in rate_ids pairs with the
		// nth value in rate_values.
		String tmpId = "" + playerId;
		String tmpRateIds = "";
		String tmpRateValues = "";
		if(Application_ttd.getInstance().selectedTags.size() > 0)
		{
			//获得selectedTags
			Set<Integer> set = Application_ttd.getInstance().selectedTags.keySet() ; 
            for(Integer tag : set) {
            	// Entries set to -1 are tags that were deselected in a group that still has a
            	// selection (see TagSelectListener), and they are left out. Chosen tags carry the
            	// value 1.
            	if(Application_ttd.getInstance().selectedTags.get(tag) != -1) {
	            	tmpRateIds += tag + ",";		
					tmpRateValues += String.valueOf(Application_ttd.getInstance().selectedTags.get(tag)) + ",";
            	}
			}			
		}
		//星级评价
		for(Integer star : Application_ttd.getInstance().ratingMap.keySet()) {
			// Every ratingMap entry is sent after the tags: each key goes in as an id and its
			// value as the rate value.
			tmpRateIds += star + ",";
			tmpRateValues += Application_ttd.getInstance().ratingMap.get(star) + ",";
		}
		// Both strings gained one trailing comma per entry, so they are empty or non-empty
		// together and both lose their last comma. For example, selectedTags {7:1, 8:-1, 9:1} and
		// ratingMap {3:4} give "7,9,3" and "1,1,4", in the maps' iteration order.
		if(tmpRateIds.length() > 0)
		{
			tmpRateIds = tmpRateIds.substring(0,tmpRateIds.length()-1);
			tmpRateValues = tmpRateValues.substring(0,tmpRateValues.length()-1);
		}
		
		// The free-text comment goes into the query string, so it is URL-encoded with the platform
		// default charset.
		String tmpEvaluation = URLEncoder.encode(evaluationEdit.getText().toString());
		
		submitUrl = AppConfig.baseUrl + "/match/PlayerHandle.ashx?m=2&user_id=&player_id="+tmpId+"&rate_ids="+tmpRateIds+"&rate_values="+tmpRateValues+"&comment="+ tmpEvaluation;
		// Submission runs off the main thread.
		new Thread( new EvaluationSubmitTask(EvaluationPlayerAct.this)).start();
	}
	

	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		// Clears the shared tag selections after the screen is left, so the next player starts
		// with none selected.
		Application_ttd.getInstance().selectedTags.clear();
	}
	
}
