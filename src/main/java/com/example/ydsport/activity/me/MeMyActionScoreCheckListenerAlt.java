/*
 * Reacts to changes of the apply-score yes/no choice. When bundle is null, checked means yes: it
 * sets pageIndex to 1 and colors the yes radio tvbule and the no radio tv_false. Unchecked
 * reverses the colors and sets pageIndex to 0. When a bundle was passed in, it only forces the
 * radios back to matchDetail's stored value, so that value cannot be changed.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.example.ydsport.R;

class MeMyActionScoreCheckListenerAlt implements CompoundButton.OnCheckedChangeListener {
    final MeMyActionActivity activity;
    final Bundle bundle;

    MeMyActionScoreCheckListenerAlt(MeMyActionActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (bundle == null) {
                // pageIndex is set to 1 for yes and 0 for no.
                activity.pageIndex = 1;
                activity.scoreYesRadio.setTextColor(activity.getResources().getColor(R.color.tvbule));
                activity.scoreNoRadio.setTextColor(activity.getResources().getColor(R.color.tv_false));
            } else if (activity.matchDetail.getIsApplyScore() == 1) {
                // These setChecked calls can fire check-change callbacks again. Each nested call
                // sets the same state, so the calls stop once the radios match matchDetail.
                activity.scoreYesRadio.setChecked(true);
                activity.scoreNoRadio.setChecked(false);
            } else {
                activity.scoreNoRadio.setChecked(true);
                activity.scoreYesRadio.setChecked(false);
            }
        } else {
            if (bundle == null) {
                activity.scoreNoRadio.setTextColor(activity.getResources().getColor(R.color.tvbule));
                activity.scoreYesRadio.setTextColor(activity.getResources().getColor(R.color.tv_false));
                // pageIndex is set only after the colors change here, the opposite order from the
                // checked branch. Both orders give the same end state.
                activity.pageIndex = 0;
            } else if (activity.matchDetail.getIsApplyScore() == 1) {
                activity.scoreYesRadio.setChecked(true);
                activity.scoreNoRadio.setChecked(false);
            } else {
                activity.scoreNoRadio.setChecked(true);
                activity.scoreYesRadio.setChecked(false);
            }
        }
    }
}
