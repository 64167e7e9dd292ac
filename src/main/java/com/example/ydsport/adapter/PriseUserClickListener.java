/*
 * Opens CFPersonAllActivity for one user who praised a post. That user is looked up by row
 * position and praiser index when the click happens, not when the row was bound.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.sportpost.CFPersonAllActivity;

class PriseUserClickListener implements View.OnClickListener {

	final FriendCircleAdapter adapter;
	final int position;
	final int priseIndex;

	PriseUserClickListener(FriendCircleAdapter ths, int a, int b) {
		this.adapter =ths;
		this.position = a;
		this.priseIndex = b;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.context, CFPersonAllActivity.class);
		Bundle bundle = new Bundle();
		// The praiser's userId is parsed as an int, so a non-numeric or out-of-range id throws
		// NumberFormatException here.
		bundle.putInt("id", Integer.parseInt(this.adapter.dataList.get(position).getCfSNSDataDto().getCfPriseDto().get(priseIndex).getUserId()));//发赞的人的id
		bundle.putString("name", this.adapter.dataList.get(position).getCfSNSDataDto().getCfPriseDto().get(priseIndex).getUserName());//发赞人的姓名
		bundle.putString("head", this.adapter.dataList.get(position).getCfSNSDataDto().getCfPriseDto().get(priseIndex).getFace());//发赞人的头像路径
		intent.putExtras(bundle);
		this.adapter.context.startActivity(intent);
	}
}
