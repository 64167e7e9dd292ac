/*
 * Caches the two name texts and inner match list of one TeamPhaseAdapter row.
 */
package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class TeamPhaseHolder {

	TextView leftText;
	TextView rightText;
	ListView rowList;

	final TeamPhaseAdapter owner;

	TeamPhaseHolder(TeamPhaseAdapter adapter) {
		this.owner = adapter;
	}
}
