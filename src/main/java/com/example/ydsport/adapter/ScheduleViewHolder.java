/*
 * Caches a schedule row's child views, which MeMyScoreScheduleAdapter looks up once at inflate
 * time and keeps in the row's tag for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class ScheduleViewHolder {
	LinearLayout content;
	 protected TextView statusName;
	 protected TextView homeName;
	 protected TextView score;
	 protected TextView awayName;
	 protected TextView winStatus;
	 protected TextView detailScores;
}
