/*
 * Title-less dialog built in code, with a spinner and a message label side by side; the label
 * shows the loading text until setMessage replaces it.
 */
package com.example.ydsport.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框。
 */
public class LoadingDialog extends Dialog {

	final TextView messageText;

	public LoadingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// These paddings are raw pixels, not dp, so they look smaller on dense screens.
		layout.setPadding(30, 30, 30, 30);
		layout.addView(new ProgressBar(context));
		messageText = new TextView(context);
		messageText.setPadding(20, 0, 0, 0);
		messageText.setText("加载中...");
		layout.addView(messageText);
		setContentView(layout);
		// A touch outside does not close it; the back key still cancels, since setCancelable is
		// left unchanged.
		setCanceledOnTouchOutside(false);
	}

	public void setMessage(String message) {
		messageText.setText(message);
	}
}
