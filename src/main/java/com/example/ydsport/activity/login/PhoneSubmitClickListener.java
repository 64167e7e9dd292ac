/*
 * Guards the verification-code request on the registration screen. An empty phone field shows a
 * toast and resets the code button. Otherwise the button is put into its requesting state first,
 * and then requestVcode is called.
 */
package com.example.ydsport.activity.login;

import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

class PhoneSubmitClickListener implements View.OnClickListener {

    final RegistrationAthleteNew2 registration;

    PhoneSubmitClickListener(RegistrationAthleteNew2 activity) {
        this.registration = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isEmpty = StringUtils.isEmpty(registration.phoneEdit.getText().toString());
        if (isEmpty) {
            Toast.makeText(registration.context, "请输入手机号", Toast.LENGTH_SHORT).show();
            registration.resetVcodeButton();
        } else {
            registration.onVcodeRequesting();
            registration.requestVcode();
        }
    }
}
