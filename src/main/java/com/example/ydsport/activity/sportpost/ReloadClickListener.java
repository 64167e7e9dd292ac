/*
 * Retries the default page after an error. It hides the error text and web view and shows the
 * refreshing text.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class ReloadClickListener implements android.view.View.OnClickListener {
    ReloadClickListener(CfWebViewActivity activity2) {
        activity = activity2;
    }

    public void onClick(View view) {
        activity.webView.loadUrl("about:blank");
        activity.webView.loadUrl(activity.defaultUrl);
        // 8 is View.GONE and 0 is View.VISIBLE.
        activity.errorText.setVisibility(8);
        activity.refreshText.setVisibility(0);
        activity.webView.setVisibility(8);
    }

    final CfWebViewActivity activity;
}
