/*
 * Click handler for a drawer row that starts the wallet screen from MainActivity. It then closes
 * all drawers through drawerLayout, which must be set before any click.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMyMoyActivity;

/**
 * 侧边栏的钱包行：打开MeMyMoyActivity，关闭侧边栏。
 */
class DrawerWalletClickListener implements View.OnClickListener {

	final MainActivity activity;

	DrawerWalletClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MeMyMoyActivity.class));
		activity.drawerLayout.closeDrawers();
	}
}
