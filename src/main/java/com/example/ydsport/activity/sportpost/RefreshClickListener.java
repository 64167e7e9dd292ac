/*
 * On click, resets the publish screen's state and closes it through resetAndFinish instead of a
 * plain finish.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class RefreshClickListener implements android.view.View.OnClickListener {
    RefreshClickListener(CFPublishedActivity activity2) {
        activity = activity2;
    }

    public void onClick(View view) {
        activity.resetAndFinish();
    }

    final CFPublishedActivity activity;
}
