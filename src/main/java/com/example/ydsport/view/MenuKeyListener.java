/*
 * Closes the menu popup when the back key goes down; the release and any other key are ignored.
 */
package com.example.ydsport.view;

import android.view.KeyEvent;
import android.view.View;

class MenuKeyListener implements View.OnKeyListener {

	final MenuPopup owner;

	MenuKeyListener(MenuPopup menupopup) {
		owner = menupopup;
	}

	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				owner.dismiss();
			}
		}
		// False keeps the event unconsumed, so later handlers still receive it.
		return false;
	}
}
