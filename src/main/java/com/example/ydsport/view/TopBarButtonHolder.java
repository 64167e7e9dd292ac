/*
 * Groups one of a TopBar's buttons and its message-count text with the owning TopBar.
 */
package com.example.ydsport.view;

import android.widget.Button;
import android.widget.TextView;

/**
 * TopBar 一个按钮布局里的按钮和消息数
 */
class TopBarButtonHolder {
	final TopBar topBar;
	Button button;
	TextView messageCount;

	TopBarButtonHolder(TopBar topBar) {
		this.topBar = topBar;
	}
}
