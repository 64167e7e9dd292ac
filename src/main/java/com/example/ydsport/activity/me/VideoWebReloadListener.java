/*
 * Retry button of the video screen: reloads the default URL, hides the error view, and shows the
 * refresh view while the web view stays hidden.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class VideoWebReloadListener implements View.OnClickListener {
    final MeMyVideoWebAct activity;
    VideoWebReloadListener(MeMyVideoWebAct activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        // Loading a blank page first clears the failed page's content before the real address
        // loads.
        activity.webView.loadUrl("about:blank");
        activity.webView.loadUrl(activity.defaultUrl);
        activity.errorView.setVisibility(View.GONE);
        activity.refreshView.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.GONE);
    }
}
