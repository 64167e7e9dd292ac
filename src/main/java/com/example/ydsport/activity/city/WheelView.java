/*
 * Single-choice list that tracks a current index, keeps the checked row in step with it and tells
 * registered listeners when the index changes; taps go through setCurrentItem just like calls from
 * code.
 */
package com.example.ydsport.activity.city;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省、市、区的滚轮：可见若干项的单选列表，当前项改变时通知监听者
 */
public class WheelView extends ListView implements AdapterView.OnItemClickListener {

	/**
	 * Listeners are kept in order and duplicates are allowed, so one added twice is notified
	 * twice.
	 */
	private final List<WheelChangeListener> changingListeners = new ArrayList<WheelChangeListener>();
	private int currentItem;
	private int visibleItems = 5;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setChoiceMode(CHOICE_MODE_SINGLE);
		setOnItemClickListener(this);
	}

	public void addChangingListener(WheelChangeListener listener) {
		changingListeners.add(listener);
	}

	public void setViewAdapter(WheelArrayAdapter<?> adapter) {
		setAdapter(adapter);
		// Resetting to row 0 here fires no listener, even if the old index was different.
		currentItem = 0;
		setItemChecked(0, true);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		// Height depends on visibleItems, so a new layout pass is needed for onMeasure to apply
		// the new count.
		requestLayout();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setItemChecked(index, true);
		// The row is checked even when the index is unchanged, but listeners hear only about a
		// real change.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (WheelChangeListener listener : changingListeners) {
				listener.onChanged(this, old, index);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		setCurrentItem(position);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Each row is taken as 40 dp; at density 2.0 that is 80 px, so 5 visible items force a
		// height of exactly 400 px, whatever the parent offered.
		int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(visibleItems * rowHeight, MeasureSpec.EXACTLY));
	}
}
