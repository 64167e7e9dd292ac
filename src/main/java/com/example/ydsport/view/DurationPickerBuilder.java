/*
 * Builder for a duration dialog: the constructor takes the starting hours, minutes and seconds,
 * the setters record the title, button texts and listeners, and create builds the view tree in
 * code. create writes the three pickers into the dialog's package fields, which its getters read.
 * Each create call makes a new dialog from the current settings.
 */
package com.example.ydsport.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * 构造时长对话框：标题、时/分/秒三个选择器，以及取消、确定按钮
 */
public class DurationPickerBuilder {

	private final Activity activity;
	private final int hours, minutes, seconds;
	private String title;
	private String negativeText, positiveText;
	private View.OnClickListener negativeListener, positiveListener;

	public DurationPickerBuilder(Activity activity, int hours, int minutes, int seconds) {
		this.activity = activity;
		this.hours = hours;
		this.minutes = minutes;
		this.seconds = seconds;
	}

	public DurationPickerBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	/** listener 为 null 时点击只关闭对话框 */
	public DurationPickerBuilder setNegativeButton(String text, View.OnClickListener listener) {
		// A null text leaves this button out entirely.
		negativeText = text;
		negativeListener = listener;
		return this;
	}

	public DurationPickerBuilder setPositiveButton(String text, View.OnClickListener listener) {
		positiveText = text;
		positiveListener = listener;
		return this;
	}

	public CustomDialog create() {
		final CustomDialog dialog = new CustomDialog(activity);
		dialog.setTitle(title);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		LinearLayout pickers = new LinearLayout(activity);
		// Hours range from 0 to 23; minutes and seconds range from 0 to 59.
		dialog.hourPicker = picker(pickers, 23, hours, "时");
		dialog.minutePicker = picker(pickers, 59, minutes, "分");
		dialog.secondPicker = picker(pickers, 59, seconds, "秒");
		content.addView(pickers);
		LinearLayout buttons = new LinearLayout(activity);
		button(buttons, negativeText, negativeListener, dialog);
		// The negative button goes on the left and the positive on the right, each taking an equal
		// share of width.
		button(buttons, positiveText, positiveListener, dialog);
		content.addView(buttons);
		dialog.setContentView(content);
		return dialog;
	}

	private NumberPicker picker(LinearLayout parent, int max, int value, String unit) {
		NumberPicker picker = new NumberPicker(activity);
		picker.setMinValue(0);
		picker.setMaxValue(max);
		// Out-of-range starts are clamped: hours 30 becomes 23 and -5 becomes 0.
		picker.setValue(Math.max(0, Math.min(max, value)));
		// Width 0 with weight 1 gives the three pickers equal shares of the row; each unit label
		// follows its picker at its natural width.
		parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		TextView label = new TextView(activity);
		label.setText(unit);
		parent.addView(label);
		return picker;
	}

	private void button(LinearLayout parent, String text, final View.OnClickListener listener,
			final CustomDialog dialog) {
		if (text == null) {
			return;
		}
		Button button = new Button(activity);
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When a listener is set, the dialog stays open, and the listener must dismiss it
				// if needed.
				if (listener != null) {
					listener.onClick(v);
				} else {
					dialog.dismiss();
				}
			}
		});
		parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
	}
}
