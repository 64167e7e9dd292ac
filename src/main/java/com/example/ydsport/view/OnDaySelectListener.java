/*
 * Callback that receives the tapped day cell's view and that day as a zero-padded year-month-day
 * string.
 */
package com.example.ydsport.view;

import android.view.View;

/**
 * MyCalendar 选中某一天，day 形如 "2016-05-01"
 */
public interface OnDaySelectListener {
	void onDaySelected(View view, String day);
}
