/*
 * Caches the event-name text and inner phase list of one PersonalResultAdapter row.
 */
package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class PersonalResultHolder {

	TextView eventNameText;
	ListView listView;

	final PersonalResultAdapter owner;

	PersonalResultHolder(PersonalResultAdapter adapter) {
		owner = adapter;
	}
}
