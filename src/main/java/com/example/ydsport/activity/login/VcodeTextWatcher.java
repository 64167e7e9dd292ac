/*
 * After each edit, compares the whole input with activity.vcode and calls resetVcodeButton on an
 * exact match; an empty vcode never matches, so nothing happens before one is set.
 */
package com.example.ydsport.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 验证码输入：输入正确的验证码后停止重发倒计时。
 */
class VcodeTextWatcher implements TextWatcher {

	final RegistrationAthleteNew2 activity;

	VcodeTextWatcher(RegistrationAthleteNew2 activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (activity.vcode.length() > 0 && activity.vcode.equals(s.toString())) {
			activity.resetVcodeButton();
		}
	}
}
