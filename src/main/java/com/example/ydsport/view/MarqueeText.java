/*
 * Shows text on one line and scrolls it as an endlessly repeating marquee, even when the view
 * never receives real focus.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯文字：不需要焦点也一直滚动
 */
public class MarqueeText extends TextView {

	public MarqueeText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setMarqueeRepeatLimit(-1);
	}

	@Override
	public boolean isFocused() {
		// TextView starts its marquee when the view is focused or selected, so always answering
		// true keeps the text scrolling.
		return true;
	}
}
