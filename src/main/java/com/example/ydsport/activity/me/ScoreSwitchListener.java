/*
 * Switch callback that sets pageIndex: on gives 0 and off gives 1. SubmitClickListener sends
 * pageIndex as the is_apply_score value, so switch-on sends 0.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.view.SwitchChangeListener;
import com.example.ydsport.view.WiperSwitch;

class ScoreSwitchListener implements SwitchChangeListener {
    final MeMyActionActivity activity;

    ScoreSwitchListener(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(WiperSwitch wiperSwitch, boolean isChecked) {
        if (isChecked) {
            this.activity.pageIndex = 0;
        } else {
            this.activity.pageIndex = 1;
        }
    }
}
