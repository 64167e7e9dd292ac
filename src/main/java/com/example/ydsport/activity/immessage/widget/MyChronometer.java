/*
 * Chronometer that ignores the visibility it is handed and always passes VISIBLE to the base
 * class, so the base class handles its ticking as if the window were visible.
 */
package com.example.ydsport.activity.immessage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer{

	public MyChronometer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyChronometer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyChronometer(Context context) {
		super(context);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		// 0 is View.VISIBLE; the real visibility argument is discarded.
		super.onWindowVisibilityChanged(0);
	}

}
