/*
 * Click listener whose onClick is empty, so clicks on the view it is set on do nothing.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class SetSeedsNoopListener implements View.OnClickListener {
    final MeMatchSetSeedsAct activity;

    SetSeedsNoopListener(MeMatchSetSeedsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
