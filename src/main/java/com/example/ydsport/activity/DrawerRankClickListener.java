/*
 * Click handler for a drawer row that starts the ranking screen from MainActivity. It then closes
 * all drawers through drawerLayout, a field that must be set before the first click.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeRankingActivity;

/**
 * 侧边栏的排行榜行：打开MeRankingActivity，关闭侧边栏。
 */
class DrawerRankClickListener implements View.OnClickListener {

	final MainActivity activity;

	DrawerRankClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MeRankingActivity.class));
		activity.drawerLayout.closeDrawers();
	}
}
