/*
 * Keeps every link inside the MeRankingWeb WebView by loading it there and reporting the URL as
 * handled.
 */
package com.example.ydsport.activity.me;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RankingWebViewClient extends WebViewClient {
	final MeRankingWeb activity;

	RankingWebViewClient(MeRankingWeb rc) {
		activity = rc;
	}

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        webView.loadUrl(s);
        return true;
    }
}
