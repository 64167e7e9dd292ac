/*
 * Lists the user's orders in a PullListView through OrderAdapter, starting from the list held by
 * an empty MyOrderDto. Orders are fetched on a worker thread by LoadOrdersRunnable, and
 * OrderListHandler is kept in handler. Taps go to MyOrderItemClickListener and pulls to
 * OrderListRefreshListener. CancelOrderReceiver hears "cancel_order_success" broadcasts while the
 * activity lives.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.OrderAdapter;
import com.example.ydsport.bean.MyOrderDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

/** 我的订单: the user's orders, paged; an order opens its detail, and a cancelled order reloads the list. */
public class MeMyOrderListActivity extends YDBaseActivity {

	Activity activity;
	PullListView listView;
	OrderAdapter adapter;
	MyOrderDto orderDto = new MyOrderDto();
	/**
	 * Paging starts at 1, and orderUrl ends with "index=" so a page number can be appended.
	 */
	int pageIndex = 1;
	/** 订单列表地址，后接页码 */
	String orderUrl = AppConfig.baseUrl + "/User/Order.ashx?m=1&index=";
	LoadingDialog loadingDialog;
	Handler handler = new OrderListHandler(this);
	private CancelOrderReceiver receiver;

	final void loadOrders() {
		new Thread(new LoadOrdersRunnable(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_order_list);
		activity = this;
		findViewById(R.id.commonListBak).setOnClickListener(new OrderListBackListener(this));
		listView = (PullListView) findViewById(R.id.pull_list);
		adapter = new OrderAdapter(this);
		adapter.setOrders(orderDto.getMyOrderInfoDtos());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MyOrderItemClickListener(this));
		listView.setonRefreshListener(new OrderListRefreshListener(this));
		receiver = new CancelOrderReceiver(this);
		// The receiver is registered here and unregistered in onDestroy, so it is only active
		// between those two calls.
		registerReceiver(receiver, new IntentFilter("cancel_order_success"));
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();
		loadOrders();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}
}
