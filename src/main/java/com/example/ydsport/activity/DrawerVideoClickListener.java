/*
 * Click handler for a drawer row that opens MeMyVideoWebAct with a title and a page address, then
 * closes all drawers through MainActivity's drawerLayout.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMyVideoWebAct;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.TokenManager;

/**
 * 侧边栏的我的视频行：打开视频网页，关闭侧边栏。
 */
class DrawerVideoClickListener implements View.OnClickListener {

	final MainActivity activity;

	DrawerVideoClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MeMyVideoWebAct.class);
		intent.putExtra("title", "我的视频");
		// The address is AppConfig.baseUrl plus /Init/MyVideo.aspx, with the token read from
		// TokenManager at click time as the token query value.
		intent.putExtra("web_url", AppConfig.baseUrl + "/Init/MyVideo.aspx?token=" + TokenManager.getToken(activity));
		activity.startActivity(intent);
		activity.drawerLayout.closeDrawers();
	}
}
