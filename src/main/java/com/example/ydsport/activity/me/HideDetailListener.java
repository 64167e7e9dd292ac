/*
 * Collapses the match detail: it shows seeLayout and hides allLayout and noSeeLayout, the inverse
 * of what ShowDetailListener sets on the same three views.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class HideDetailListener implements View.OnClickListener {

    final MeMatchDetilActivity activity;

    HideDetailListener(MeMatchDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.seeLayout.setVisibility(View.VISIBLE);
        activity.allLayout.setVisibility(View.GONE);
        activity.noSeeLayout.setVisibility(View.GONE);
    }
}
