/*
 * Click handler for a drawer row that starts the order list from MainActivity. It then closes
 * every drawer through the activity's drawerLayout, which must already be set when the click
 * comes.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMyOrderListActivity;

/**
 * 侧边栏的我的订单行：打开MeMyOrderListActivity，关闭侧边栏。
 */
class DrawerOrderClickListener implements View.OnClickListener {

	final MainActivity activity;

	DrawerOrderClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MeMyOrderListActivity.class));
		activity.drawerLayout.closeDrawers();
	}
}
