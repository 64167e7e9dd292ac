/*
 * Counts finger-down events on the web view screen and shows a toast when two arrive within 500
 * ms.
 */
package com.example.ydsport.activity.sportpost;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class DoubleTapTouchListener implements android.view.View.OnTouchListener {
	DoubleTapTouchListener(CfWebViewActivity activity2) {
		activity = activity2;
	}

	public boolean onTouch(View v, MotionEvent event) {
		// Action 0 is MotionEvent.ACTION_DOWN; other actions are skipped but still consumed by
		// returning true.
		if (event.getAction() == 0) {
			activity.pendingState++;
			if (activity.pendingState == 1)
				activity.startTime = System.currentTimeMillis();
			else if (activity.pendingState == 2) {
				activity.endTime = System.currentTimeMillis();
				// Example: downs at 1000 and 1400 ms give 400 < 500 and show the toast, while 1000
				// and 1600 ms show nothing; the counter resets in both cases.
				if (activity.endTime - activity.startTime < 500L)
					Toast.makeText(activity, "\u02eb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u013b", Toast.LENGTH_LONG).show();
				activity.pendingState = 0;
				activity.startTime = 0L;
				activity.endTime = 0L;
			}
		}
		return true;
	}

	final CfWebViewActivity activity;
}
