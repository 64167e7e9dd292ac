/*
 * Opens a row's praise and comment popup when its button is tapped, carrying the praise state
 * chosen by showActionMenu (0 praise, 1 cancel) and the data position.
 */
package com.example.ydsport.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.ydsport.R;
import com.example.ydsport.view.ActionPopupWindow;

class ShowMenuClickListener implements View.OnClickListener {

	final FriendCircleAdapter owner;
	final ImageView anchorView;
	final ActionPopupWindow menu;
	final int praiseState;
	final int itemPosition;

	ShowMenuClickListener(FriendCircleAdapter friendCircleAdapter, ImageView view, ActionPopupWindow menu, int i, int j) {
		this.owner =friendCircleAdapter;
		this.anchorView = view;
		this.menu = menu;
		this.praiseState = i;
		this.itemPosition = j;
	}

	@Override
	public void onClick(View v) {
		int[] coords = new int[2];
		this.anchorView.getLocationOnScreen(coords);
		int x = coords[0];
		// Only the y coordinate is kept, stored on the adapter.
		owner.anchorY = coords[1];
		this.menu.setAnimationStyle(R.style.cricleBottomAnimation);
		this.menu.show(v);
		// The item listener is attached after show, and again on every tap, wrapping this listener
		// for its state and position.
		this.menu.setItemClickListener(new PraiseMenuCallback(this));
	}
}
