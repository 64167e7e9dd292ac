/*
 * Expands the match detail: it hides seeLayout and shows allLayout and noSeeLayout, reversing what
 * HideDetailListener sets on the same views.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ShowDetailListener implements View.OnClickListener {

    final MeMatchDetilActivity activity;

    ShowDetailListener(MeMatchDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.seeLayout.setVisibility(View.GONE);
        activity.allLayout.setVisibility(View.VISIBLE);
        activity.noSeeLayout.setVisibility(View.VISIBLE);
    }
}
