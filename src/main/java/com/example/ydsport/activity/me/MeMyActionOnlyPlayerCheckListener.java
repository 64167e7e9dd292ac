/*
 * Reacts to changes of the only-player yes/no choice. When bundle is null, it treats checked as
 * yes: it recolors the two radios, sets onlyPlayerFlag to 1 or 0, and switches apiUrl between
 * professionalUrl and matchLiteUrl. When a bundle was passed in, it only forces the radios back to
 * the value stored in matchDetail, so that value cannot be changed.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.example.ydsport.R;

class MeMyActionOnlyPlayerCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MeMyActionActivity activity;
    final Bundle bundle;

    MeMyActionOnlyPlayerCheckListener(MeMyActionActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means yes: yes is colored tvbule, no is colored tv_false, and the professional
        // URL is chosen.
        if (isChecked) {
            if (bundle == null) {
                activity.realYesRadio.setTextColor(activity.getResources().getColor(R.color.tvbule));
                activity.realNoRadio.setTextColor(activity.getResources().getColor(R.color.tv_false));
                activity.onlyPlayerFlag = 1;
                activity.apiUrl = activity.professionalUrl;
            } else if (activity.matchDetail.getIsOnlyPlayer() == 1) {
                activity.realYesRadio.setChecked(true);
                activity.realNoRadio.setChecked(false);
            } else {
                activity.realNoRadio.setChecked(true);
                activity.realYesRadio.setChecked(false);
            }
        } else {
            // Unchecked means no: the lite URL is chosen and the colors are reversed, so no shows
            // tvbule.
            if (bundle == null) {
                activity.apiUrl = activity.matchLiteUrl;
                activity.realNoRadio.setTextColor(activity.getResources().getColor(R.color.tvbule));
                activity.realYesRadio.setTextColor(activity.getResources().getColor(R.color.tv_false));
                activity.onlyPlayerFlag = 0;
            } else if (activity.matchDetail.getIsOnlyPlayer() == 1) {
                activity.realYesRadio.setChecked(true);
                activity.realNoRadio.setChecked(false);
            } else {
                activity.realNoRadio.setChecked(true);
                activity.realYesRadio.setChecked(false);
            }
        }
    }
}
