/*
 * Action callback for the team-creation screen that, when fired, calls ActionUtils.openAlbum with
 * that screen's activity field.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class CreateTeamGalleryCallback implements ActionCallback {
    final MeMyTeamCreateAct activity;
    CreateTeamGalleryCallback(MeMyTeamCreateAct activity) { this.activity = activity; }
    @Override
    public void onAction() {
        ActionUtils.openAlbum(activity.activity);
    }
}
