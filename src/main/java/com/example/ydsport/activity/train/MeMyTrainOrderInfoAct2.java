/*
 * Student's order screen that fetches the full details, offers cancel and phone actions, and lets
 * the student rate the coach. Loading, cancelling and submitting a rating each show loadingDialog
 * and start a Runnable on a new thread that receives this activity. showOrderInfo renders
 * orderInfo, rebuilds the rating views when the order can be rated, and opens the share screen
 * once after an evaluation. submitRate reads tag choices from Application_ttd's rateTagMap and
 * star values from ratingBars, whose order must match getRateStarDtos.
 */
package com.example.ydsport.activity.train;

import android.content.Context;
import android.content.Intent;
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
import com.example.ydsport.bean.EvaluationRateItemDto;
import com.example.ydsport.bean.MyOrderInfoDto;
import com.example.ydsport.bean.MyTrainOrderInfoDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 约练订单详情（学员）：查看订单，取消订单，拨打教练电话，评价教练 (extra "myOrderInfoDto")
 */
public class MeMyTrainOrderInfoAct2 extends YDBaseActivity {

	Context context;
	/**
	 * Entry from the intent; its bill id is the deal_id sent with a rating.
	 */
	MyOrderInfoDto orderItem;
	/**
	 * Fetched details; this field must be set before showOrderInfo or submitRate runs, since both
	 * read it without a check.
	 */
	MyTrainOrderInfoDto orderInfo;
	String orderInfoUrl = AppConfig.baseUrl + "/trainpartner/train_user.ashx?m=7";
	String cancelUrl = AppConfig.baseUrl + "/trainpartner/train_user.ashx?m=8";
	/**
	 * Built by submitRate just before SubmitRateRunnable starts.
	 */
	String submitUrl;
	Handler handler = new TrainOrderInfoHandler(this);
	LoadingDialog loadingDialog;
	/** 刚提交了评价：重新加载后弹出分享 */
	boolean evaluated = false;
	private View cancelView;
	private View rateLayout;
	private LinearLayout starsLayout;
	private EditText commentEdit;
	/**
	 * One bar per star item, in the same order as orderInfo.getRateStarDtos(); submitRate pairs
	 * the two by index.
	 */
	private List<RatingBar> ratingBars = new ArrayList<RatingBar>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.train_order_info);
		context = this;
		orderItem = (MyOrderInfoDto) getIntent().getSerializableExtra("myOrderInfoDto");
		loadingDialog = new LoadingDialog(this);
		findViewById(R.id.commonListBak).setOnClickListener(new OrderBackClickListener(this));
		findViewById(R.id.tv_refresh).setOnClickListener(new OrderRefreshClickListener(this));
		findViewById(R.id.iv_phone).setOnClickListener(new CallPhoneClickListener(this));
		cancelView = findViewById(R.id.bt_cancel);
		cancelView.setOnClickListener(new CancelOrderClickListener2(this));
		rateLayout = findViewById(R.id.ll_rate);
		starsLayout = (LinearLayout) findViewById(R.id.ll_stars);
		commentEdit = (EditText) findViewById(R.id.et_comment);
		findViewById(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitRate();
			}
		});
		loadOrderInfo();
	}

	final void loadOrderInfo() {
		loadingDialog.show();
		new Thread(new LoadOrderInfoRunnable(this)).start();
	}

	final void refreshOrder() {
		// Refresh reuses the full load, including the loading dialog.
		loadOrderInfo();
	}

	final void cancelOrder() {
		loadingDialog.show();
		new Thread(new CancelOrderRunnable(this)).start();
	}

	final void showOrderInfo() {
		ImageLoaderUtils.displayImage2((ImageView) findViewById(R.id.iv_head), orderInfo.getHeadUrl());
		((TextView) findViewById(R.id.tv_name)).setText(orderInfo.getHeadName());
		((TextView) findViewById(R.id.tv_deal_id)).setText(orderInfo.getDealId());
		((TextView) findViewById(R.id.tv_date)).setText(orderInfo.getDate() + " " + orderInfo.getDuration());
		((TextView) findViewById(R.id.tv_money)).setText(orderInfo.getTotalAmount() + "元");
		((TextView) findViewById(R.id.tv_status)).setText(orderInfo.getStatusChinese());
		((TextView) findViewById(R.id.tv_address)).setText(orderInfo.getAddr());
		((TextView) findViewById(R.id.tv_memo)).setText(orderInfo.getOrderMemo());
		((TextView) findViewById(R.id.tv_rate_desc)).setText(orderInfo.getOrderRateDesc());
		// 待接单和已接单的订单可以取消
		cancelView.setVisibility(orderInfo.getStatusId() == 1 || orderInfo.getStatusId() == 3 ? View.VISIBLE : View.GONE);
		// Rating controls are built only when canRate is 1; otherwise the layout is hidden and
		// left as it is.
		rateLayout.setVisibility(orderInfo.getCanRate() == 1 ? View.VISIBLE : View.GONE);
		if (orderInfo.getCanRate() == 1) {
			showRateViews();
		}
		if (evaluated) {
			// Cleared before the share screen opens, so a later refresh does not open it again.
			evaluated = false;
			startActivity(new Intent(this, TrainEvaluationPopupShareAct.class).putExtra("myData", orderInfo));
		}
	}

	private void showRateViews() {
		FlowTagLayout tagLayout = (FlowTagLayout) findViewById(R.id.flow_layout);
		FlowTagAdapter<String> tagAdapter = new FlowTagAdapter<String>(this);
		tagAdapter.setStyle(5, 5, 10, 10, 12, true);
		tagLayout.setAdapter(tagAdapter);
		tagLayout.setTagCheckedMode(2);
		tagLayout.setOnTagSelectListener(new RateTagSelectListener(this));
		List<String> names = new ArrayList<String>();
		for (EvaluationRateItemDto tag : orderInfo.getRateTagDtos()) {
			names.add(tag.getName());
		}
		tagAdapter.setItems(names);
		// Old star rows and bars are dropped first, so a reload does not add a second set and
		// break the index pairing in submitRate.
		starsLayout.removeAllViews();
		ratingBars.clear();
		for (EvaluationRateItemDto star : orderInfo.getRateStarDtos()) {
			// With attachToRoot false the row gets starsLayout's layout params but joins the
			// layout only through addView below.
			View starView = LayoutInflater.from(this).inflate(R.layout.ratingbar_item, starsLayout, false);
			((TextView) starView.findViewById(R.id.tv_rating_name)).setText(star.getName());
			ratingBars.add((RatingBar) starView.findViewById(R.id.room_ratingbar));
			starsLayout.addView(starView);
		}
	}

	/** 提交评价：选中的标签（值1）与各项星级 */
	final void submitRate() {
		// Each entry adds a leading comma to both strings, and substring(1) strips the first one
		// when the URL is built.
		StringBuilder ids = new StringBuilder();
		StringBuilder values = new StringBuilder();
		for (Map.Entry<Integer, Integer> tag : Application_ttd.getInstance().rateTagMap.entrySet()) {
			// Only tags whose stored value is 1 are sent, each with the value 1.
			if (tag.getValue() == 1) {
				ids.append(",").append(tag.getKey());
				values.append(",1");
			}
		}
		for (int i = 0; i < ratingBars.size(); i++) {
			ids.append(",").append(orderInfo.getRateStarDtos().get(i).getId());
			// Ratings are cut to int, so 3.5 stars is sent as 3.
			values.append(",").append((int) ratingBars.get(i).getRating());
		}
		// With tags 4 mapped to 1 and 7 mapped to 0, and two star items with ids 11 and 12 rated
		// 5.0 and 3.0, the URL gets rate_ids=4,11,12 and rate_values=1,5,3; with nothing selected
		// both parameters are empty. The comment text is URL-encoded.
		submitUrl = AppConfig.baseUrl + "/trainpartner/train_user.ashx?m=9&deal_id=" + orderItem.getBillId()
				+ "&rate_ids=" + (ids.length() > 0 ? ids.substring(1) : "")
				+ "&rate_values=" + (values.length() > 0 ? values.substring(1) : "")
				+ "&comment=" + URLEncoder.encode(commentEdit.getText().toString());
		loadingDialog.show();
		new Thread(new SubmitRateRunnable(this)).start();
	}
}
