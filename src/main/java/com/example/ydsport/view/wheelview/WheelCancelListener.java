/*
 * Callback run when the wheel popup's cancel button is tapped.
 */
package com.example.ydsport.view.wheelview;

/**
 * WheelPopupWindow 点“取消”
 */
public interface WheelCancelListener {
	void onCancel();
}
