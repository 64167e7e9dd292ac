/*
 * Groups a title view, a content view and an icon view with a reference to the ActionAdapter given
 * to its constructor.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShareItemHolder {
    protected TextView titleView;
    protected TextView contentView;
    protected ImageView iconView;
	final ActionAdapter shareHelper;

	ShareItemHolder(ActionAdapter h) {
		this.shareHelper = h;
	}

}
