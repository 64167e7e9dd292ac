/*
 * Drives the visibility of a MeMyVideoWebAct screen's three views from WebView load events. A
 * page that finishes without a load error shows the web view and hides the error and refresh
 * views. A load error shows only
 * the error view. Every link the page opens is logged and left to the WebView to load.
 */
package com.example.ydsport.activity.me;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.ydsport.utils.LogUtil;

public class MyVideoWebViewClient extends WebViewClient {
    final MeMyVideoWebAct activity;
    private boolean loadFailed;
    public MyVideoWebViewClient(MeMyVideoWebAct e) {
		activity = e;
	}

	@Override
    public void onPageFinished(WebView view, String url) {
        LogUtil.logWithTag("onPageFinished", "onPageFinished>>>>>>" + url);
        if (!loadFailed) {
            activity.webView.setVisibility(View.VISIBLE);
            activity.errorView.setVisibility(View.GONE);
            activity.refreshView.setVisibility(View.GONE);
        }
        super.onPageFinished(view, url);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LogUtil.logWithTag("onPageStarted", "onPage               Started" + url);
        loadFailed = false;

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        loadFailed = true;
        activity.webView.setVisibility(View.GONE);
        // refreshView stays hidden both here and when a page finishes, so neither callback ever
        // shows it.
        activity.errorView.setVisibility(View.VISIBLE);
        activity.refreshView.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.logWithTag("webviewtest","shouldOverrideUrlLoading: "+url);
        // Returning false lets the WebView load the URL itself rather than handing it to another
        // app.
        return false;
    }

}
