/*
 * Opens MeMyVideoWebAct on the page at AppConfig.policyUrl. The fixed title goes under the "title"
 * extra and the address under "web_url".
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMyVideoWebAct;
import com.example.ydsport.utils.AppConfig;

class ProtocolClickListener implements View.OnClickListener {

    final RegistrationAthleteNew2 registration;

    ProtocolClickListener(RegistrationAthleteNew2 activity) {
        this.registration = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(registration.context, MeMyVideoWebAct.class);
        intent.putExtra("title", "人人运动协议");
        intent.putExtra("web_url", AppConfig.policyUrl);
        registration.startActivity(intent);
    }
}
