/*
 * Same rounded-corner image view under another name; it only passes its XML constructor through.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角照片（同 RoundAngleImageView）
 */
public class RoundedImageView extends RoundAngleImageView {

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
