/*
 * Shows one system notice's title, sender and text from the serializable 'NotifycationMessageDto'
 * extra; the back arrow and the bottom button each get their own listener.
 */
package com.example.ydsport.activity.immessage.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.immessage.domain.NotifycationMessageDto;
import com.example.ydsport.utils.Application_ttd;

/**
 * 系统通知详情
 */
public class NotifycationMessageDetailAct extends YDBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hands itself to Application_ttd.addActivity, as the other screens here do.
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.act_notifycation_message_detail);
		// Callers must put the 'NotifycationMessageDto' extra; its fields fill the three text
		// views below.
		NotifycationMessageDto message = (NotifycationMessageDto) getIntent()
				.getSerializableExtra("NotifycationMessageDto");
		((TextView) findViewById(R.id.commonListTitle)).setText("通知详情");
		((TextView) findViewById(R.id.tv_title)).setText(message.getTitle());
		((TextView) findViewById(R.id.tv_name)).setText(message.getCreatedUserName());
		((TextView) findViewById(R.id.tv_content)).setText(message.getDesc());
		findViewById(R.id.commonListBak).setOnClickListener(new NotifyDetailBackListener(this));
		findViewById(R.id.bt_back).setOnClickListener(new NotifyDetailCloseListener(this));
	}
}
