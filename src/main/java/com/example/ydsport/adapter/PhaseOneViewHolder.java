/*
 * Holds the name labels, the middle label and the nested list of a type 1 phase card for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class PhaseOneViewHolder {
	TextView leftTopText;
	TextView rightTopText;
	TextView leftMiddleText;
	ListView list;
	final PersonalPhaseAdapter owner;

	PhaseOneViewHolder(PersonalPhaseAdapter owner) {
		this.owner = owner;
	}

}
