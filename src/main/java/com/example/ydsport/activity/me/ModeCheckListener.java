/*
 * Listener that turns a checkbox state into the activity's signUpType: checked gives 1, unchecked
 * gives 2. SubmitClickListener passes this value to submitSignUp.
 */
package com.example.ydsport.activity.me;

import android.widget.CompoundButton;

class ModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MeMyActionActivity activity;

    ModeCheckListener(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.signUpType = 1;
        } else {
            this.activity.signUpType = 2;
        }
    }
}
