/*
 * Dims the touched view to half opacity on press and restores it on release or on cancel.
 */
package com.example.ydsport.activity.login;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拍照按钮按下时变暗，松开时恢复。
 */
class RectPhotoTouchListener implements View.OnTouchListener {

	final RectPhoto photo;

	RectPhotoTouchListener(RectPhoto photo) {
		this.photo = photo;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setAlpha(0.5f);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.setAlpha(1f);
		}
		// Returning false leaves the event unconsumed, so click handling still runs.
		return false;
	}
}
