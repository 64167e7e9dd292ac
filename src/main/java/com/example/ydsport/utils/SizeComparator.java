/*
 * Sorts Camera.Size objects by width, largest first. Sizes of equal width compare equal whatever
 * their heights, and any argument that is not a Camera.Size throws ClassCastException.
 */
package com.example.ydsport.utils;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * 比较照相预览返回的大小
 *
 */
public class SizeComparator implements Comparator {
	@Override
	public int compare(Object first, Object second) {
		int result;
		Camera.Size firstSize = (Camera.Size) first;
		Camera.Size secondSize = (Camera.Size) second;
		if (firstSize.width < secondSize.width) {
			result = 1;
		} else if (firstSize.width == secondSize.width) {
			result = 0;
		} else {
			result = -1; // 按照降序排序
		}
		return result;
	}
}
