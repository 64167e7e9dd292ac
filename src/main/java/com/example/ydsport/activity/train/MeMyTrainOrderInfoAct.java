/*
 * Student's order screen built only from the MyOrderInfoDto in the "myOrderInfoDto" extra. The
 * refresh button and rating section are hidden. The cancel button shows only for status ids 1 and
 * 3, and cancelOrder shows the loading dialog and sends the request from a background thread.
 */
package com.example.ydsport.activity.train;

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
 * 约练订单详情（学员，订单列表中的信息）：取消订单，拨打教练电话 (extra "myOrderInfoDto")
 */
public class MeMyTrainOrderInfoAct extends YDBaseActivity {

	Context context;
	/**
	 * Same endpoint as cancelUrl in MeMyTrainOrderInfoAct2.
	 */
	String requestUrl = AppConfig.baseUrl + "/trainpartner/train_user.ashx?m=8";
	MyOrderInfoDto orderInfo;
	Handler handler = new OrderInfoHandler(this);
	LoadingDialog loadingDialog;
	View cancelView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.train_order_info);
		context = this;
		orderInfo = (MyOrderInfoDto) getIntent().getSerializableExtra("myOrderInfoDto");
		loadingDialog = new LoadingDialog(this);
		findViewById(R.id.commonListBak).setOnClickListener(new FinishClickListener(this));
		findViewById(R.id.iv_phone).setOnClickListener(new CallConfirmListener(this));
		// Nothing is fetched on this screen, so refresh and rating are hidden.
		findViewById(R.id.tv_refresh).setVisibility(View.GONE);
		findViewById(R.id.ll_rate).setVisibility(View.GONE);
		((TextView) findViewById(R.id.tv_name)).setText(orderInfo.getTypeName());
		((TextView) findViewById(R.id.tv_deal_id)).setText(orderInfo.getBillId());
		((TextView) findViewById(R.id.tv_date)).setText(orderInfo.getCreatedDate());
		((TextView) findViewById(R.id.tv_money)).setText(orderInfo.getTotalAmount() + "元");
		((TextView) findViewById(R.id.tv_status)).setText(orderInfo.getStatusName());
		((TextView) findViewById(R.id.tv_memo)).setText(orderInfo.getDescription());
		cancelView = findViewById(R.id.bt_cancel);
		cancelView.setOnClickListener(new CancelOrderClickListener(this));
		// Status 1 or 3 shows cancel; any other status, such as 2, hides it.
		cancelView.setVisibility(orderInfo.getStatusId() == 1 || orderInfo.getStatusId() == 3 ? View.VISIBLE : View.GONE);
	}

	final void cancelOrder() {
		loadingDialog.show();
		// OrderRequestTask runs on a fresh thread, so the request does not block the UI thread.
		new Thread(new OrderRequestTask(this)).start();
	}
}
