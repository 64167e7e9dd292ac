package com.example.ydsport.me1;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;

/** The seeded account of the me1 tests, the seeded event that it organises, and list helpers. */
final class Me1 {
	static final String USER = "test";
	static final String PASS = "123456";
	/** A second account, for gifts: the shake activity allows each account three shakes. */
	static final String USER2 = "test2";
	/** The organised event and its singles item (one entrant still to review) and doubles item (round robin). */
	static final String MATCH = "4", SINGLES = "6", DOUBLES = "7";

	/** Rows of a list beside its header and footer views. */
	static int rows(AdapterView<?> list) {
		ListAdapter a = (ListAdapter) list.getAdapter();
		int extra = list instanceof android.widget.ListView
				? ((android.widget.ListView) list).getHeaderViewsCount() + ((android.widget.ListView) list).getFooterViewsCount() : 0;
		return a == null ? 0 : a.getCount() - extra;
	}

	/** Row i of a list as its adapter builds it, with the listeners that the adapter binds. */
	static View row(AdapterView<?> list, int i) {
		int head = list instanceof android.widget.ListView ? ((android.widget.ListView) list).getHeaderViewsCount() : 0;
		return ((ListAdapter) list.getAdapter()).getView(i + head, null, list);
	}

	/** Presses the positive button of the app's last confirm dialog. */
	static void confirm() {
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		AlertDialogs.getDialog(null).findViewById(R.id.alert_postive).performClick();
	}
}
