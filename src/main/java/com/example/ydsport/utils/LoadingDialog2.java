/*
 * Wraps one LoadingDialog per instance so a screen can show, retitle and hide the same dialog
 * repeatedly; the many show and hide variants all reach show or dismiss.
 */
package com.example.ydsport.utils;

import android.content.Context;

/**
 * 带提示文字的加载框。
 */
public class LoadingDialog2 {

	private final LoadingDialog dialog;

	public LoadingDialog2(Context context) {
		dialog = new LoadingDialog(context);
	}

	public void show(String msg) {
		// The text is updated even while the dialog is visible, and show is called only when it is
		// hidden, so repeated calls just change the message.
		dialog.setMessage(msg);
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	public void showLoading(String msg) {
		show(msg);
	}

	public void showMessage(String msg) {
		show(msg);
	}

	public void showProgress(String msg) {
		show(msg);
	}

	public void showWithMessage(String msg) {
		show(msg);
	}

	/** 更新提示文字。 */
	public void update(String msg) {
		// Changes the text without showing the dialog.
		dialog.setMessage(msg);
	}

	public void dismiss() {
		// The isShowing check makes dismissing a hidden dialog a no-op.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public void hideLoading() {
		dismiss();
	}

	public void dismissLoading() {
		dismiss();
	}

	public void hideProgress() {
		dismiss();
	}

	public void finishLoading() {
		dismiss();
	}

	public void dismissDialog() {
		dismiss();
	}

	public void close() {
		dismiss();
	}
}
