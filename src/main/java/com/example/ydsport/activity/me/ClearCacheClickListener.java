/*
 * On click, hides the new-version badge and clears the global has-new-version flag. It then asks
 * ApkUpdater for the version again, with the result going to the activity's versionHandler.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.service.ApkUpdater;
import com.example.ydsport.utils.Application_ttd;

class ClearCacheClickListener implements View.OnClickListener {
    final MySetAct activity;

    ClearCacheClickListener(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.newVersionView.setVisibility(View.INVISIBLE);
        Application_ttd.getInstance().setHasNewVersion(false);
		ApkUpdater.getInstance().requestVersion(true, activity.versionHandler);
    }
}
