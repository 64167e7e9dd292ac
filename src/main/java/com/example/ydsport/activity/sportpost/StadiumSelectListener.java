/*
 * Stores the chosen venue's id and name on the chooser from two parallel arrays, which must cover
 * every spinner entry. PublishClickListener later replaces this pick with a typed name and clears
 * the id.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;
import android.widget.AdapterView;

class StadiumSelectListener implements AdapterView.OnItemSelectedListener {

	final CFChooseMySportAct chooser;
	final String[] stadiumIds;
	final String[] stadiumNames;
	
	StadiumSelectListener(CFChooseMySportAct activity,String[] stadiumIds,String[] stadiumNames) {
		this.chooser=activity;
		this.stadiumIds=stadiumIds;
		this.stadiumNames=stadiumNames;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		chooser. stadiumId=stadiumIds[position];
		chooser. stadiumName=stadiumNames[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
