/*
 * Builds a five-row version of the event selection screen, reading a schedule id from the
 * launching Intent. onCreate inflates the layout, then initViews reads the id, binds the views,
 * shows the starting counts and attaches one listener object per control, each given the activity.
 * fetchData runs a request runnable on a new thread, and a handler object built from the activity
 * handles the results. Counts start at 1 and enabled flags at true, and back closes with result
 * code 501.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.GameCheckDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-visible fields are the shared state that the listener, runnable and handler classes
 * reach through the activity reference.
 */
public class MeCheckProjectAddTActivity extends YDBaseActivity{

	//返回
	private ImageView backButton;
	//退出
	private TextView exitButton;
	//项目列表,编号对应好
	private TextView noAdd1,add1,noAdd2,add2,noAdd3,add3,noAdd4,add4,noAdd5,add5;
	/**
	 * Five toggles map to the five rows; the numbering matches the minus/plus/count fields.
	 */
	ImageView chose1,chose2,chose3,chose4,chose5;
	TextView num1,num2,num3,num4,num5;
	/**
	 * Together with selectedCount, this shows how many projects have been chosen.
	 */
	TextView projectNumText;
	private LinearLayout commonListBackup,checkProjectLayout;
	/**
	 * Row containers are bound here but get no listener in this class.
	 */
	LinearLayout addNum1Layout,addNum2Layout,addNum3Layout,addNum4Layout,addNum5Layout;
	
	/**
	 * Starts empty on every initViews; none of the shown code adds to it.
	 */
	List<GameCheckDto> checkList;
	
	//用来决定项目数量TextView和是否可点击
	int selectedCount = 0;
	
