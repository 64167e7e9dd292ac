/*
 * Dismisses the menu popup when its full-screen root layout, outside the clickable rows, is
 * tapped.
 */
package com.example.ydsport.view;

import android.view.View;

class MenuOutsideClickListener implements View.OnClickListener {

	final MenuPopup owner;

	MenuOutsideClickListener(MenuPopup menupopup) {
		owner = menupopup;
	}

	public void onClick(View view) {
		owner.dismiss();
	}
}
