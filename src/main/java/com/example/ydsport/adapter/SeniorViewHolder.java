/*
 * Caches a senior row's child views after one lookup at inflate time; SeniorListAdapter keeps it
 * in the row's tag and rebinds its fields for each item.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SeniorViewHolder {
	protected TextView rankText;
	protected ImageView face;
	protected TextView userName;
	protected ImageView sex;
	protected ImageView friendIcon;
	protected TextView lastLoginTime;
	protected LinearLayout imagesLayout;
	protected TextView distance;
}
