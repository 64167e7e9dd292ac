/*
 * Same phone check for RegistrationAthlete. Empty input shows a toast and resets the code button.
 * Otherwise it shows the fetching state and calls requestVcode.
 */
package com.example.ydsport.activity.login;

import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

class OnPhoneNextClick implements View.OnClickListener {
	final RegistrationAthlete act;

	OnPhoneNextClick(RegistrationAthlete act) {
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		if(StringUtils.isEmpty(act.phoneEditText.getText().toString())){
			Toast.makeText(act.context, "请输入手机号", Toast.LENGTH_SHORT).show();
			act.resetVcodeButton();
		}else{
			act.showFetchingVcode();
			act.requestVcode();
		}
		
	}
}
