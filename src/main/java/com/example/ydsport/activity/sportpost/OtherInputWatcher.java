/*
 * Mirrors the text of a free-text field into CFChooseMySportAct.inputStadiumName.
 */
package com.example.ydsport.activity.sportpost;

import android.text.Editable;
import android.text.TextWatcher;

class OtherInputWatcher implements TextWatcher {
	final CFChooseMySportAct chooser;

	OtherInputWatcher(CFChooseMySportAct activity) {
		this.chooser = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after every edit and copies the whole text, so the field matches the box, including
		// "" once it is cleared.
		chooser.inputStadiumName = s.toString();
	}
}
