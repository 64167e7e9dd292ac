/*
 * Holds the five text views of a team meeting row so a recycled row is rebound without new
 * lookups.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class TeamMeetingViewHolder {
	TextView nameText;
	TextView homeCombineText;
	TextView scoreText;
	TextView awayCombineText;
	TextView facilityText;
	final TeamMeetingResultAdapter owner;

	TeamMeetingViewHolder(TeamMeetingResultAdapter owner) {
		this.owner = owner;
	}
}
