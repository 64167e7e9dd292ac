/*
 * Click handler kept by a drawer row. It holds MainActivity so it can start the match screen from
 * it, and it reads drawerLayout only at click time, so that field must be set before any click.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMyActionActivity;

/**
 * 侧边栏的我的赛事行：打开MeMyActionActivity，关闭侧边栏。
 */
class DrawerMatchClickListener implements View.OnClickListener {

	final MainActivity activity;

	DrawerMatchClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MeMyActionActivity.class));
		activity.drawerLayout.closeDrawers();
	}
}
