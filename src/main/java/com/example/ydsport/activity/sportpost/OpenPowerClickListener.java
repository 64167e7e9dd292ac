/*
 * Opens CFPowerActivity for a result with request code 100. The publish screen's onActivityResult
 * must match that code to handle what comes back.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.view.View;

class OpenPowerClickListener implements android.view.View.OnClickListener {
    OpenPowerClickListener(CFPublishedActivity activity2) {
        activity = activity2;
    }

    public void onClick(View arg0) {
        Intent intent = new Intent(activity, CFPowerActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    final CFPublishedActivity activity;
}
