/*
 * Callback WheelView fires with the previous and new index whenever its current item actually
 * changes.
 */
package com.example.ydsport.activity.city;

/**
 * 滚轮当前项改变的监听
 */
public interface WheelChangeListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
