/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view, and
 * returning true tells WebView the load was handled, so no other app is asked to open it.
 */
package com.example.ydsport.activity.call;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    final Activity activity;

    WebViewUrlClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
