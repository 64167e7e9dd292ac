/*
 * Checked-state listener for the real-name mode radio pair. It behaves in one of two ways,
 * depending on whether the activity was given a bundle. Without a bundle, which is creating a new
 * match, the state sets onlyPlayerFlag, the apiUrl endpoint and the highlight colours. Checked
 * gives flag 1 and the professional URL, with the yes radio blue; unchecked gives flag 0 and the
 * lite URL, with the no radio blue. With a bundle, any change is undone by re-checking the radio
 * that matches matchDetail's isOnlyPlayer value, so 1 restores yes and anything else restores no.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.example.ydsport.R;

class PlayerModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MeMyActionActivity activity;
    final Bundle bundle;

    PlayerModeCheckListener(MeMyActionActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // When editing an existing match the stored mode is restored instead of changed
        if (isChecked) {
            if (this.bundle == null) {
                // The colour swap is only a highlight; onlyPlayerFlag and apiUrl are what reach
                // the request.
                this.activity.realYesRadio.setTextColor(this.activity.getResources().getColor(R.color.tvbule));
                this.activity.realNoRadio.setTextColor(this.activity.getResources().getColor(R.color.tv_false));
                this.activity.onlyPlayerFlag = 1;
                // apiUrl picks the endpoint that SubmitRunnable posts to; SubmitClickListener sets
                // it again from onlyPlayerFlag before sending.
                this.activity.apiUrl = this.activity.professionalUrl;
            } else if (this.activity.matchDetail.getIsOnlyPlayer() == 1) {
                this.activity.realYesRadio.setChecked(true);
                this.activity.realNoRadio.setChecked(false);
            } else {
                this.activity.realNoRadio.setChecked(true);
                this.activity.realYesRadio.setChecked(false);
            }
        } else if (this.bundle == null) {
            this.activity.apiUrl = this.activity.matchLiteUrl;
            this.activity.realNoRadio.setTextColor(this.activity.getResources().getColor(R.color.tvbule));
            this.activity.realYesRadio.setTextColor(this.activity.getResources().getColor(R.color.tv_false));
            this.activity.onlyPlayerFlag = 0;
        } else if (this.activity.matchDetail.getIsOnlyPlayer() == 1) {
            this.activity.realYesRadio.setChecked(true);
            this.activity.realNoRadio.setChecked(false);
        } else {
            this.activity.realNoRadio.setChecked(true);
            this.activity.realYesRadio.setChecked(false);
        }
    }
}
