/*
 * Holds widget references for one row of ActionMySignAdapter; the constructor sets only the owner,
 * so every view field stays null until assigned.
 */
package com.example.ydsport.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder2 {
	final ActionMySignAdapter owner;
	protected ImageView iconView;
	protected TextView projectText;
	protected TextView nameText;
	TextView timeText;
	TextView stateText;
	Button payButton;
	Button cancelButton;
	Button viewSchedButton;
	Button viewEnrollButton;
	Button viewResultButton;

	ItemViewHolder2(ActionMySignAdapter x0) {
		owner = x0;
	}
}
