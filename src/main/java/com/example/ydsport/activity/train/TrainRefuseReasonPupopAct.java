/*
 * Lets a user give a reason for refusing a training order, chosen from three preset tags or typed
 * into a text box. onCreate sets the layout, reads the order from the intent, then builds the tag
 * list and attaches the listeners. submitRefuse shows a waiting dialog and runs RefuseSubmitTask
 * on its own thread. refuseHandler holds a RefuseHandler bound to this activity.
 */
package com.example.ydsport.activity.train;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.bean.MyOrderInfoDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class TrainRefuseReasonPupopAct extends Activity {
	Activity activity;
	private ImageView closeButton;
	EditText reasonEdit;
	private FlowTagLayout tagLayout;
	private LinearLayout uploadLayout;
	private FlowTagAdapter<String> tagAdapter;
	String selectedReason = "";
	String[] reasons = { "时间不合适", "不能按时到场", "临时有事" };
	String extraNote = "";
	MyOrderInfoDto orderInfo;
	/**
	 * Built once when the activity is constructed, so a later change to AppConfig.baseUrl does not
	 * reach this instance.
	 */
	String requestUrl = AppConfig.baseUrl
			+ "/TrainPartner/train_seller.ashx?m=6";
	LoadingDialog waitDialog;

	Handler refuseHandler = new RefuseHandler(this);

	private void initAll() {
		initData();
		initViewsAndListeners();
	}

	/**
	 * getExtras must not be null. The cast throws if another type is stored under myOrderInfoDto,
	 * and orderInfo is null when the key is absent.
	 */
	private void initData() {
		activity = this;
		orderInfo = (MyOrderInfoDto) getIntent().getExtras().get(
				"myOrderInfoDto");
	}

	private void initViewsAndListeners() {
		closeButton = (ImageView) findViewById(R.id.iv_close);
		closeButton.setOnClickListener(new CloseClickListener(this));
		reasonEdit = (EditText) findViewById(R.id.et_refuse_reason);
		tagLayout = (FlowTagLayout) findViewById(R.id.flow_layout);
		uploadLayout = (LinearLayout) findViewById(R.id.ll_upload_refuse);
		// init Tags
		tagAdapter = new FlowTagAdapter<String>(this);
		tagAdapter.setStyle(5, 5, 10, 10, 12, true,
				R.drawable.round_rectangle_bg);
		tagLayout.setAdapter(tagAdapter);
		tagLayout.setTagCheckedMode(1);
		tagLayout.setVisibility(View.VISIBLE);
		// Tags are copied from reasons in array order, so the adapter shows them in that order.
		List<String> strings = new ArrayList<String>();
		for (int i = 0; i < reasons.length; i++) {
			strings.add(reasons[i]);
		}
		tagAdapter.setItems(strings);
		tagLayout.setOnTagSelectListener(new TagSelectListener(this));
		uploadLayout.setOnClickListener(new UploadRefuseListener(this));
	}

	/**
	 * The dialog is built once and reused, and it is shown before the thread starts so it stays up
	 * during the request. Each call starts a new thread.
	 */
	final void submitRefuse() {
		if (waitDialog == null) {
			waitDialog = new LoadingDialog(activity);
		}
		waitDialog.show();
		new Thread(new RefuseSubmitTask(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initAll, or its lookups by id return null.
		setContentView(R.layout.train_refuse_reason_layout);
		initAll();
	}
}
