/*
 * Flips the training switch on each click. It passes the new state to MySetAct.updateTrainSetting
 * as 1 for on and 0 for off, so the stored value matches the switch just drawn.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class SecondSwitchToggleListener implements View.OnClickListener {
    final MySetAct activity;

    SecondSwitchToggleListener(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.trainSwitch.isSwitchOpen()) {
            activity.trainSwitch.closeSwitch();
            MySetAct.updateTrainSetting(activity, 0);
        } else {
            activity.trainSwitch.openSwitch();
            MySetAct.updateTrainSetting(activity, 1);
        }
    }
}
