/*
 * Caches one team row's name text, check icon and layout views so getView skips repeated
 * findViewById lookups; it also keeps its adapter.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ActionTeamViewHolder {
	final ActionTeamAdapter adapter;
	protected TextView teamName;
	protected ImageView checkIcon;
	protected LinearLayout layout;

	ActionTeamViewHolder(ActionTeamAdapter actionteamadapter) {
		adapter = actionteamadapter;
	}
}
