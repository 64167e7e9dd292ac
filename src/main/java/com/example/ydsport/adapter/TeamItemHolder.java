/*
 * Caches the team-name text of one TeamListAdapter row.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class TeamItemHolder {
	
	final TeamListAdapter owner;

	TeamItemHolder(TeamListAdapter x0) {
		owner = x0;
	}

	protected TextView nameText;
}
