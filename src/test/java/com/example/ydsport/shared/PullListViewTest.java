/*
 * Tests PullListView's pull-to-refresh and load-more through one listener, which records true for
 * a refresh and false for a load-more in calls. setUp gives the list two items and a 480 by 800
 * size, so both rows fit on screen. pull() feeds it a down, move and up touch sequence of a chosen
 * length. Each test checks that a second trigger is ignored until the list is told that the first
 * has finished.
 */
package com.example.ydsport.shared;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.example.ydsport.view.PullListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PullListViewTest {

	private PullListView list;
	private final List<Boolean> calls = new ArrayList<Boolean>();

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The list is built with a null AttributeSet.
		list = new PullListView(activity, null);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] { "a", "b" }));
		activity.setContentView(list);
		list.setonRefreshListener(refresh -> calls.add(refresh));
		// The list is measured and laid out by hand at 480 by 800, so it has a size and child
		// views before any touch or scroll event arrives.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
	}

	private void pull(float distance) {
		long t = SystemClock.uptimeMillis();
		// A pull presses at y = 10, moves to 10 + distance after 50 ms and lifts there after 100
		// ms, with x fixed at 100.
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
	}

	@Test
	public void pullPastTheHeaderRefreshesOnceUntilStopped() {
		pull(20);
		assertEquals("a short pull does not refresh", 0, calls.size());
		// Two long pulls give one call: the second comes while the first refresh is still running.
		pull(600);
		pull(600);
		assertEquals(1, calls.size());
		assertEquals(Boolean.TRUE, calls.get(0));
		// stopRefresh ends the refresh, so the next long pull triggers a second call.
		list.stopRefresh();
		pull(600);
		assertEquals(2, calls.size());
	}

	@Test
	public void reachingTheEndLoadsMoreOnceUntilStopped() {
		// The second idle event is ignored because the first load-more has not been marked
		// complete.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(1, calls.size());
		assertEquals(Boolean.FALSE, calls.get(0));
		list.onLoadComplete();
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(2, calls.size());
	}
}
