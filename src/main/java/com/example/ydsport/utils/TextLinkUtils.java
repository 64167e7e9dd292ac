/*
 * Makes a text view copy a given string to the clipboard on long press, through a
 * CopyLongClickListener that holds that string rather than reading the view's text.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.widget.TextView;

public class TextLinkUtils {

	public TextLinkUtils() {
	}

	/**
	 * 长按文本，复制到剪切板
	 * 
	 * @param mContext
	 * @param textView
	 * @param content
	 */
	public static void setLinkText(Context mContext, TextView textView,
			String content) {
		/* 长按复制 */
		textView.setOnLongClickListener(new CopyLongClickListener(textView,
				mContext, content));
	}

}
