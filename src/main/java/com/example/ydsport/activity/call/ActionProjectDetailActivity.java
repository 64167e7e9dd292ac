/*
 * Shows the summary of a registration order from intent extras and adds one row for each
 * enrollment that still needs payment. buildPayUrl picks the enrollments to pay and builds the
 * order URL, whose form depends on the global matchType, and startPayUrlRequest runs
 * FetchDetailTask on a new thread. initView registers a receiver for "pay" and another action, and
 * onDestroy unregisters it, so it must run during onCreate.
 */
package com.example.ydsport.activity.call;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.ActionDetilDto;
import com.example.ydsport.bean.ActionMySignDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.StringUtils2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.WifiIpHelper;

import java.util.List;

public class ActionProjectDetailActivity extends YDBaseActivity{
	String money;
	String price;
	private String projectName;
	private String itemNames;
	private String orderNum;
	private String tradeNo;
	private TextView actionNameText;
	private TextView callAgainButton;
	private TextView mySignButton;
	
	private LinearLayout addLayout;
	private TextView projectNameText;
	private TextView projectText;
	private TextView moneyText;
	private List<ActionMySignDto> mySignList;

	String orderDate;
	List<ActionDetilDto> detailList;
	ActionDataDto actionData;
	
	/**
	 * 在Activity销毁之前注销掉广播接收器
	 */
	private void unregisterProjectReceiver() {
		unregisterReceiver(projectReceiver);
	}
	
	
	/**
	 * 初始化视图和事件
	 */
	public void initView() {
		// Registered here so the receiver exists whenever onDestroy unregisters it.
		registerProjectReceiver();
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new ProjectBackListener(this));

		addLayout = (LinearLayout) findViewById(R.id.ll_add);
		callAgainButton = (TextView) findViewById(R.id.tv_call_again);
		mySignButton = (TextView) findViewById(R.id.tv_call_mySign);
		projectNameText = (TextView) findViewById(R.id.pname);
		projectText = (TextView) findViewById(R.id.tv_action_project);
		actionNameText = (TextView) findViewById(R.id.tv_action_name);
		moneyText = (TextView) findViewById(R.id.tv_action_money);
		
		
		// The extras are required: money and mySignList must be present, or the checks below
		// throw.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			projectName = bundle.getString("pname");
			itemNames = bundle.getString("names");
			money = bundle.getString("money");
			orderNum = bundle.getString("OrderNum");   //订单号		
			tradeNo = bundle.getString("TradeNo");
			price = bundle.getString("price");   //价格
			orderDate = bundle.getString("OrderDate");
			detailList = (List<ActionDetilDto>) bundle.getSerializable("actionDetilDto");
			actionData = (ActionDataDto) bundle.getSerializable("item");
			mySignList = (List<ActionMySignDto>) bundle.getSerializable("actionMySignDto");
		}
		
		// Only the exact text "0.0" changes the button label to 确定.
		if(money.equals("0.0")) {
			mySignButton.setText("确定");
		}

		for (int i = 0; i < mySignList.size(); i++) {
			// A row is added when the status is not "4", HasPaid is "0" and AllowPay is "1"; the
			// locals below shadow the fields of the same name, so they fill the inflated row, not
			// the header.
			if (mySignList.get(i).getEnrollStatusId().equals("4")==false && mySignList.get(i).getHasPaid().equals("0") && mySignList.get(i).getAllowPay().equals("1")) {
				View projectView = LayoutInflater.from(this).inflate(R.layout.project_item, null);
				TextView projectText = (TextView) projectView.findViewById(R.id.tv_action_project);
				TextView actionNameText = (TextView) projectView.findViewById(R.id.tv_action_name);
				projectText.setText(mySignList.get(i).getMGName() + "-"+ mySignList.get(i).getMGEName());
				actionNameText.setText(mySignList.get(i).getPCName());
				addLayout.addView(projectView);
			}
		}
		
		projectNameText.setText(projectName);
		projectText.setText(itemNames);
		// Shown as contact name followed by contact info in parentheses, both taken from the
		// application singleton.
		actionNameText.setText(Application_ttd.getInstance().contactName+"("+Application_ttd.getInstance().contactInfo+")");
		moneyText.setText(money);
		callAgainButton.setOnClickListener(new ProjectCloseListener(ActionProjectDetailActivity.this));
		mySignButton.setOnClickListener(new ProjectPayClickListener(ActionProjectDetailActivity.this));
		
	}//initView
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_detail);
		initView();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterProjectReceiver();
	}

	
	/**
	 * 注册广播接收器
	 */
	private PayResultReceiver projectReceiver;
	public void registerProjectReceiver() {
		projectReceiver = new PayResultReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.example.ydsport.activity.call.ActionDisActivity");
		intentFilter.addAction("pay");
		registerReceiver(projectReceiver, intentFilter);
	}

	
	Handler handler = new PayResultHandler2(ActionProjectDetailActivity.this);
	
	
	/**
	 * 开启服务器下单线程
	 */
	public void startPayUrlRequest() {
		// FetchDetailTask runs off the main thread; handler receives what it posts back.
		new Thread(new FetchDetailTask(ActionProjectDetailActivity.this)).start();
	}
	
	String  requestUrl;
	/**
	 * Skips more cases than the list in initView: HasPaid "1", status 2, 4 or 99, or AllowPay "0";
	 * two payable entries with MPC ids 7 and 9 build "7,9," before StringUtils2.delete.
	 */
	public void buildPayUrl() {
		String  matchIds="";
		String  mpcIds="";
		String  userIp=WifiIpHelper.getWifiIpAddress(ActionProjectDetailActivity.this);
		if(mySignList!=null){
			for (int i = 0; i < mySignList.size(); i++) {   
				if (mySignList.get(i).getHasPaid().equals("1")==true || mySignList.get(i).getEnrollStatusId().equals("2")==true || mySignList.get(i).getEnrollStatusId().equals("4")==true || mySignList.get(i).getEnrollStatusId().equals("99")==true  || mySignList.get(i).getAllowPay().equals("0")==true){ //跳过已支付、状态为2/4/99或不允许支付的报名
				   continue;
				}
				matchIds=matchIds+mySignList.get(i).getMGEId()+",";
				mpcIds=mpcIds+mySignList.get(i).getMPCId()+",";
			}
			matchIds=StringUtils2.delete(matchIds);
			mpcIds=StringUtils2.delete(mpcIds);
		}
		
		LogUtil.log("++++++++match_id+++++++++"+matchIds);
		LogUtil.log("++++++++match_id+++++++++"+mpcIds);
		// matchType 1 uses Match.ashx with m=122 and both id lists; 0 uses MatchLite.ashx with
		// m=27 and the MPC ids as enroll_ids; any other value leaves requestUrl as it was. Voucher
		// and wallet are always 0.
		if(Application_ttd.getInstance().matchType == 1) {
			requestUrl = AppConfig.baseUrl+"/match/Match.ashx?match_id="+matchIds+"&mpc_id="+mpcIds+"&user_ip="+userIp+"&m=122&voucher_id=0&use_wallet=0";   
		} else if(Application_ttd.getInstance().matchType == 0) {
			requestUrl = AppConfig.baseUrl+"/Match/MatchLite.ashx?enroll_ids="+mpcIds+"&user_ip="+userIp+"&m=27&voucher_id=0&use_wallet=0";
		}
	}
	
}
