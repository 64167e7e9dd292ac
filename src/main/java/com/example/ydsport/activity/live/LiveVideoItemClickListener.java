/*
 * Click listener for one video item in the first section of the live main list. It shows the
 * video's id in a long toast, then starts LiveDetilActivity with the id, type id and pull and push
 * stream URLs in a bundle.
 */
package com.example.ydsport.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.bean.LiveMainDto;
import com.example.ydsport.bean.LiveVideoDto;

class LiveVideoItemClickListener implements View.OnClickListener {
	final LiveMainResponseHandler owner;
	/**
	 * Fixed when the listener is built, and used as an index into the video list of
	 * liveMainList.get(0) when the item is clicked.
	 */
	final int position;

	LiveVideoItemClickListener(LiveMainResponseHandler owner,int pos) {
		this.owner = owner;
		this.position = pos;
	}

	@Override
	public void onClick(View v) {
		//Toast
		Toast.makeText(this.owner.activity,
				"" + ((LiveVideoDto) ((LiveMainDto) this.owner.activity.liveMainList.get(0)).getListLiveVideoDto().get(position)).getId(), 
				Toast.LENGTH_LONG).show();
		
		//跳转
		Intent intent=new Intent(this.owner.activity,LiveDetilActivity.class);
		Bundle bundle = new Bundle();
		 // Each extra reads the same element again, so the first section's video list must still
		 // hold this position when the item is clicked.
		 bundle.putInt("id", ((LiveVideoDto) ((LiveMainDto) this.owner.activity.liveMainList.get(0)).getListLiveVideoDto().get(position)).getId());
		 bundle.putString("TypeId", ((LiveVideoDto) ((LiveMainDto) this.owner.activity.liveMainList.get(0)).getListLiveVideoDto().get(position)).getTypeId());
		 bundle.putString("PullStreamUrl", ((LiveVideoDto) ((LiveMainDto) this.owner.activity.liveMainList.get(0)).getListLiveVideoDto().get(position)).getPullStreamUrl());
		 bundle.putString("PushStreamUrl", ((LiveVideoDto) ((LiveMainDto) this.owner.activity.liveMainList.get(0)).getListLiveVideoDto().get(position)).getPushStreamUrl());
		 intent.putExtras(bundle);
		 this.owner.activity.startActivity(intent);
		
	}

}
