/*
 * Copies the text typed into one sport item's field onto the chooser after every edit.
 */
package com.example.ydsport.activity.sportpost;

import android.text.Editable;
import android.text.TextWatcher;

class ScoreTextWatcher implements TextWatcher {

	final CFChooseMySportAct chooser;
	final int position;
	
	ScoreTextWatcher(CFChooseMySportAct activity,int position) {
		this. chooser=activity;
		this. position=position;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// If the item at position has isResult 1, the text becomes resultValue; otherwise it is
		// stored in values under position, replacing earlier text.
		if (chooser.sportList.get(position).getIsResult()==1) {
			chooser. resultValue=s.toString();
		} else {
			chooser.values.put(position, s.toString());
		}
	}
}
