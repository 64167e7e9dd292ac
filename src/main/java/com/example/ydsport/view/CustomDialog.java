/*
 * Dialog exposing the values of three number pickers. The constructor is package-private, and
 * DurationPickerBuilder.create fills in the picker fields that the getters need.
 */
package com.example.ydsport.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 选择时长（时、分、秒）的对话框，由 DurationPickerBuilder 创建
 */
public class CustomDialog extends Dialog {

	android.widget.NumberPicker hourPicker;
	android.widget.NumberPicker minutePicker;
	android.widget.NumberPicker secondPicker;

	CustomDialog(Context context) {
		super(context);
	}

	public int getHours() {
		// The builder sets a range of 0 to 23.
		return hourPicker.getValue();
	}

	public int getMinutes() {
		return minutePicker.getValue();
	}

	public int getSeconds() {
		return secondPicker.getValue();
	}
}
