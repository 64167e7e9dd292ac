/*
 * Caches a schedule row's name, score and action text views and its container, so getView looks
 * them up only once per inflated row.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class ScheduleViewHolder2{
	protected TextView nameText;
	protected TextView scoreText;
	protected TextView actionText;
	protected LinearLayout container;
	final ScheduleAdapter adapter;

	ScheduleViewHolder2(ScheduleAdapter adapter) {
		this.adapter = adapter;
	}
}
