/*
 * Tests FlowTagLayout fed by a FlowTagAdapter: one child view per item, and the three modes set
 * with setTagCheckedMode. setUp adds four items and registers a listener that appends each
 * reported selection to reports. Tests read those reports by index in call order, and a mode with
 * no report leaves reports empty.
 */
package com.example.ydsport.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlowTagLayoutTest {

	private FlowTagLayout layout;
	private FlowTagAdapter<String> adapter;
	/**
	 * Each selection the listener reports is appended, so reports.get(1) is the selection after
	 * the second click.
	 */
	private List<List<Integer>> reports = new ArrayList<List<Integer>>();

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		layout = new FlowTagLayout(activity);
		adapter = new FlowTagAdapter<String>(activity);
		layout.setAdapter(adapter);
		// The items are set after the adapter is attached, and the layout must build one child per
		// item.
		adapter.setItems(Arrays.asList("a", "b", "c", "d"));
		layout.setOnTagSelectListener((parent, selected) -> reports.add(selected));
	}

	@Test
	public void itemsBecomeTagsInOrder() {
		assertEquals(4, layout.getChildCount());
		// Replacing the items rebuilds the children, from four to one.
		adapter.setItems(Arrays.asList("x"));
		assertEquals(1, layout.getChildCount());
	}

	@Test
	public void singleModeKeepsOneTag() {
		// In mode 1 one tag at most stays selected: choosing tag 2 drops tag 0, and clicking tag 2
		// again reports an empty selection.
		layout.setTagCheckedMode(1);
		layout.getChildAt(0).performClick();
		layout.getChildAt(2).performClick();
		assertEquals(Arrays.asList(2), reports.get(1));
		assertTrue(layout.getChildAt(2).isSelected() && !layout.getChildAt(0).isSelected());
		layout.getChildAt(2).performClick();
		assertEquals(0, reports.get(2).size());
	}

	@Test
	public void multiModeReportsAllInPositionOrder() {
		// In mode 2 the report lists positions in ascending order, not click order: clicking 3
		// then 1 gives [1, 3], and clicking 3 again leaves [1].
		layout.setTagCheckedMode(2);
		layout.getChildAt(3).performClick();
		layout.getChildAt(1).performClick();
		assertEquals(Arrays.asList(1, 3), reports.get(1));
		layout.getChildAt(3).performClick();
		assertEquals(Arrays.asList(1), reports.get(2));
	}

	@Test
	public void clickOnlyModeSelectsNothing() {
		// In mode 0 a click selects nothing and the listener is never called.
		layout.setTagCheckedMode(0);
		layout.getChildAt(1).performClick();
		assertEquals(0, reports.size());
	}
}
