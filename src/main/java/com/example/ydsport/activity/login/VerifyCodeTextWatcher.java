/*
 * Calls resetVcodeButton once the full input exactly equals activity.expectedVcode. The length
 * check means an empty expected code triggers nothing, even when the field is empty too.
 */
package com.example.ydsport.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 验证码输入：输入正确的验证码后停止重发倒计时。
 */
class VerifyCodeTextWatcher implements TextWatcher {

	final RegistrationAthleteNew activity;

	VerifyCodeTextWatcher(RegistrationAthleteNew activity) {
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
		if (activity.expectedVcode.length() > 0 && activity.expectedVcode.equals(s.toString())) {
			activity.resetVcodeButton();
		}
	}
}
