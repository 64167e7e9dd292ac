/*
 * Holds the two name labels and the nested list of a type 2 phase card for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class PhaseTwoViewHolder {
	TextView leftTopText;
	TextView rightTopText;
	ListView list;
	final PersonalPhaseAdapter owner;

	PhaseTwoViewHolder(PersonalPhaseAdapter owner) {
		this.owner = owner;
	}
}
