/*
 * Action callback that starts the camera through ActionUtils.takePhoto, with the registration
 * activity as host. RegistrationLoadCallback opens the album instead.
 */
package com.example.ydsport.activity.login;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class RegistrationRefreshCallback implements ActionCallback {
    final RegistrationAthleteNew2 registration;

    RegistrationRefreshCallback(RegistrationAthleteNew2 activity) {
        this.registration = activity;
    }

    @Override
    public void onAction() {
        ActionUtils.takePhoto(registration);
    }
}
