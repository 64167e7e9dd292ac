/*
 * Delete menu for a notice: tapping delete returns RESULT_OK with a copy of the extras it was
 * started with, so the caller learns which notice it was; leaving any other way gives no OK
 * result.
 */
package com.example.ydsport.activity.immessage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;

/**
 * 长按通知的菜单: 删除
 */
public class NotifycationMessageMenuActivity extends YDBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_notifycation_message_menu);
		findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent().putExtras(getIntent()));
				finish();
			}
		});
	}
}
