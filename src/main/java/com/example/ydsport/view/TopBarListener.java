/*
 * Callbacks for three TopBar layouts, each of which receives a RelativeLayout.
 */
package com.example.ydsport.view;

import android.widget.RelativeLayout;

/**
 * TopBar 左、右、右二按钮点击
 */
public interface TopBarListener {
	void onLeftLayout(RelativeLayout layout);

	void onRightLayout(RelativeLayout layout);

	void onRightLayoutRelay(RelativeLayout layout);
}
