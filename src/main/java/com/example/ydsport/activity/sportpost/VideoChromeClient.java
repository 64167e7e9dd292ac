/*
 * Chrome client for the web view screen that moves full-screen web video into a separate container
 * and back. onShowCustomView forces landscape, hides the web view and stores the video view and
 * its callback on the activity. onHideCustomView undoes this and returns to portrait. It also
 * supplies a cached poster bitmap and loading view, and copies page titles to the screen title.
 */
package com.example.ydsport.activity.sportpost;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.ydsport.R;

public class VideoChromeClient extends WebChromeClient {
	public VideoChromeClient(CfWebViewActivity cfwebviewactivity) {
		activity = cfwebviewactivity;
	}

	@Override
	public Bitmap getDefaultVideoPoster() {
		// Decoded once, then reused for later calls.
		if (defaultVideoPoster == null)
			defaultVideoPoster = BitmapFactory.decodeResource(
					activity.getResources(), R.drawable.videoicon);
		return defaultVideoPoster;
	}

	@Override
	public View getVideoLoadingProgressView() {
		if (videoLoadingView == null) {
			// The title bar is hidden only the first time a loading view is requested, and later
			// calls return the cached view.
			activity.titleLayout.setVisibility(View.GONE);
			videoLoadingView = LayoutInflater.from(activity).inflate(
					R.layout.video_loading_progress, null);
		}
		return videoLoadingView;
	}

	@Override
	public void onHideCustomView() {
		// The null check makes repeated hide calls do nothing, and the callback is told only after
		// the view is removed.
		if (activity.customView != null) {
			activity.setRequestedOrientation(1);
			activity.customView.setVisibility(View.GONE);
			activity.videoContainer.removeView(activity.customView);
			activity.customView = null;
			activity.videoContainer.setVisibility(View.GONE);
			activity.customViewCallback.onCustomViewHidden();
			activity.webView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		activity.setTitle(title);
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		if (activity.isPortrait)
			;
		// 0 requests landscape.
		activity.setRequestedOrientation(0);
		activity.webView.setVisibility(View.GONE);
		// If a custom view is already shown, the new one is refused by telling its callback at
		// once that it is hidden.
		if (activity.customView != null) {
			callback.onCustomViewHidden();
		} else {
			activity.videoContainer.addView(view);
			activity.customView = view;
			activity.customViewCallback = callback;
			activity.videoContainer.setVisibility(View.VISIBLE);
		}
	}

	private Bitmap defaultVideoPoster;
	private View videoLoadingView;
	final CfWebViewActivity activity;
}
