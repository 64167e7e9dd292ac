/*
 * Opens RegistrationAthleteNew2, passing regSelfFlag as is_reg_self and registerDto as
 * myRegisterDto so that screen starts from the sporter's current details. The log line calls a
 * method on registerDto, so registerDto must be set before any click.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.utils.LogUtil;

class SportersInfoRegisterClickListener implements View.OnClickListener {
    final MySportersInfoAct activity;

    SportersInfoRegisterClickListener(MySportersInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, RegistrationAthleteNew2.class);
        intent.putExtra("is_reg_self", activity.regSelfFlag);
        LogUtil.log("----myRegisterDto--------" + activity.registerDto.isIsRegisterBySelf());
        intent.putExtra("myRegisterDto", activity.registerDto);
        activity.startActivity(intent);
    }
}
