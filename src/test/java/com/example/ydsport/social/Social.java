package com.example.ydsport.social;

import android.widget.ListAdapter;
import android.widget.ListView;

/** The seeded accounts that the social tests sign in with, and a look into a list. */
final class Social {
	static final String USER = "test";
	static final String USER2 = "test2";
	static final String PASS = "123456";

	/** The rows of a list, headers left out. */
	static int rows(ListView list) {
		ListAdapter a = list.getAdapter();
		return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	static Object row(ListView list, int i) {
		return list.getAdapter().getItem(i + list.getHeaderViewsCount());
	}
}
