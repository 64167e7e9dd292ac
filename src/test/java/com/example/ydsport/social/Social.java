package com.example.ydsport.social;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/** The seeded accounts that the social tests sign in with, and looks into a screen. */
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

	/** The first view of that type in the tree. */
	@SuppressWarnings("unchecked")
	static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v)) {
			return (T) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
