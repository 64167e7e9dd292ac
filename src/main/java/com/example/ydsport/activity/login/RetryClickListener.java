/*
 * Calls showLogoMenu on the registration activity on every tap of the bound view.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final RegistrationAthleteNew2 registration;

    RetryClickListener(RegistrationAthleteNew2 activity) {
        this.registration = activity;
    }

    @Override
    public void onClick(View v) {
        registration.showLogoMenu();
    }

}
