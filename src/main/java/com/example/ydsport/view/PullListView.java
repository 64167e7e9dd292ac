/*
 * List with a pull-down header and a load-more footer, both TextViews added at construction as
 * non-selectable rows. A downward drag from the top grows the header to half the finger distance,
 * capped at twice the 50dp threshold. Releasing at or past the threshold sets refreshing, pins the
 * header at the threshold and calls onChanged(true). Stopping at the last row sets loading and
 * calls onChanged(false). Both flags block further callbacks until stopRefresh, or either of its
 * two aliases, resets them and collapses the header.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView：
 * 下拉松开后回调 onChanged(true)，滚动到底部时回调 onChanged(false)，
 * 数据回来后调用 stopRefresh() 收起。
 */
public class PullListView extends ListView implements AbsListView.OnScrollListener {

	private BooleanCallback refreshListener;
	private TextView headerView;
	private TextView footerView;
	private int headerHeight;
	/**
	 * A value of -1 means there is no drag origin. An origin is recorded only while the first row
	 * is visible.
	 */
	private float startY = -1;
	private int pullHeight;
	private boolean refreshing = false;
	private boolean loading = false;

	public PullListView(Context context) {
		super(context);
		init(context);
	}

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// 50dp in pixels, for example 150 at density 3. It is the release threshold, and twice
		// this value is the tallest the header can grow.
		headerHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
		headerView = new TextView(context);
		headerView.setGravity(Gravity.CENTER);
		// The header starts collapsed. It runs before addHeaderView, so this call creates the
		// header's first layout params.
		setHeaderHeight(0);
		addHeaderView(headerView, null, false);
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setLayoutParams(new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
		footerView.setText("加载更多");
		addFooterView(footerView, null, false);
		setOnScrollListener(this);
	}

	public void setonRefreshListener(BooleanCallback listener) {
		refreshListener = listener;
	}

	private void setHeaderHeight(int height) {
		pullHeight = height;
		// keep the list's own layout params: new ones would lose the header's view type, and the list
		// would then recycle the header as an item row
		ViewGroup.LayoutParams lp = headerView.getLayoutParams();
		if (lp == null) {
			lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		}
		lp.height = height;
		headerView.setLayoutParams(lp);
		if (refreshing) {
			headerView.setText("正在刷新...");
		} else {
			// The label switches once the pull reaches the threshold. During a refresh it stays on
			// the refreshing text.
			headerView.setText(height >= headerHeight ? "松开刷新" : "下拉刷新");
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// An origin is taken only when the list shows its first row. Otherwise the move branch
			// picks one up once the top comes into view during the gesture.
			startY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (startY < 0 && getFirstVisiblePosition() == 0) {
				startY = ev.getY();
			}
			if (startY >= 0 && !refreshing) {
				// Halved to add resistance. At density 3 a 240-pixel drag gives 120, below the 150
				// threshold, and a 700-pixel drag is capped at 300.
				int dy = (int) ((ev.getY() - startY) / 2);
				if (dy > 0) {
					setHeaderHeight(Math.min(dy, headerHeight * 2));
					// Keeps the growing header in view. Returning true consumes the move, so the
					// list does not also scroll.
					setSelection(0);
					return true;
				}
				// Dragging back above the origin collapses the header.
				setHeaderHeight(0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			startY = -1;
			// A refresh starts only if a listener exists. Otherwise the header collapses. During a
			// refresh, release leaves the header pinned.
			if (!refreshing && pullHeight >= headerHeight && refreshListener != null) {
				// The flag is set before the callback, so a listener that calls stopRefresh
				// synchronously still ends in the idle state.
				refreshing = true;
				setHeaderHeight(headerHeight);
				refreshListener.onChanged(true);
			} else if (!refreshing) {
				setHeaderHeight(0);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && !loading && !refreshing
				&& refreshListener != null && getAdapter() != null
				&& getLastVisiblePosition() == getAdapter().getCount() - 1) {
			// loading is set before the callback, so one stop at the bottom produces one load
			// request until stopRefresh.
			startLoadMore();
			refreshListener.onChanged(false);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	/** 显示“正在加载”，直到 stopRefresh() */
	public void startLoadMore() {
		loading = true;
		footerView.setText("正在加载...");
	}

	/** 刷新或加载结束，收起头部、恢复底部 */
	public void stopRefresh() {
		refreshing = false;
		loading = false;
		setHeaderHeight(0);
		footerView.setText("加载更多");
	}

	public void onRefreshComplete() {
		stopRefresh();
	}

	public void onLoadComplete() {
		stopRefresh();
	}
}
