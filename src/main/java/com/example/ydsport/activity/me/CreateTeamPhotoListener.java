/*
 * Click listener that forwards any tap on its view to the team-creation screen's showPicker
 * method.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class CreateTeamPhotoListener implements View.OnClickListener {
    final MeMyTeamCreateAct activity;
    CreateTeamPhotoListener(MeMyTeamCreateAct activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.showPicker();
    }
}
