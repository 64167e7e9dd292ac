/*
 * Checks that BottomDialog runs the action of the item that is chosen. Two FunItems record their
 * own label when run. The dialog is shown and the second row of its list is clicked, and only the
 * second action must have run.
 */
package com.example.ydsport.shared;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.example.ydsport.R;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.utils.BottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomMenuTest {

	@Test
	public void choosingAnItemRunsItsAction() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<String> ran = new ArrayList<String>();
		ArrayList<FunItem> items = new ArrayList<FunItem>();
		items.add(new FunItem("照相", () -> ran.add("camera")));
		items.add(new FunItem("从相册获取 ", () -> ran.add("album")));
		BottomDialog dialog = new BottomDialog(activity, items);
		dialog.show();
		ListView list = (ListView) dialog.findViewById(R.id.list_funitem);
		// Position 1 and id 1 pick the second item; the list has no header offset here, so
		// positions match the items.
		list.performItemClick(null, 1, 1);
		assertEquals("[album]", ran.toString());
	}
}
