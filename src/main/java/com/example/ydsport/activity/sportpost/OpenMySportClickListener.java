/*
 * Opens the CFMySport screen from the publish screen on click. It passes nothing and waits for no
 * result, so the publish screen stays underneath.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.view.View;

class OpenMySportClickListener implements android.view.View.OnClickListener {
    OpenMySportClickListener(CFPublishedActivity activity2) {
        activity = activity2;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, CFMySport.class);
        activity.startActivity(intent);
    }

    final CFPublishedActivity activity;
}
