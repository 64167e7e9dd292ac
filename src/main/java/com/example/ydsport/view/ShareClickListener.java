/*
 * Opens the share helper for the menu's text view and post, then closes the menu popup.
 */
package com.example.ydsport.view;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class ShareClickListener implements View.OnClickListener {
final MenuPopup owner;
	
	ShareClickListener(MenuPopup menupopup) {
		owner = menupopup;
	}

	public void onClick(View view) {
		new ShareHelper(owner.activity, owner.contentText, owner.cfMain).show();
		owner.dismiss();
	}
}
