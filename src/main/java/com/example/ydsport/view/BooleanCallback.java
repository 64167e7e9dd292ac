/*
 * Callback contract that reports a new checked state as a single boolean.
 */
package com.example.ydsport.view;

public interface BooleanCallback {
	public void onChanged(boolean isChecked);
}
