package com.example.ydsport.view;

/**
 * Callback fired when the gift popup's see-info button is clicked.
 */
public interface SeeInfoCallback {
	public void onSeeInfoClick();
}
