/*
 * Builds a screen of six event rows, each with a minus button, a plus button, a count and a choose
 * toggle, and wires every control to a separate listener class. onCreate inflates the layout
 * first, then initViews binds the views, shows the starting counts and attaches the listeners.
 * Each listener is given the activity itself, so the counts, enabled flags, selectedCount and
 * checkList below are the state they share. Back closes the screen with result code 501.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.GameCheckDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields without private are package-visible so that the listener classes in this package can read
 * and change them through the activity reference.
 */
public class MeCheckProjectAddActivity extends YDBaseActivity{
	
	/**********比赛项目控件绑定***********/
	
	//返回
	private ImageView backButton;
	//退出
	private TextView exitButton;
	//项目数量
	TextView projectNumText;
		
	//男子单打
	private TextView noAdd1,add1;
	/**
	 * Toggle image for the row; its click listener receives the activity, not the view.
	 */
	ImageView chose1;
	TextView num1;
	//女子单打
	private TextView noAdd2,add2;
	ImageView chose2;
	TextView num2;
	//男子双打
	private TextView noAdd3,add3;
	ImageView chose3;
	TextView num3;
	//女子双打
	private TextView noAdd4,add4;
	ImageView chose4;
	TextView num4;
	//混合团体
	private TextView noAdd5,add5;
	ImageView chose5;
	TextView num5;
	//混合双打
	private TextView noAdd6,add6;
	ImageView chose6;
	TextView num6;
	//比赛项目列表
	LinearLayout addNum1Layout,addNum2Layout,addNum3Layout,addNum4Layout,addNum5Layout,addNum6Layout;
	private LinearLayout commonListBackup,checkProjectLayout;
	
	/**
	 * Created empty in initViews before any listener is attached, so a click handler never finds
	 * it null.
	 */
	List<GameCheckDto> checkList;
	
	//人数数量
	int count1 = 1,count2 = 1,count3 = 1,count4 = 1,count5 = 1,count6 = 1;
	//"添加按钮"是否可以点击
	boolean enabled1 = true,enabled2 = true,enabled3 = true,enabled4 = true,enabled5 = true,enabled6 = true;
	/**
	 * Starts at 0, and nothing in this class changes it; only code that holds the activity can
	 * move it.
	 */
	int selectedCount = 0;
	
	
	/**
	 * Must run after setContentView; otherwise every findViewById here returns null and the first
	 * setText or setOnClickListener throws.
	 */
	public void initViews() {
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
		// The int is joined to an empty string because setText(int) would treat 1 as a string
		// resource id rather than as text.
		num1.setText(count1 + "");
		//混合双打
		noAdd6 = (TextView) findViewById(R.id.tv_noadd6);
		num6 = (TextView) findViewById(R.id.tv_num6);
		add6 = (TextView) findViewById(R.id.tv_add6);
		num6.setText(count6 + "");
		
	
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
		num2.setText(count2 + "");
		
		
		
		num3.setText(count3 + "");
		
		num4.setText(count4 + "");
		
		
		backButton = (ImageView)findViewById(R.id.back);
		addNum1Layout = (LinearLayout)findViewById(R.id.ll_addnum1);
		addNum2Layout = (LinearLayout)findViewById(R.id.ll_addnum2);
		addNum3Layout = (LinearLayout)findViewById(R.id.ll_addnum3);
		addNum4Layout = (LinearLayout)findViewById(R.id.ll_addnum4);
		addNum5Layout = (LinearLayout)findViewById(R.id.ll_addnum5);
		addNum6Layout = (LinearLayout)findViewById(R.id.ll_addnum6);
		
		chose1 = (ImageView)findViewById(R.id.iv_chose1);
		chose2 = (ImageView)findViewById(R.id.iv_chose2);
		chose3 = (ImageView)findViewById(R.id.iv_chose3);
		chose4 = (ImageView)findViewById(R.id.iv_chose4);
		chose5 = (ImageView)findViewById(R.id.iv_chose5);
		chose6 = (ImageView)findViewById(R.id.iv_chose6);
		
		
			
		//退出、添加项目按钮绑定
		exitButton = (TextView)findViewById(R.id.bt_icon_out);
		
		checkProjectLayout = (LinearLayout)findViewById(R.id.ll_checkproject);
		
		// Rows are bound before listeners are attached, so every listener constructor can reach
		// views that are already set.
		checkProjectLayout.setOnClickListener(new AddProjectNoopClick(this));
		
		

		// The exit/confirm button gets its own listener, which also takes the activity to reach
		// checkList and the counts.
		exitButton.setOnClickListener(new ConfirmProjectSelectionClick(this));
		
		//返回按钮监听
		backButton.setOnClickListener(new MeCheckProjectAddCancelListener(this));
		//男子单打减按钮监听
		noAdd1.setOnClickListener(new MeCheckProjectAddMenSingleMinus(this));
		//男子单打加按钮监听
		add1.setOnClickListener(new MeCheckProjectAddMenSinglePlus(this));
		//女子单打减按钮监听
		noAdd2.setOnClickListener(new MeCheckProjectAddMenDoublesMinus(this));
		//女子单打加按钮监听
		add2.setOnClickListener(new MeCheckProjectAddMenDoublesPlus(this));
		//男子双打减按钮监听
		noAdd3.setOnClickListener(new MeCheckProjectAddWomenSingleMinus(this));
		//男子双打加按钮监听
		add3.setOnClickListener(new MeCheckProjectAddWomenSinglePlus(this));
		
		//女子双打减按钮监听
		noAdd4.setOnClickListener(new DecreaseWomenDoublesCountClick(this));
		//女子双打加按钮监听
		add4.setOnClickListener(new IncreaseWomenDoublesCountClick(this));
		
		//混合团体减按钮监听
		noAdd5.setOnClickListener(new DecreaseMixedTeamCountClick(this));
		//混合团体加按钮监听
		add5.setOnClickListener(new IncreaseMixedTeamCountClick(this));
		noAdd6.setOnClickListener(new DecreaseMixedDoublesCountClick(this));
		add6.setOnClickListener(new IncreaseMixedDoublesCountClick(this));
		
		//男子单打选择、取消按钮监听
		chose1.setOnClickListener(new ToggleMenSinglesCheckClick(this));
		//女子单打选择、取消按钮监听
		chose2.setOnClickListener(new ToggleMenDoublesCheckClick(this));
		//男子双打选择、取消按钮监听
		chose3.setOnClickListener(new ToggleWomenSinglesCheckClick(this));
		
		//女子双打选择、取消按钮监听
		chose4.setOnClickListener(new ToggleWomenDoublesCheckClick(this));
		//混合团体选择、取消按钮监听
		chose5.setOnClickListener(new ToggleMixedTeamCheckClick(this));
		chose6.setOnClickListener(new ToggleMixedDoublesCheckClick(this));
	
	
	
	}
	
	/**
	 * Overrides the default back behaviour so the caller always gets a result code instead of
	 * RESULT_CANCELED.
	 */
	@Override
	public void onBackPressed() {
		
		// Result code 501 goes to the caller's onActivityResult along with an Intent aimed at
		// MeCheckProjectActivity; the Intent carries no extras.
		setResult(501,new Intent(this, MeCheckProjectActivity.class));
	    finish();
		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout must be inflated before initViews looks up its views.
		setContentView(R.layout.me_check_addproject);
		initViews();
	
		
	}
}
