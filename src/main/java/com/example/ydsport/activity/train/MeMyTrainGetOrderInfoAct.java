/*
 * Coach's order screen built only from the MyOrderInfoDto in the "myOrderInfoDto" extra, with no
 * fetch from the server. onCreate fills the text views and wires the back, phone, accept and
 * reject buttons to listeners that hold this activity. Accepting or rejecting shows the loading
 * dialog and runs a request on a background thread, and the accept and reject row shows only while
 * the status id is 1.
 */
package com.example.ydsport.activity.train;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.MyOrderInfoDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;

/**
 * 约练订单详情（教练，订单列表中的信息）：接单，拒单，拨打学员电话 (extra "myOrderInfoDto")
 */
public class MeMyTrainGetOrderInfoAct extends YDBaseActivity {

	/**
	 * Both activity and context point at this instance, so listeners and tasks can use whichever
	 * type they need.
	 */
	Activity activity;
	Context context;
	/** status_id=3 接单，status_id=2 拒单 */
	String requestUrl = AppConfig.baseUrl + "/TrainPartner/train_seller.ashx?m=6";
	MyOrderInfoDto orderInfo;
	Handler handler = new OrderActionHandler(this);
	LoadingDialog loadingDialog;
	View actionLayout;
	TextView statusView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.train_get_order_info);
		activity = this;
		context = this;
		orderInfo = (MyOrderInfoDto) getIntent().getSerializableExtra("myOrderInfoDto");
		loadingDialog = new LoadingDialog(this);
		findViewById(R.id.commonListBak).setOnClickListener(new GetOrderBackClickListener(this));
		findViewById(R.id.iv_phone).setOnClickListener(new GetOrderInfoCallClickListener(this));
		findViewById(R.id.bt_accept).setOnClickListener(new GetOrderInfoAcceptClickListener(this));
		findViewById(R.id.bt_refuse).setOnClickListener(new GetOrderInfoRejectClickListener(this));
		((TextView) findViewById(R.id.tv_name)).setText(orderInfo.getTypeName());
		((TextView) findViewById(R.id.tv_deal_id)).setText(orderInfo.getBillId());
		((TextView) findViewById(R.id.tv_date)).setText(orderInfo.getCreatedDate());
		((TextView) findViewById(R.id.tv_money)).setText(orderInfo.getTotalAmount() + "元");
		((TextView) findViewById(R.id.tv_memo)).setText(orderInfo.getDescription());
		statusView = (TextView) findViewById(R.id.tv_status);
		statusView.setText(orderInfo.getStatusName());
		actionLayout = findViewById(R.id.ll_action);
		// Only status id 1 shows the accept and reject row; any other value, such as 3, hides it.
		actionLayout.setVisibility(orderInfo.getStatusId() == 1 ? View.VISIBLE : View.GONE);
	}

	final void acceptOrder() {
		loadingDialog.show();
		// The loading dialog goes up first, and CancelOrderRunnable2 runs on its own thread so the
		// request stays off the UI thread.
		new Thread(new CancelOrderRunnable2(this)).start();
	}

	final void rejectOrder() {
		loadingDialog.show();
		// Reject follows the same steps as accept, with ConfirmOrderRunnable on a new thread.
		new Thread(new ConfirmOrderRunnable(this)).start();
	}
}
