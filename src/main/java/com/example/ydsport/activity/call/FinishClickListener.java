/*
 * Closes CfVoteWebViewActivity when the bound view is clicked.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CfVoteWebViewActivity activity;

    FinishClickListener(CfVoteWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
