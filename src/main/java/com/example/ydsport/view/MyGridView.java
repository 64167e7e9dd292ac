/*
 * Adds only the context-and-attributes constructor to NoScrollGridView, so layout XML can inflate
 * it.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 嵌在滚动布局里、完全展开的GridView
 */
public class MyGridView extends NoScrollGridView {

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
