package com.example.ydsport.view;

/**
 * Callback fired when the gift popup's one-more button is clicked.
 */
public interface OneMoreCallback {
	public void onOneMoreClick();
}
