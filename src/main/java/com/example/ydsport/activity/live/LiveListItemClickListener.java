/*
 * Handles a tap on one list row. It finds the video at the stored position in the first section's
 * list, shows its id in a toast, and opens either the album detail screen or the single-video
 * detail screen with matching extras.
 */
package com.example.ydsport.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.bean.LiveMainDto;
import com.example.ydsport.bean.LiveVideoDto;

class LiveListItemClickListener implements View.OnClickListener {
	/**
	 * Index into sectionList.get(0)'s video list, fixed when the listener is built for a row.
	 */
	final int position;

	final LiveAlbumHandler adapter;

	LiveListItemClickListener(LiveAlbumHandler handler, int pos) {
		adapter = handler;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(adapter.activity, adapter.activity.sectionList.get(0).getListLiveVideoDto().get(position).getId() + "", Toast.LENGTH_SHORT).show();
		// 类型 "2" 进入专辑详情，其余进入视频详情
		if (adapter.activity.sectionList.get(0).getListLiveVideoDto().get(position).getTypeId().equals("2")) {
			// The album screen gets the item's id under the key "TypeId", plus its name under
			// "name".
			Intent intent1 = new Intent(adapter.activity, LiveAblumDetilActivity.class);
			Bundle bundle1 = new Bundle();
			bundle1.putInt("TypeId", adapter.activity.sectionList.get(0).getListLiveVideoDto().get(position).getId());
			bundle1.putString("name", adapter.activity.sectionList.get(0).getListLiveVideoDto().get(position).getName());
			intent1.putExtras(bundle1);
			adapter.activity.startActivity(intent1);
		} else {
			Intent intent = new Intent(adapter.activity, LiveDetilActivity.class);
			Bundle bundle = new Bundle();
			// The video detail screen gets only the id, under the key "id".
			bundle.putInt("id", adapter.activity.sectionList.get(0).getListLiveVideoDto().get(position).getId());
			intent.putExtras(bundle);
			adapter.activity.startActivity(intent);
		}
	}
}
