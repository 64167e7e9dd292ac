/*
 * Pager that scales pages while they are being swiped. The adapter registers each page's view by
 * position. On every scroll callback, the outgoing page shrinks from 1 toward 0.8 and the incoming
 * page grows from 0.8 toward 1. A page that is an OutlineContainer, once shrunk below full size,
 * has its outline animation started if it is not already running.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * 带翻页动画的 ViewPager：适配器用 setObjectForPosition 登记每页的视图，
 * 翻页时当前页缩小、下一页放大，页面若为 OutlineContainer 则闪出边框
 */
public class MyJazzyViewPager extends ViewPager {

	private static final float MIN_SCALE = 0.8f;
	private final HashMap<Integer, View> objects = new HashMap<Integer, View>();

	public MyJazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setObjectForPosition(View view, int position) {
		objects.put(position, view);
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		View left = objects.get(position);
		View right = objects.get(position + 1);
		// With MIN_SCALE 0.8 and offset 0.5, both pages sit at 0.9. A position with no registered
		// view is simply skipped by scale.
		scale(left, 1 - (1 - MIN_SCALE) * offset);
		scale(right, MIN_SCALE + (1 - MIN_SCALE) * offset);
		super.onPageScrolled(position, offset, offsetPixels);
	}

	private static void scale(View view, float scale) {
		if (view != null) {
			view.setScaleX(scale);
			view.setScaleY(scale);
			if (view instanceof OutlineContainer && scale < 1f && !((OutlineContainer) view).isRunning()) {
				((OutlineContainer) view).start();
			}
		}
	}
}
