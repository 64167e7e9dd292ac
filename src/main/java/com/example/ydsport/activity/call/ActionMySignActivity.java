/*
 * Lists the user's sign-up entries for one event, with an event header, and submits the payable
 * ones. initViews reads the entries, event data, order details and price from the Intent extras,
 * inflates the header into the list and binds the adapter. Tapping the confirm text shows a
 * progress dialog and runs SignSubmitTask on a new thread. buildSignUrl picks the payable entries
 * and stores their joined ids and the request URL in fields for the background tasks. A receiver
 * registered in onCreate for three actions is removed in onDestroy.
 */
package com.example.ydsport.activity.call;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.ActionDetilDto;
import com.example.ydsport.bean.ActionMySignDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils2;
import com.example.ydsport.utils.WifiIpHelper;
import com.example.ydsport.view.RoundAngleImageView;

import java.util.List;

/**
 * 已报名页面
 */
public class ActionMySignActivity extends YDBaseActivity implements View.OnClickListener {
	private Application_ttd app;
	LoadingDialog2 progressDialog;//加载框
	private ListView signListView;//列表
	com.example.ydsport.adapter.SignListAdapter signAdapter; //赛事适配器
	List<ActionMySignDto> signList; //赛事适配器list
	private SignReceiver signReceiver;//广播

	private TextView dressText;//确定
	private LinearLayout dsLayout;
	private RoundAngleImageView actionImage;//顶部图片
	private TextView dataText;//顶部文字描述
	private TextView nameText;//顶部文字名称
	ActionDataDto actionData;
	String orderNum;//订单号
	String tradeNo;//交易号
	/**
	 * Starts as "" but is replaced by the "price" extra, which is null if that key is absent.
	 */
	String price = "";//报名价格
	String orderDate;//订单时间
	List<ActionDetilDto> detailList;//详情
	String signUrl;//提交的数据
	String orderUrl;
	String matchIds;
	String mpcIds;

	Handler loadHandler = new SignLoadHandler(this);
	Handler dataHandler = new SignDataHandler(this);
	Handler resultHandler = new SignResultHandler(this);
	String tradeNum;
	String payInfo;
	String emptyText = "";

	// 广播删除
	private void unregisterSignReceiver() {
		// Pairs with initReceiver in onCreate.
		unregisterReceiver(signReceiver);
	}

	public void initViews() {
		progressDialog = new LoadingDialog2(this);

		// The extras are required: actionData is dereferenced below without a null check.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			signList = (List<ActionMySignDto>)extras.getSerializable("actionMySignDto");    // 传递数据
			actionData = (ActionDataDto) extras.getSerializable("ActionDataDto");    //序列化
			detailList = (List<ActionDetilDto>) extras.getSerializable("actionDetilDto");    //序列化
			orderNum = extras.getString("OrderNum");  // 商家订单号
			tradeNo = extras.getString("TradeNo");  // 交易码
			price = extras.getString("price");//价格
			orderDate = extras.getString("OrderDate");//订单生成日期
			LogUtil.log("----------pricec-----------" + price);
		}

		getLayoutInflater();
		// The header is inflated without a parent and attached to the list by addHeaderView.
		View headView = LayoutInflater.from(this).inflate(R.layout.call_pay_head, null);
	
		dsLayout = (LinearLayout) headView.findViewById(R.id.ll_ds);
		dsLayout.setOnClickListener(new DsLayoutClickListener(this));

		actionImage = (RoundAngleImageView)headView.findViewById(R.id.iv_call_action);
		ImageLoaderUtils.displayImage2(actionImage, actionData.getBannerImgUrl());
		nameText = (TextView)headView.findViewById(R.id.tv_pays_name);
		nameText.setText(actionData.getName());
		dataText = (TextView)headView.findViewById(R.id.tv_pays_data);
		dataText.setText(actionData.getDescription());

		signListView = (ListView) findViewById(R.id.lv_action_project);
		// The header is added before setAdapter, which older Android versions require.
		signListView.addHeaderView(headView);
		signAdapter = new com.example.ydsport.adapter.SignListAdapter(this, signList);
		signListView.setAdapter(signAdapter);
		signAdapter.notifyDataSetChanged();
		
		dressText = (TextView) findViewById(R.id.tv_call_dress);
		dressText.setOnClickListener(this);

		LinearLayout commonListBak = (LinearLayout) findViewById(R.id.commonListBak);
		commonListBak.setOnClickListener(new CommonListBakClickListener2(this));
	}
	
	public void initReceiver() {
		// Listens for the same two actions as the payment screen plus "pass".
		signReceiver = new SignReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.ydsport.activity.call");
		filter.addAction("pay");
		filter.addAction("pass");
		this.registerReceiver(signReceiver, filter);
	}

	public void submitSignAsync() {
        new Thread(
                new SignSubmitTask(this)
        ).start();
	}

    public void buildSignUrl() {
        // Uses the same payable-entry filter as the payment screen. matchIds and mpcIds are
        // updated only when signList is not null.
        String match_id = "";
        String mpc_id = "";
        String user_ip;
        user_ip = WifiIpHelper.getWifiIpAddress(this);//ip
        if (signList != null) {
            for (int i = 0; i < signList.size(); i++) {
                if (!signList.get(i).getHasPaid().equals("1")
                        && !signList.get(i).getEnrollStatusId().equals("2")
                        && !signList.get(i).getEnrollStatusId().equals("4")
                        && !signList.get(i).getEnrollStatusId().equals("99")
                        && !signList.get(i).getAllowPay().equals("0")
                        ) {
                    match_id = match_id + signList.get(i).getMGEId()+",";
                    mpc_id = mpc_id + signList.get(i).getMPCId()+",";
                }
            }
            match_id = StringUtils2.delete(match_id);//去掉最后一个逗号
            mpc_id = StringUtils2.delete(mpc_id);//去掉最后一个逗号
            this.matchIds = match_id;
            this.mpcIds = mpc_id;
        }
        LogUtil.log("++++++++match_id+++++++++"+match_id);
        LogUtil.log("++++++++match_id+++++++++"+mpc_id);

        //赛事类型
        int actiontype = Application_ttd.getInstance().matchType;
        // matchType 1 calls Match.ashx with m=34. Every other value, not just 0, goes to
        // MatchLite.ashx with m=29 and the MPC ids.
        if (actiontype == 1) {
            signUrl = AppConfig.baseUrl+"/match/Match.ashx?match_id="+match_id+"&mpc_id="+mpc_id+"&user_ip="+user_ip+"&m=34";
        } else {
            signUrl = AppConfig.baseUrl+"/Match/MatchLite.ashx?&enroll_ids="+mpc_id+"&user_ip="+user_ip+"&m=29";
        }
    }

	public void loadSignDataAsync() {
       new Thread(
               new SignDataLoadTask(this)
       ).start();
	}
	
	@Override
	public void onBackPressed(){
		// Finishes the screen directly instead of calling the default back handling.
		this.finish();
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_call_dress:
            // The dialog is shown before the thread starts so that it is visible while the submit
            // runs.
            progressDialog.show("");
            submitSignAsync();
			break;
			
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before initViews looks up views, and the receiver is registered first
		// so that onDestroy can always unregister it.
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
    	setContentView(R.layout.call_action_mysign);
    	app = Application_ttd.getInstance();
		initReceiver();
    	initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterSignReceiver();
	}

}
