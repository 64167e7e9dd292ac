/*
 * Lists system notices fetched from the server and lets the user delete them. Each network call
 * runs on a new thread and reports only through handler: a usable reply is posted as message 1001
 * carrying the body, and a blank or 'error' reply as the given failure code. Deleting one notice
 * goes through NotifycationMessageMenuActivity, whose result comes back in onActivityResult, and a
 * friend-accepted broadcast also triggers a reload.
 */
package com.example.ydsport.activity.immessage.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.immessage.domain.NotifycationMessageDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

/**
 * 系统通知列表
 */
public class NotifycationMessageListAct extends YDBaseActivity {

	/**
	 * Context for the SportApiClient calls made from the worker threads.
	 */
	Activity activity;
	LoadingDialog2 loadingDialog;
	ArrayList<NotifycationMessageDto> messages = new ArrayList<NotifycationMessageDto>();
	NotifyMessageAdapter messageAdapter;
	Handler handler = new NotifyListMessageHandler(this);
	/**
	 * The same list request serves the first load, the reload after a delete and the reload after
	 * a friend broadcast.
	 */
	String listUrl = AppConfig.baseUrl + "/Order/OrderHandle.ashx?m=2";

	/** 同意好友请求后刷新列表 */
	private final BroadcastReceiver friendReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			loadMessages();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.act_notifycation_message_list);
		activity = this;
		loadingDialog = new LoadingDialog2(this);
		((TextView) findViewById(R.id.commonListTitle)).setText("系统通知");
		findViewById(R.id.commonListBak).setOnClickListener(new NotifyListBackListener(this));
		findViewById(R.id.ll_clear).setOnClickListener(new NotifyListClearAllListener(this));
		messageAdapter = new NotifyMessageAdapter(this);
		((ListView) findViewById(R.id.listView)).setAdapter(messageAdapter);
		// Registered in onCreate and removed in onDestroy, so reloads can happen while the screen
		// is in the background.
		registerReceiver(friendReceiver, new IntentFilter("ADD_FRIEND_SUCCESS"));
		loadMessages();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(friendReceiver);
	}

	final void loadMessages() {
		// The dialog is shown on the calling thread before the worker starts.
		loadingDialog.show("");
		new Thread(new Runnable() {
			@Override
			public void run() {
				sendResult(SportApiClient.requestWithParams(activity, listUrl), 1002);
			}
		}).start();
	}

	/** 删除通知, "-1" 为全部 */
	final void clearMessages(final String ids) {
		loadingDialog.show("");
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = SportApiClient.requestWithParams(activity,
						AppConfig.baseUrl + "/order/orderhandle.ashx?m=4&notice_ids=" + ids);
				// A failed delete reports 1003 and skips the reload; a successful one refetches
				// the list with the normal 1002 failure code.
				if (StringUtils.isBlank(result) || result.equals("error")) {
					handler.sendEmptyMessage(1003);
				} else {
					sendResult(SportApiClient.requestWithParams(activity, listUrl), 1002);
				}
			}
		}).start();
	}

	/**
	 * Called from worker threads; it only posts to handler and touches no views.
	 */
	private void sendResult(String result, int failCode) {
		if (StringUtils.isBlank(result) || result.equals("error")) {
			handler.sendEmptyMessage(failCode);
		} else {
			handler.sendMessage(handler.obtainMessage(1001, result));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 14 && resultCode == RESULT_OK && data != null) {
			// The menu echoes back the extras it was launched with, so 'id' is the one set when
			// request 14 was started; a missing id becomes '0'.
			clearMessages(String.valueOf(data.getIntExtra("id", 0)));
		}
	}
}
