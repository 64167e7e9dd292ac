/*
 * Coach's order screen that fetches the full order details instead of showing only the list entry.
 * onCreate wires the buttons, registers a receiver for the "REFUSE_TRAIN_ORDER_SUCCESS" broadcast
 * and starts the first fetch. Each fetch or accept shows waitDialog and runs its request on a new
 * thread. showOrderInfo renders the MyTrainOrderInfoDto in orderInfo, and the receiver registered
 * in onCreate is removed in onDestroy.
 */
package com.example.ydsport.activity.train;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.MyOrderInfoDto;
import com.example.ydsport.bean.MyTrainOrderInfoDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog;

/**
 * 约练订单详情（教练）：接单，拒单（填写原因），拨打学员电话 (extra "myOrderInfoDto")
 */
public class MeMyTrainGetOrderInfoAct2 extends YDBaseActivity {

	Activity activity;
	Context context;
	MyOrderInfoDto myOrderInfoDto;
	/**
	 * Full details from the server; this field must be set before showOrderInfo runs, which reads
	 * it without a null check.
	 */
	MyTrainOrderInfoDto orderInfo;
	String dealInfoUrl = AppConfig.baseUrl + "/TrainPartner/train_seller.ashx?m=8";
	/** status_id=3 接单，status_id=2 拒单 */
	String statusUrl = AppConfig.baseUrl + "/TrainPartner/train_seller.ashx?m=6";
	Handler handler = new MeMyTrainGetOrderInfoAct2Handler(this);
	LoadingDialog waitDialog;
	/**
	 * The same instance is registered in onCreate and unregistered in onDestroy, which
	 * unregisterReceiver needs.
	 */
	private RefuseSuccessReceiver refuseReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.train_get_order_info);
		activity = this;
		context = this;
		myOrderInfoDto = (MyOrderInfoDto) getIntent().getSerializableExtra("myOrderInfoDto");
		waitDialog = new LoadingDialog(this);
		findViewById(R.id.commonListBak).setOnClickListener(new Act2CloseListener(this));
		findViewById(R.id.iv_phone).setOnClickListener(new Act2CallClickListener(this));
		findViewById(R.id.bt_accept).setOnClickListener(new Act2AcceptClickListener(this));
		findViewById(R.id.bt_refuse).setOnClickListener(new RefuseReasonClickListener(this));
		refuseReceiver = new RefuseSuccessReceiver(this);
		registerReceiver(refuseReceiver, new IntentFilter("REFUSE_TRAIN_ORDER_SUCCESS"));
		// The first fetch starts as soon as the views and the receiver are set up.
		reloadOrderInfo();
	}

	final void reloadOrderInfo() {
		waitDialog.show();
		// Each call starts a new thread, so repeated calls can run fetches side by side.
		new Thread(new DealOrderRequestTask(this)).start();
	}

	final void acceptOrder() {
		waitDialog.show();
		// Accept runs RefuseOrderRequestTask on a new thread behind the same wait dialog.
		new Thread(new RefuseOrderRequestTask(this)).start();
	}

	final void onOrderRefused() {
		// After a refusal the order is fetched again, so the status and buttons follow the
		// server's state.
		reloadOrderInfo();
	}

	final void showOrderInfo() {
		ImageLoaderUtils.displayImage2((ImageView) findViewById(R.id.iv_head), orderInfo.getHeadUrl());
		((TextView) findViewById(R.id.tv_name)).setText(orderInfo.getHeadName());
		((TextView) findViewById(R.id.tv_deal_id)).setText(orderInfo.getDealId());
		((TextView) findViewById(R.id.tv_date)).setText(orderInfo.getDate() + " " + orderInfo.getDuration());
		((TextView) findViewById(R.id.tv_money)).setText(orderInfo.getTotalAmount() + "元");
		((TextView) findViewById(R.id.tv_status)).setText(orderInfo.getStatusChinese());
		((TextView) findViewById(R.id.tv_memo)).setText(orderInfo.getOrderMemo());
		// 待接单的订单才能接单或拒单
		findViewById(R.id.ll_action).setVisibility(orderInfo.getStatusId() == 1 ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(refuseReceiver);
	}
}
