/*
 * Records a spinner choice on the chooser, using the names and codes arrays as parallel lists
 * indexed by the selected position.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.utils.LogUtil;

class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

	final CFChooseMySportAct chooser;
	final String[] codes;
	final String[] names;
	final int mode;
	final int position;
	
	SpinnerSelectListener(CFChooseMySportAct activity,int mode,String[] names,String[] codes,int position) {
		this.chooser = activity;
		this.mode = mode;
		this.names = names;
		this.codes = codes;
		this.position = position;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Mode 1 is the result spinner: the name becomes the display text and the code becomes the
		// value.
		if (mode==1) {
			chooser. resultText = names[position];
			chooser. resultValue = codes[position];
		} else {
			// Other modes store the chosen code under this.position, which is the sport item's
			// index and not the spinner's selected position.
			chooser. values.put(this.position,codes[position]);
			LogUtil.log("---CategoryCode----" + chooser. categoryCode);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
