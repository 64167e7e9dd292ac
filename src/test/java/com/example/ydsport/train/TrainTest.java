/*
 * Runs the coach booking screens as the seeded buyer against the seeded data. Each test starts
 * screens with the TrainBase helpers and waits for asynchronous loads with waitUntil. It follows
 * each screen change by taking the intent that next returns from an activity, then starting that
 * intent's target itself; a null from next means no screen was started.
 */
package com.example.ydsport.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.train.TrainDetailAct;
import com.example.ydsport.activity.train.TrainMainActivity;
import com.example.ydsport.activity.train.TrainMyForm;
import com.example.ydsport.activity.train.TrainMyTrainAct;
import com.example.ydsport.activity.train.TrainOriderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Coach list, coach page with time booking, order and pay (unpaid), my training orders and the hub. */
public class TrainTest extends TrainBase {

	/**
	 * Runs before each test, so every test begins signed in as the buyer.
	 */
	@Before
	public void signIn() {
		login(BUYER, PASS);
	}

	@Test
	public void coachCardsPageOnAndOpenTheCoach() {
		TrainMainActivity main = start(TrainMainActivity.class, null);
		ViewPager pager = (ViewPager) main.findViewById(R.id.id_viewPager);
		// The waits expect the first load to show 10 coach cards. Moving to the seventh card must
		// then load 2 more, for 12 in all.
		waitUntil(() -> pager.getAdapter().getCount() == 10);
		pager.setCurrentItem(6, false);
		waitUntil(() -> pager.getAdapter().getCount() == 12);
		// Clicks the card in the pager's first child view; the opened intent must target the coach
		// page with a positive coach Id.
		pager.getChildAt(0).findViewById(R.id.ll_click).performClick();
		Intent opened = next(main);
		assertEquals(TrainDetailAct.class.getName(), opened.getComponent().getClassName());
		assertTrue(opened.getIntExtra("Id", 0) > 0);
	}

	@Test
	public void bookedHoursBecomeAnUnpaidOrderAndAreNoLongerFree() {
		// book runs pickHours and starts the order screen from the intent that pickHours produced.
		// The wait expects the total 160.00 for the hours 8 to 10.
		TrainOriderActivity order = book(8, 10);
		TextView money = (TextView) order.findViewById(R.id.train_money);
		waitUntil(() -> "160.00".equals(money.getText().toString()));
		// the pay stand-in answers unpaid: the pay buttons stay
		order.findViewById(R.id.btn_login_load).performClick();
		waitUntil(() -> true);
		assertEquals(View.VISIBLE, order.findViewById(R.id.btn_login_load).getVisibility());

		// the booked hours are no longer free on the coach's page
		ShadowToast.reset();
		TrainDetailAct again = pickHours(8, 9);
		assertEquals("请选择具体时间", ShadowToast.getTextOfLatestToast());
		// The order press started no screen, because hours 8 and 9 are taken.
		assertNull(next(again));
	}

	@Test
	public void myOrdersAreListedFromTheHubAndReopened() {
		// Books hours 10 to 11 first and waits until the order screen shows a total, so that the
		// list has an order to show.
		TextView money = (TextView) book(10, 11).findViewById(R.id.train_money);
		waitUntil(() -> money.getText().length() > 0);
		TrainMyTrainAct hub = start(TrainMyTrainAct.class, null);
		hub.findViewById(R.id.rl_my_train_order).performClick();
		TrainMyForm forms = start(TrainMyForm.class, next(hub));
		ListView list = (ListView) forms.findViewById(R.id.train_listView);
		waitUntil(() -> list.getAdapter().getCount() > 0);
		// Opening a listed order may start its screen only later, so the wait keeps polling next.
		// It stores the intent in a one-element array because a lambda can only capture
		// effectively final variables.
		list.performItemClick(null, 0, 0);
		Intent[] opened = new Intent[1];
		waitUntil(() -> (opened[0] = next(forms)) != null);
		TrainOriderActivity order = start(TrainOriderActivity.class, opened[0]);
		assertEquals(View.VISIBLE, order.findViewById(R.id.realpro).getVisibility());
	}

	@Test
	public void coachPageSurvivesARotationOnEitherTab() {
		// Recreates the coach page once from the info tab and once with the hours tab open. Each
		// time, the name must load again and the hours grid must still open afterwards.
		for (boolean hours : new boolean[] { false, true }) {
			ActivityController<TrainDetailAct> c = Robolectric.buildActivity(TrainDetailAct.class,
					new Intent().putExtra("Id", 1)).setup();
			waitUntil(() -> ((TextView) c.get().findViewById(R.id.tv_name)).getText().length() > 0);
			if (hours) {
				c.get().findViewById(R.id.tv_right_bt).performClick();
				waitUntil(() -> c.get().findViewById(R.id.gv_time) != null);
			}
			c.recreate();
			waitUntil(() -> ((TextView) c.get().findViewById(R.id.tv_name)).getText().length() > 0);
			c.get().findViewById(R.id.tv_right_bt).performClick();
			waitUntil(() -> c.get().findViewById(R.id.gv_time) != null);
		}
	}
}
