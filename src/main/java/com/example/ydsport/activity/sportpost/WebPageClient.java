/*
 * Tracks page loads in the web view and shows either the page or an error text. onPageStarted
 * clears loadFailed, and onReceivedError sets it and shows the error text. onPageFinished, which
 * can still fire after an error, shows the page only if the flag stayed clear.
 */
package com.example.ydsport.activity.sportpost;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.ydsport.utils.LogUtil;

public class WebPageClient extends WebViewClient {

	final CfWebViewActivity activity;

	/**
	 * True from an error until the next page start.
	 */
	private boolean loadFailed;

	public WebPageClient(CfWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		LogUtil.logWithTag("webviewtest", "shouldOverrideUrlLoading: " + url);
		// Returning false lets the web view load every link itself.
		return false;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		LogUtil.logWithTag("onPageFinished",
				"onPageFinished>>>>>>" + url);
		if (!loadFailed) {
			activity.webView.setVisibility(View.VISIBLE);
			activity.errorText.setVisibility(View.GONE);
			activity.refreshText.setVisibility(View.GONE);
		}
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		LogUtil.logWithTag("onPageStarted",
				"onPage               Started" + url);
		loadFailed = false;
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		loadFailed = true;
		activity.webView.setVisibility(View.GONE);
		activity.errorText.setVisibility(View.VISIBLE);
		// The refresh text is hidden on error here as well as on success.
		activity.refreshText.setVisibility(View.GONE);
	}
}
