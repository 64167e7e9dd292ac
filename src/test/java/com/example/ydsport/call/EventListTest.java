/*
 * Drives the event list tab for user test. The filters switch between lists and an empty search
 * only shows a toast. A search narrows the list to one event, and each kind of event opens its own
 * detail screen. Choosing 上海市 in the city chooser narrows the list again. Each wait names one
 * event that must be listed and one that must not, so a list that has not yet been replaced cannot
 * pass.
 */
package com.example.ydsport.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionActivity;
import com.example.ydsport.activity.call.ActionCheckCitiActivity;
import com.example.ydsport.activity.call.ActionDisActivity;
import com.example.ydsport.activity.call.ActionNiMingDisAct;
import com.example.ydsport.bean.ActionCityDto;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The event list tab: filters, search, the city chooser, and opening an event by its kind. */
public class EventListTest extends CallTest {

	@Test
	public void filterSearchAndOpen() {
		login("test", "123456");
		ActionActivity a = start(ActionActivity.class, null);
		ListView list = (ListView) a.findViewById(R.id.pullListView1);
		// The first list holds 城市羽毛球公开赛 but not 周末乒乓球友谊赛; ll_sm3 swaps them, and ll_sm1 shows
		// both.
		waitUntil(() -> find(list, "城市羽毛球公开赛") >= 0 && find(list, "周末乒乓球友谊赛") < 0);
		a.findViewById(R.id.ll_sm3).performClick();
		waitUntil(() -> find(list, "周末乒乓球友谊赛") >= 0 && find(list, "城市羽毛球公开赛") < 0);

		a.findViewById(R.id.ib_call_search).performClick();
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.ll_sm1).performClick();
		waitUntil(() -> find(list, "城市羽毛球公开赛") >= 0 && find(list, "周末乒乓球友谊赛") >= 0);
		((TextView) a.findViewById(R.id.et_call_input)).setText("网球");
		a.findViewById(R.id.ib_call_search).performClick();
		// Exactly one row must remain, and it must be 春季网球联赛 at index 0.
		waitUntil(() -> rows(list) == 1 && find(list, "春季网球联赛") == 0);

		((TextView) a.findViewById(R.id.et_call_input)).setText("");
		assertEquals(ActionDisActivity.class.getName(), tap(a, list, "城市羽毛球公开赛").getComponent().getClassName());
		assertEquals(ActionNiMingDisAct.class.getName(), tap(a, list, "周末乒乓球友谊赛").getComponent().getClassName());
	}

	@Test
	public void cityChooserNarrowsTheList() {
		login("test", "123456");
		ActionActivity a = start(ActionActivity.class, null);
		ListView list = (ListView) a.findViewById(R.id.pullListView1);
		waitUntil(() -> rows(list) > 0); // the first list is in, so it can't replace the chosen city's
		// Drains the screens started so far, so opened() below returns the city chooser and not an
		// earlier screen.
		while (shadowOf(a).getNextStartedActivity() != null) {
			// the update notice
		}
		a.findViewById(R.id.tv_call_dress).performClick();
		Intent pick = opened(a);
		ActionCheckCitiActivity cities = start(ActionCheckCitiActivity.class, pick);
		ListView cityList = (ListView) cities.findViewById(R.id.list_view);
		waitUntil(() -> cityList.getCount() >= 2);
		// Position 1 is the second city; its result carries an ActionCityDto named 上海市.
		cityList.performItemClick(null, 1, 0);
		Intent chosen = shadowOf(cities).getResultIntent();
		assertEquals("上海市", ((ActionCityDto) chosen.getSerializableExtra("listActionCityDto")).getName());

		// Hands the chooser's result to the list screen, matched to the intent that started the
		// chooser; the label changes at once and the list follows.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, chosen);
		assertEquals("上海市", ((TextView) a.findViewById(R.id.tv_call_dress)).getText().toString());
		waitUntil(() -> find(list, "春季网球联赛") >= 0 && find(list, "城市羽毛球公开赛") < 0);
	}
}
