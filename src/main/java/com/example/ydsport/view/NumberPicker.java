/*
 * Vertical stepper made of a "+" button, a numeric EditText and a "-" button. The text field is
 * the source of truth for the value. Both buttons share click and long-click listener classes that
 * receive this picker. changeValueByOne re-reads the text, steps it by one and writes it back.
 * postChangeValueByOne schedules the single RepeatIncrementRunnable, which the picker removes as
 * soon as any finger lifts or the gesture is cancelled.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.ydsport.R;

/**
 * 数字选择器：上面“+”、中间输入框、下面“-”；点一下加减 1，长按连续加减
 */
public class NumberPicker extends LinearLayout {

	EditText inputText;
	boolean showSoftInputOnTap;
	long longPressUpdateInterval = 300;
	boolean incrementButtonPressed;
	boolean decrementButtonPressed;
	int topSelectionDividerTop;
	int bottomSelectionDividerBottom;
	private int value;
	private RepeatIncrementRunnable repeatRunnable;

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		Button increment = new Button(context);
		increment.setId(R.id.np__increment);
		increment.setText("+");
		inputText = new EditText(context);
		inputText.setGravity(Gravity.CENTER);
		inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
		Button decrement = new Button(context);
		decrement.setText("-");
		for (Button b : new Button[] { increment, decrement }) {
			// Each button gets its own listener instances, and each instance holds this picker.
			b.setOnClickListener(new NumberPickerClickListener(this));
			b.setOnLongClickListener(new NumberPickerLongClickListener(this));
		}
		addView(increment);
		addView(inputText);
		addView(decrement);
		// value starts at 0, so the field first shows "0".
		inputText.setText(String.valueOf(value));
	}

	void changeValueByOne(boolean increment) {
		try {
			// Parsing first picks up typed edits. If parsing fails, value keeps its last result:
			// clearing the field after reaching 5 and tapping "+" gives 6.
			value = Integer.parseInt(inputText.getText().toString().trim());
		} catch (NumberFormatException e) {
			// 输入为空或无法解析时沿用当前值
		}
		// No bounds are applied, so Integer.MAX_VALUE plus one wraps to Integer.MIN_VALUE.
		value += increment ? 1 : -1;
		inputText.setText(String.valueOf(value));
	}

	/** delayMillis 后开始按 longPressUpdateInterval 连续加减，直到手指抬起 */
	void postChangeValueByOne(boolean increment, long delayMillis) {
		// A single runnable is reused. Rescheduling removes any pending post first, so only one
		// repeat chain is ever queued.
		if (repeatRunnable == null) {
			repeatRunnable = new RepeatIncrementRunnable(this);
		} else {
			removeCallbacks(repeatRunnable);
		}
		repeatRunnable.setIncrement(increment);
		postDelayed(repeatRunnable, delayMillis);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		// Handled in dispatchTouchEvent because it also sees events aimed at the child buttons, so
		// lifting a finger off either button stops the repeating.
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && repeatRunnable != null) {
			removeCallbacks(repeatRunnable);
		}
		return super.dispatchTouchEvent(ev);
	}

	void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides only if the input method is currently serving inputText. Hiding uses the window
		// token.
		if (imm != null && imm.isActive(inputText)) {
			imm.hideSoftInputFromWindow(getWindowToken(), 0);
		}
	}

	void showSoftInput() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// The field is shown and focused before the request, because the input method serves
			// the focused view.
			inputText.setVisibility(View.VISIBLE);
			inputText.requestFocus();
			imm.showSoftInput(inputText, 0);
		}
	}
}
