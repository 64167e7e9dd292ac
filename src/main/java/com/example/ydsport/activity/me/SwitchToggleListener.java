/*
 * Flips the speaker switch on each click and stores the new state through
 * settings.setSpeakerEnabled, so the setting matches the switch just drawn.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class SwitchToggleListener implements View.OnClickListener {
    final MySetAct activity;

    SwitchToggleListener(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.speakerSwitch.isSwitchOpen()) {
            activity.speakerSwitch.closeSwitch();
            activity.settings.setSpeakerEnabled(false);
        } else {
            activity.speakerSwitch.openSwitch();
            activity.settings.setSpeakerEnabled(true);
        }
    }
}
