/*
 * Sends clicks on the header's back view through the activity's normal back handling, so any
 * onBackPressed override in a subclass still applies.
 */
package com.example.ydsport.activity.common;

import android.view.View;

/**
 * 点击监听器 - 点击后对CommonListActivity执行返回操作
 */
class CommonListBackListener implements View.OnClickListener
{
	final CommonListActivity activity;

	CommonListBackListener(CommonListActivity activity)
	{
		this.activity =  activity;
	}

	@Override
	public void onClick(View v) 
	{
		activity.onBackPressed();
	}

}
