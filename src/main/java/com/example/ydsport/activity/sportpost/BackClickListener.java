/*
 * Back button for the web view screen: it first leaves a shown custom view; otherwise it blanks
 * the page and closes the screen.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

import com.example.ydsport.utils.LogUtil;

class BackClickListener implements android.view.View.OnClickListener {
	BackClickListener(CfWebViewActivity activity2) {
		activity = activity2;
	}

	public void onClick(View view) {
		if (activity.isCustomViewShown()) {
			activity.hideCustomView();
		} else {
			// Loading about:blank before finish stops the current page's content.
			activity.webView.loadUrl("about:blank");
			activity.finish();
			LogUtil.logWithTag("testwebview", "===>>>2");
		}
	}

	final CfWebViewActivity activity;
}
