package com.example.ydsport.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionActivity;
import com.example.ydsport.bean.ActionCityDto;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.ActionTeamDto;
import com.example.ydsport.utils.AlertDialogs;

/** The event list tab as the app opens it, and the steps that the event tests share. */
abstract class CallTest extends AppTestBase {

	static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	static String label(Object row) {
		return row instanceof ActionDataDto ? ((ActionDataDto) row).getName()
				: row instanceof ActionCityDto ? ((ActionCityDto) row).getName() : ((ActionTeamDto) row).getTeamName();
	}

	static int find(ListView list, String name) {
		for (int i = 0; i < rows(list); i++) {
			if (name.equals(label(list.getAdapter().getItem(list.getHeaderViewsCount() + i)))) {
				return i;
			}
		}
		return -1;
	}

	/** The screen that a opens next, once it does. */
	static Intent opened(Activity a) {
		Intent[] next = new Intent[1];
		waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
		return next[0];
	}

	/** The next screen of the given type that a opens, passing over the others that its refreshes open. */
	static Intent opened(Activity a, Class<?> type) {
		Intent[] next = new Intent[1];
		waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && type.getName().equals(next[0].getComponent().getClassName()));
		return next[0];
	}

	/** Waits for the row named name, taps it and gives the screen that this opens. */
	static Intent tap(Activity a, ListView list, String name) {
		waitUntil(() -> list.getAdapter() != null && find(list, name) >= 0);
		while (shadowOf(a).getNextStartedActivity() != null) {
			// screens opened before the tap, such as the update notice
		}
		list.performItemClick(null, list.getHeaderViewsCount() + find(list, name), 0);
		return opened(a);
	}

	/** Signs in, lists every kind of event and opens the one named name: the detail screen's intent. */
	static Intent openEvent(String user, String name) {
		login(user, "123456");
		ActionActivity list = start(ActionActivity.class, null);
		ListView rows = (ListView) list.findViewById(R.id.pullListView1);
		waitUntil(() -> rows(rows) > 0);
		list.findViewById(R.id.ll_sm1).performClick();
		return tap(list, rows, name);
	}

	/** The message of the dialog that the app shows last, or "" when it has no such view. */
	static String dialogText(Activity a) {
		android.view.View v = AlertDialogs.getDialog(a).findViewById(R.id.alert_message);
		return v == null ? "" : ((android.widget.TextView) v).getText().toString();
	}

	static void pressDialogButton(Activity a, int id) {
		AlertDialogs.getDialog(a).findViewById(id).performClick();
	}
}
