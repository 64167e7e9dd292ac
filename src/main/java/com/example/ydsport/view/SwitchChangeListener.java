/*
 * Callback that receives the WiperSwitch that changed and a checked flag.
 */
package com.example.ydsport.view;

/**
 * WiperSwitch 开关状态改变
 */
public interface SwitchChangeListener {
	void onSwitchChanged(WiperSwitch wiperSwitch, boolean checked);
}
