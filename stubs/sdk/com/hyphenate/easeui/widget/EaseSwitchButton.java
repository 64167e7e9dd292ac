/* Stand-in for the EaseUI kit of the Hyphenate IM SDK (its chat server can't be had here): an on/off switch that shows its state. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class EaseSwitchButton extends TextView {
	private boolean open;

	public EaseSwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		closeSwitch();
	}

	public boolean isSwitchOpen() {
		return open;
	}

	public void openSwitch() {
		open = true;
		setText("开");
		setBackgroundColor(Color.rgb(46, 160, 67));
		setTextColor(Color.WHITE);
	}

	public void closeSwitch() {
		open = false;
		setText("关");
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}
}
