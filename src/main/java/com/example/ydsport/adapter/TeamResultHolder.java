/*
 * Caches the event-name text and inner phase list of one TeamResultAdapter row.
 */
package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class TeamResultHolder {

	TextView eventNameText;
	ListView listView;

	final TeamResultAdapter owner;

	TeamResultHolder(TeamResultAdapter adapter) {
		owner = adapter;
	}
}
