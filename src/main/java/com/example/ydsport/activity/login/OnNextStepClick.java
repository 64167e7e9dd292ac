/*
 * Click listener that checks the phone field before asking for a code. Empty text shows a toast
 * and resets the code button. Otherwise it shows the fetching state and then calls requestVcode.
 */
package com.example.ydsport.activity.login;

import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

class OnNextStepClick implements View.OnClickListener {
	final RegistrationAthleteNew activity;

	OnNextStepClick(RegistrationAthleteNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (StringUtils.isEmpty(activity.phoneEditText.getText().toString())) {
			Toast.makeText(activity.context, "请输入手机号", Toast.LENGTH_SHORT).show();
			activity.resetVcodeButton();
		} else {
			activity.showFetchingVcode();
			activity.requestVcode();
		}
	}
}
