/*
 * Caches the avatar, display-name and signature views of one nearby-person row, so recycled rows
 * skip view lookups.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

import com.example.ydsport.view.CircularImage;

/**
 * 附近的人/交友
 */
class NearFriendHolder {
	final NearFriendAdapter owner;
	protected CircularImage headImage;
	protected TextView nameText;
	protected TextView signText;

	NearFriendHolder(NearFriendAdapter owner) {
		this.owner = owner;
	}

}
