/*
 * Lays children out like words in a paragraph: left to right, wrapping to a new row when the next
 * child would pass the right padding edge, with each row as tall as its tallest child. Children
 * come from a ListAdapter. setAdapter swaps the data-set observer, and reloadData rebuilds every
 * child, resets checkedTags to all false and attaches a TagClickListener that carries the child's
 * index. onMeasure and onLayout apply the same wrap rule, margins included, so the measured height
 * matches the rows that are placed. The generate methods give children MarginLayoutParams so their
 * margins can be read.
 */
package com.example.ydsport.view.flowlayoutview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 流式标签布局：子视图按行从左到右排列，放不下时换行。
 * 子视图 i 对应 adapter 的第 i 项；tagCheckMode 0 只点击，1 单选，2 多选。
 */
public class FlowTagLayout extends ViewGroup {

	int tagCheckMode = 0;
	SparseBooleanArray checkedTags = new SparseBooleanArray();
	OnTagSelectListener onTagSelectListener;
	OnTagClickListener onTagClickListener;
	ListAdapter adapter;
	private FlowTagLayoutObserver observer;

	public FlowTagLayout(Context context) {
		super(context);
	}

	public FlowTagLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTagCheckedMode(int mode) {
		tagCheckMode = mode;
	}

	public void setOnTagSelectListener(OnTagSelectListener listener) {
		onTagSelectListener = listener;
	}

	public void setAdapter(ListAdapter adapter) {
		// The old adapter's observer is unregistered, so changes to its data no longer rebuild
		// this layout.
		if (this.adapter != null && observer != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		observer = new FlowTagLayoutObserver(this);
		adapter.registerDataSetObserver(observer);
		reloadData();
	}

	void reloadData() {
		removeAllViews();
		// Check state is keyed by index, so it is reset on every rebuild rather than carried over
		// to whichever item now sits at that index.
		checkedTags.clear();
		for (int i = 0; i < adapter.getCount(); i++) {
			View child = adapter.getView(i, null, this);
			checkedTags.put(i, false);
			addView(child);
			child.setOnClickListener(new TagClickListener(this, child, i));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		// With an unspecified width there is no limit, so every child stays on one row.
		boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
		int maxLine = widthSize - getPaddingLeft() - getPaddingRight();
		int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth() + margins(child, true);
			int h = child.getMeasuredHeight() + margins(child, false);
			// lineWidth > 0 lets a child wider than the whole row sit alone on its row. Example:
			// maxLine 300 and widths 120, 120, 120 give rows of 240 and 120.
			if (!unbounded && lineWidth > 0 && lineWidth + w > maxLine) {
				height += lineHeight;
				lineWidth = 0;
				lineHeight = 0;
			}
			lineWidth += w;
			lineHeight = Math.max(lineHeight, h);
			usedWidth = Math.max(usedWidth, lineWidth);
		}
		// The last row's height is added after the loop.
		height += lineHeight + getPaddingTop() + getPaddingBottom();
		usedWidth += getPaddingLeft() + getPaddingRight();
		// EXACTLY keeps the given width. Otherwise the widest row plus padding is used, limited by
		// resolveSize.
		setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize
				: resolveSize(usedWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxRight = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth() + margins(child, true);
			int h = child.getMeasuredHeight() + margins(child, false);
			// Same wrap rule as onMeasure, with x past the left padding playing the role of
			// lineWidth > 0.
			if (x > getPaddingLeft() && x + w > maxRight) {
				x = getPaddingLeft();
				y += lineHeight;
				lineHeight = 0;
			}
			// The child is placed after its leading margins. The trailing margins only widen the
			// slot through w.
			int left = x, top = y;
			if (child.getLayoutParams() instanceof MarginLayoutParams) {
				MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
				left += lp.leftMargin;
				top += lp.topMargin;
			}
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			x += w;
			lineHeight = Math.max(lineHeight, h);
		}
	}

	private static int margins(View child, boolean horizontal) {
		if (!(child.getLayoutParams() instanceof MarginLayoutParams)) {
			return 0;
		}
		MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
		return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		// Returning false here makes addView replace other params types through
		// generateLayoutParams(p).
		return p instanceof MarginLayoutParams;
	}
}
