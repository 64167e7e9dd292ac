/*
 * Action callback that opens the photo album through ActionUtils.openAlbum, with the registration
 * activity as host.
 */
package com.example.ydsport.activity.login;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class RegistrationLoadCallback implements ActionCallback {
    final RegistrationAthleteNew2 registration;

    RegistrationLoadCallback(RegistrationAthleteNew2 activity) {
        this.registration = activity;
    }

    @Override
    public void onAction() {
        ActionUtils.openAlbum(registration);
    }
}
