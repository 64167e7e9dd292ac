/*
 * Caches a team row's avatar, name text and checkbox views so TeamNameAdapter can reuse them when
 * rows are recycled.
 */
package com.example.ydsport.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class TeamNameViewHolder {
	final TeamNameAdapter adapter;
	protected ImageView urlImage;
	protected TextView nameText;
	protected CheckBox checkBox;

	TeamNameViewHolder(TeamNameAdapter teamnameadapter) {
		adapter = teamnameadapter;
	}
}
