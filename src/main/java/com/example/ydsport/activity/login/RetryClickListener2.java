/*
 * Does the same as RetryClickListener: each tap of its own view calls showLogoMenu on the
 * registration activity.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RetryClickListener2 implements View.OnClickListener {

    final RegistrationAthleteNew2 registration;

    RetryClickListener2(RegistrationAthleteNew2 activity) {
        this.registration = activity;
    }

    @Override
    public void onClick(View v) {
        registration.showLogoMenu();
    }

}
