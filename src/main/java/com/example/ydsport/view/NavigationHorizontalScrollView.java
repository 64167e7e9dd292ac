/*
 * Horizontal strip with one child per adapter item, held in a single inner LinearLayout.
 * setAdapter registers a NavigationDataObserver that is given this view, then builds the items at
 * once. Clicking an item stores selectedPosition, highlights that item and reports the position to
 * the listener. Optional arrow views scroll the strip by its own width. Each arrow is shown only
 * while scrolling in its direction is possible, and this is rechecked after every scroll and every
 * layout.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向滚动的导航条：adapter 的每项一格，点击选中并回调；两端箭头在还能滚动时显示，点击滚动一屏
 */
public class NavigationHorizontalScrollView extends HorizontalScrollView {

	int selectedPosition = 0;
	private final LinearLayout container;
	private ListAdapter adapter;
	private OnDateSelectListener onItemClickListener;
	private ImageView leftArrow;
	private ImageView rightArrow;

	public NavigationHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		container = new LinearLayout(context);
		// A HorizontalScrollView may host only one direct child, so every item goes into this
		// container.
		addView(container);
	}

	public void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		adapter.registerDataSetObserver(new NavigationDataObserver(this));
		refreshViews();
	}

	public void setOnItemClickListener(OnDateSelectListener listener) {
		onItemClickListener = listener;
	}

	public void setArrowViews(ImageView left, ImageView right) {
		leftArrow = left;
		rightArrow = right;
		// Each arrow scrolls by one visible width of the strip, left or right.
		leftArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				smoothScrollBy(-getWidth(), 0);
			}
		});
		rightArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				smoothScrollBy(getWidth(), 0);
			}
		});
		// Sets the initial arrow visibility before any scroll or layout callback fires.
		updateArrows();
	}

	/** 按 adapter 重建各项，并标出 selectedPosition */
	void refreshViews() {
		// Items are rebuilt from scratch each time. getView receives no convertView, so nothing is
		// recycled.
		container.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View item = adapter.getView(i, null, container);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedPosition = position;
					markSelected();
					if (onItemClickListener != null) {
						onItemClickListener.onPositionSelected(position);
					}
				}
			});
			container.addView(item);
		}
		// selectedPosition survives a rebuild. If the new data has fewer items than that index, no
		// item is highlighted.
		markSelected();
	}

	private void markSelected() {
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			child.setSelected(i == selectedPosition);
			child.setBackgroundColor(i == selectedPosition ? Color.parseColor("#33B5E5") : Color.TRANSPARENT);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		updateArrows();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		updateArrows();
	}

	private void updateArrows() {
		// Arrows are optional, so this does nothing until setArrowViews runs. Both arrows are set
		// together, so checking one covers the other.
		if (leftArrow == null) {
			return;
		}
		// INVISIBLE rather than GONE keeps each arrow's space, so the views around it do not shift
		// when it hides at its end.
		leftArrow.setVisibility(canScrollHorizontally(-1) ? VISIBLE : INVISIBLE);
		rightArrow.setVisibility(canScrollHorizontally(1) ? VISIBLE : INVISIBLE);
	}
}