	//init
	public void initViews() {
		//比赛id
		Bundle bundle = getIntent().getExtras();
		// getExtras() returns null when the Intent has no extras; then scheduleId keeps its
		// default of 0.
		if(bundle != null){
			// Bundle.getInt returns 0 when the "id" key is absent, so a missing id and an id of 0
			// look the same.
			scheduleId = bundle.getInt("id");
		}
		commonListBackup = (LinearLayout)findViewById(R.id.commonListBak);
		
		//项目数量TextView的绑定
		projectNumText = (TextView) findViewById(R.id.tv_project_num);
		//项目列表checklist的绑定
		checkList = new ArrayList<GameCheckDto>();
		//男子单打减按钮
		noAdd1 = (TextView) findViewById(R.id.tv_noadd);
		
		//加减中间数量，初始为1
		num1 = (TextView) findViewById(R.id.tv_num);
		//男子单打加按钮
		add1 = (TextView) findViewById(R.id.tv_add);	
		// count1 is declared further down, but field initializers run when the activity is
		// constructed, so it already holds 1 here.
		num1.setText(count1 + "");
		//女子单打减按钮
		noAdd2 = (TextView) findViewById(R.id.tv_noadd2);
		
		//加减中间数量，初始为1
		num2 = (TextView) findViewById(R.id.tv_num2);
		//女子单打加按钮
		add2 = (TextView) findViewById(R.id.tv_add2);
		//男子双打减按钮
		noAdd3 = (TextView) findViewById(R.id.tv_noadd3);
		//加减中间数量，初始为1
		num3 = (TextView) findViewById(R.id.tv_num3);
		//男子双打加按钮
		add3 = (TextView) findViewById(R.id.tv_add3);
		//女子双打减按钮
		noAdd4 = (TextView) findViewById(R.id.tv_noadd4);
		//加减中间数量，初始为1
		num4 = (TextView) findViewById(R.id.tv_num4);
		//女子双打加按钮
		add4 = (TextView) findViewById(R.id.tv_add4);
		//混合团体减按钮
		noAdd5 = (TextView) findViewById(R.id.tv_noadd5);
		//加减中间数量，初始为1
		num5 = (TextView) findViewById(R.id.tv_num5);
		//混合团体加按钮
		add5 = (TextView) findViewById(R.id.tv_add5);
		// Joining the count to an empty string makes setText show the number instead of looking it
		// up as a resource id.
		num2.setText(count2 + "");
		num3.setText(count3 + "");
		num4.setText(count4 + "");
		
		// The back icon gets a cancel listener below, while the system back key goes through
		// onBackPressed.
		backButton = (ImageView)findViewById(R.id.back);
		addNum1Layout = (LinearLayout)findViewById(R.id.ll_addnum1);
		addNum2Layout = (LinearLayout)findViewById(R.id.ll_addnum2);
		addNum3Layout = (LinearLayout)findViewById(R.id.ll_addnum3);
		addNum4Layout = (LinearLayout)findViewById(R.id.ll_addnum4);
		addNum5Layout = (LinearLayout)findViewById(R.id.ll_addnum5);
		
		chose1 = (ImageView)findViewById(R.id.iv_chose1);
		chose2 = (ImageView)findViewById(R.id.iv_chose2);
		chose3 = (ImageView)findViewById(R.id.iv_chose3);
		chose4 = (ImageView)findViewById(R.id.iv_chose4);
		chose5 = (ImageView)findViewById(R.id.iv_chose5);
			
		//退出,添加项目按钮绑定
		exitButton = (TextView)findViewById(R.id.bt_icon_out);
		
		// This layout gets a listener that the comment above describes as keeping "add project"
		// from doing anything.
		checkProjectLayout = (LinearLayout)findViewById(R.id.ll_checkproject);
		//设置"添加项目按钮不可点击"
		checkProjectLayout.setOnClickListener(new MeCheckProjectAddTEmptyClickListener(this));
		
		//退出按钮点击事件
		exitButton.setOnClickListener(new MeCheckProjectAddTSubmitListener(this));
		//返回按钮监听
		backButton.setOnClickListener(new MeCheckProjectAddTCancelListener(this));
		//男子单打减按钮监听
		noAdd1.setOnClickListener(new MeCheckProjectAddTMenSingleMinus(this));
		//男子单打加按钮监听
		add1.setOnClickListener(new MeCheckProjectAddTMenSinglePlus(this));
		//女子单打减按钮监听
		noAdd2.setOnClickListener(new MeCheckProjectAddTMenDoublesCountMinus(this));
		//女子单打加按钮监听
		add2.setOnClickListener(new MeCheckProjectAddTMenDoublesCountPlus(this));
		//男子双打减按钮监听
		noAdd3.setOnClickListener(new MeCheckProjectAddTWomenSingleCountMinus(this));
		//男子双打加按钮监听
		add3.setOnClickListener(new MeCheckProjectAddTWomenSingleCountPlus(this));
		//女子双打减按钮监听
		noAdd4.setOnClickListener(new MeCheckProjectAddTWomenDoublesMinus(this));
		//女子双打加按钮监听
		add4.setOnClickListener(new MeCheckProjectAddTWomenDoublesPlus(this));
		//混合团体减按钮监听
		noAdd5.setOnClickListener(new MeCheckProjectAddTMixedMinus(this));
		//混合团体加按钮监听
		add5.setOnClickListener(new MeCheckProjectAddTMixedPlus(this));
		
		//男子单打选择、取消按钮监听
		chose1.setOnClickListener(new MeCheckProjectAddTMenSingleToggle(this));
		//女子单打选择、取消按钮监听
		chose2.setOnClickListener(new MeCheckProjectAddTMenDoublesToggle(this));
		//男子双打选择、取消按钮监听
		chose3.setOnClickListener(new MeCheckProjectAddTWomenSingleToggle(this));
		//女子双打选择、取消按钮监听
		chose4.setOnClickListener(new MeCheckProjectAddTWomenDoublesToggle(this));
		//混合团体选择、取消按钮监听
		chose5.setOnClickListener(new MeCheckProjectAddTMixedToggle(this));
	}
	//从网络请求并展示"比赛项目列表"
	public void fetchData(String url){
		// The runnable gets the activity and the URL and runs off the UI thread; each call starts
		// a new thread, so two quick calls run at the same time.
		Thread thread = new Thread(new MeCheckProjectAddTRequestRunnable(this,url));
		thread.start();
	}
	
//***********************************业务代码*****************************//
	
	int scheduleId;
	//处理网络请求的结果
	Handler handler = new MeCheckProjectAddTResultHandler(this);
	
	//"添加按钮"是否可以点击
	boolean enabled1 = true,enabled2 = true,enabled3 = true,enabled4 = true,enabled5 = true;
	//人数数量
	int count1 = 1,count2 = 1,count3 = 1,count4 = 1,count5 = 1;
	
	/**
	 * The back key and the back icon are handled separately; this path always returns 501.
	 */
	@Override
	public void onBackPressed() {
		// Code 501 comes with an Intent aimed at MeCheckProjectActivity and no extras.
		setResult(501,new Intent(this, MeCheckProjectActivity.class));
	    finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflation must come before initViews, which depends on the views from this layout.
		setContentView(R.layout.me_check_addproject_t);
		initViews();
	}
}
