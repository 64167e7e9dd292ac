/*
 * Array adapter for WheelView rows, using the platform single-choice row layout so the checked
 * item shows its mark.
 */
package com.example.ydsport.activity.city;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * 滚轮的数组数据源
 */
public class WheelArrayAdapter<T> extends ArrayAdapter<T> {

	public WheelArrayAdapter(Context context, T[] items) {
		super(context, android.R.layout.simple_list_item_single_choice, items);
	}
}
