/*
 * Caches the status, team, score texts and inner meeting list of one TeamRowAdapter row.
 */
package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class TeamRowHolder {

	TextView statusText;
	TextView homeText;
	TextView scoreText;
	TextView awayText;
	ListView meetingList;
	
	final TeamRowAdapter owner;

	TeamRowHolder(TeamRowAdapter adapter) {
		this.owner = adapter;
	}
}
