/*
 * Switch callback that sets the activity's onlyPlayerFlag: on gives 0 and off gives 1.
 * PlayerModeCheckListener maps its checked state the other way, to 1, so whichever control fired
 * last decides the value submitted.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.view.SwitchChangeListener;
import com.example.ydsport.view.WiperSwitch;

class OnlyPlayerSwitchListener implements SwitchChangeListener {
    final MeMyActionActivity activity;

    OnlyPlayerSwitchListener(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(WiperSwitch wiperSwitch, boolean isChecked) {
        if (isChecked) {
            this.activity.onlyPlayerFlag = 0;
        } else {
            this.activity.onlyPlayerFlag = 1;
        }
    }
}
