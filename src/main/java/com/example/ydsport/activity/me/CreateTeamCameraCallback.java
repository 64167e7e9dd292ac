/*
 * Action callback for the team-creation screen that, when fired, calls ActionUtils.takePhoto with
 * that screen's activity field.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class CreateTeamCameraCallback implements ActionCallback {
    final MeMyTeamCreateAct activity;
    CreateTeamCameraCallback(MeMyTeamCreateAct activity) { this.activity = activity; }
    @Override
    public void onAction() {
        ActionUtils.takePhoto(activity.activity);
    }
}
