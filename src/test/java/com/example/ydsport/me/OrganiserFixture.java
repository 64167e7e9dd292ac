package com.example.ydsport.me;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

/** The seeded account of the organiser tests, the seeded event that it organises, and list helpers. */
final class OrganiserFixture {
	static final String USER = "test";
	static final String PASS = "123456";
	/** A second account, for gifts: the shake activity allows each account three shakes. */
	static final String USER2 = "test2";
	/** The seeded event that the user organises, its singles item (one entrant still to review) and doubles item. */
	static String match, singles, doubles;

	/** Finds the seeded event and its items through the app's own request code, once signed in. */
	static void findSeededEvent() throws Exception {
		android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
		org.json.JSONArray mine = new org.json.JSONObject(SportApiClient.requestWithParams(c,
				AppConfig.baseUrl + "/Match/MatchLite.ashx?m=2&startindex=1")).getJSONArray("Content");
		for (int i = 0; i < mine.length(); i++) {
			if ("会员羽毛球邀请赛".equals(mine.getJSONObject(i).getString("Name"))) {
				match = mine.getJSONObject(i).getString("Id");
			}
		}
		org.json.JSONArray items = new org.json.JSONObject(SportApiClient.requestWithParams(c,
				AppConfig.baseUrl + "/Match/Professional.ashx?m=3&match_id=" + match)).getJSONArray("Items");
		singles = items.getJSONObject(0).getString("Id");
		doubles = items.getJSONObject(1).getString("Id");
	}

	/** Rows of a list beside its header and footer views. */
	static int rows(AdapterView<?> list) {
		ListAdapter a = list == null ? null : (ListAdapter) list.getAdapter();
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
