/*
 * Drives the organiser side of an event as a chain of tests run in name order, so each step can
 * build on what earlier steps left behind. The chain creates an event with projects and a place,
 * picks sign-up dates, and edits the event. It then approves an entrant, chooses a grouping plan,
 * sets a seed, and swaps and publishes the groups. Last come score entry, the knockout players and
 * a team fixture. Before every test the organiser signs in and the seeded event is located.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionActivity;
import com.example.ydsport.activity.call.ActionCheckCitiActivity;
import com.example.ydsport.activity.common.CityMainActivity;
import com.example.ydsport.activity.common.CityTeamPlaceActivity;
import com.example.ydsport.activity.me.CheckDateActivity;
import com.example.ydsport.activity.me.MeActionInScore;
import com.example.ydsport.activity.me.MeActionTeamInScore;
import com.example.ydsport.activity.me.MeCheckProjectActivity;
import com.example.ydsport.activity.me.MeCheckProjectAddTActivity;
import com.example.ydsport.activity.me.MeCheckProjectTActivity;
import com.example.ydsport.activity.me.MeCheckProjectAddActivity;
import com.example.ydsport.activity.me.MeMatchActivity;
import com.example.ydsport.activity.me.MeMatchChooseGroupingPlanAct;
import com.example.ydsport.activity.me.MeMatchChooseNextPlayersAct;
import com.example.ydsport.activity.me.MeMatchDetilActivity;
import com.example.ydsport.activity.me.MeMatchGroupDrawAct;
import com.example.ydsport.activity.me.MeMatchGroupingSuccessAct;
import com.example.ydsport.activity.me.MeMatchKnockoutChangePlayersAct;
import com.example.ydsport.activity.me.MeMatchReviewAthletesAct;
import com.example.ydsport.activity.me.MeMatchSetSeedsAct;
import com.example.ydsport.activity.me.MeMyActionActivity;
import com.example.ydsport.activity.me.MeMyActionScoreActivity;
import com.example.ydsport.activity.me.MeTeamChoseActivity;
import com.example.ydsport.bean.ActionCityDto;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.MeGroupCombineDto;
import com.example.ydsport.utils.Application_ttd;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Organising an event: create it (projects, area), pick dates, then run one item from review to the knockout phase. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrganiseTest extends AppTestBase {

	/**
	 * Runs before each test and signs in first. It then locates the seeded event, whose
	 * OrganiserFixture values singles, doubles and match the tests pass as ids.
	 */
	@Before
	public void signIn() throws Exception {
		login(OrganiserFixture.USER, OrganiserFixture.PASS);
		OrganiserFixture.findSeededEvent();
	}

	/**
	 * Turns the next started intent into its class name, or null when there is none; the polls
	 * below keep the first non-null name.
	 */
	private static String opened(Activity from) {
		Intent i = next(from);
		return i == null ? null : i.getComponent().getClassName();
	}

	/**
	 * Compares against the latest toast only, so a toast with the same text left by an earlier
	 * step satisfies the wait at once.
	 */
	private static void awaitToast(String text) {
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Taps the row of a list (a wheel, the city list) whose item or its text is name. */
	private static void tapRow(ListView list, String name) {
		// Adapter positions double as list positions, headers included. An ActionCityDto is
		// matched by its name and anything else by String.valueOf, and only the first match is
		// clicked.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (name.equals(item instanceof ActionCityDto ? ((ActionCityDto) item).getName() : String.valueOf(item))) {
				list.performItemClick(null, i, 0);
				return;
			}
		}
		// When no row matches, the test fails with the name it looked for.
		throw new AssertionError("no row " + name);
	}

	/**
	 * Checks the first OrganiserFixture.rows(events) items after the header views and reports
	 * whether any event has this name.
	 */
	private static boolean listed(ListView events, String name) {
		for (int i = 0; i < OrganiserFixture.rows(events); i++) {
			if (name.equals(((ActionDataDto) events.getAdapter().getItem(events.getHeaderViewsCount() + i)).getName())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void a_createdEventWithPickedProjectsIsListedUnderItsCity() {
		MeMyActionActivity form = start(MeMyActionActivity.class, null);
		// Confirming the empty form is refused with the event-name toast before any field is
		// filled.
		form.findViewById(R.id.ll_qd).performClick();
		awaitToast("请填写赛事名称");

		// Picking projects nests two result hand-offs. The add screen returns code 501 to the
		// project screen, which returns 500 to the form. Each hand-off is delivered by hand
		// through receiveResult, using the result intent of the screen above.
		form.findViewById(R.id.ll_checkproject).performClick();
		Intent pick = next(form);
		MeCheckProjectActivity projects = start(MeCheckProjectActivity.class, pick);
		projects.findViewById(R.id.ll_checkproject).performClick();
		Intent addIntent = next(projects);
		MeCheckProjectAddActivity add = start(MeCheckProjectAddActivity.class, addIntent);
		add.findViewById(R.id.iv_chose1).performClick();
		add.findViewById(R.id.tv_add).performClick();
		add.findViewById(R.id.bt_icon_out).performClick();
		// 501 is the result code the add screen sets when bt_icon_out is tapped; the project
		// screen then sets 500 the same way.
		assertEquals(501, shadowOf(add).getResultCode());
		shadowOf(projects).receiveResult(addIntent, 501, shadowOf(add).getResultIntent());
		projects.findViewById(R.id.bt_icon_out).performClick();
		assertEquals(500, shadowOf(projects).getResultCode());
		shadowOf(form).receiveResult(pick, 500, shadowOf(projects).getResultIntent());
		// After one pick by iv_chose1, the form's ll_addview is expected to hold 2 children.
		assertEquals(2, ((android.widget.LinearLayout) form.findViewById(R.id.ll_addview)).getChildCount());

		// The place is chosen in two screens: a province and a city on the area list, then a venue
		// typed on the next screen.
		form.findViewById(R.id.tv_action_place).performClick();
		CityMainActivity area = start(CityMainActivity.class, next(form));
		tapRow((ListView) area.findViewById(R.id.id_province), "浙江省");
		tapRow((ListView) area.findViewById(R.id.id_city), "宁波市");
		area.findViewById(R.id.btn_confirm).performClick();
		CityTeamPlaceActivity place = start(CityTeamPlaceActivity.class, next(area));
		// The place line joins province, city and district with underscores.
		assertEquals("浙江省_宁波市_海曙区", ((TextView) place.findViewById(R.id.gameplace)).getText().toString());
		((EditText) place.findViewById(R.id.teamplace)).setText("海曙体育馆");
		place.findViewById(R.id.btn).performClick();
		// Once the venue screen is confirmed, the form's place field shows only the typed venue.
		waitUntil(() -> "海曙体育馆".equals(((TextView) form.findViewById(R.id.tv_action_place)).getText().toString()));

		((EditText) form.findViewById(R.id.et_name)).setText("周末单打赛");
		form.findViewById(R.id.ll_qd).performClick();
		// Creating finishes the form, and the success toast is read after the finish.
		waitUntil(form::isFinishing);
		assertEquals("赛事创建成功", ShadowToast.getTextOfLatestToast());

		// the event list narrowed to the city of that area
		ActionActivity list = start(ActionActivity.class, null);
		// Drains every intent the event list started on opening, such as the update notice, so the
		// next call below returns the city chooser's intent.
		while (next(list) != null) {
			// the update notice
		}
		list.findViewById(R.id.tv_call_dress).performClick();
		Intent choose = next(list);
		ActionCheckCitiActivity cities = start(ActionCheckCitiActivity.class, choose);
		ListView cityList = (ListView) cities.findViewById(R.id.list_view);
		// Waits for more than two city entries before searching the list.
		waitUntil(() -> cityList.getCount() > 2);
		tapRow(cityList, "宁波市");
		// The chosen city is handed back by hand through receiveResult with the chooser's result
		// intent, and then ll_sm1 is tapped.
		shadowOf(list).receiveResult(choose, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
		list.findViewById(R.id.ll_sm1).performClick();
		ListView events = (ListView) list.findViewById(R.id.pullListView1);
		// The new event must be listed and the seeded event must not, which shows the list is
		// narrowed to the chosen city.
		waitUntil(() -> listed(events, "周末单打赛") && !listed(events, "城市羽毛球公开赛"));
	}

	@Test
	public void b_datePickerKeepsTheEnrolRange() {
		// Clearing the stored start date means any value seen later comes from this screen.
		Application_ttd.getInstance().signUpStartDate = null;
		CheckDateActivity dates = start(CheckDateActivity.class, new Intent().putExtra("style", "go"));
		View cell = LayoutInflater.from(dates).inflate(R.layout.common_calendar_gridview_item, null);
		// A day in the past is tapped first; the asserts that follow show it is not kept as a
		// start.
		dates.onDaySelected(cell, "2000-01-01");
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// Start is one day ahead and end five days ahead, in yyyy-MM-dd form; 86400000 is the
		// number of milliseconds in a day.
		String start = f.format(new Date(System.currentTimeMillis() + 86400000L));
		String end = f.format(new Date(System.currentTimeMillis() + 5 * 86400000L));
		dates.onDaySelected(cell, start);
		// Picking only the start writes nothing to the app. Both dates are written, and the screen
		// finishes, when the end is picked.
		assertNull(Application_ttd.getInstance().signUpStartDate);
		dates.onDaySelected(cell, end);
		assertTrue(dates.isFinishing());
		assertEquals(start, Application_ttd.getInstance().signUpStartDate);
		assertEquals(end, Application_ttd.getInstance().signUpEndDate);

		// the enrol end date's dialog outlives a turn of the screen and fills the new form
		ActivityController<MeMyActionActivity> form = Robolectric.buildActivity(MeMyActionActivity.class).setup();
		form.get().findViewById(R.id.gamedate).performClick();
		waitUntil(() -> form.get().getFragmentManager().findFragmentByTag("datePicker") != null);
		form.recreate();
		// After recreate, the fragment is looked up again by its datePicker tag in the new
		// activity's fragment manager.
		waitUntil(() -> form.get().getFragmentManager().findFragmentByTag("datePicker") != null);
		DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) form.get().getFragmentManager().findFragmentByTag("datePicker")).getDialog();
		// updateDate counts months from zero, so month 0 shows as 01 in the expected text.
		picker.updateDate(2030, 0, 5);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> "2030-01-05".equals(((TextView) form.get().findViewById(R.id.gamedate)).getText().toString()));
	}

	@Test
	public void c_myEventsOpenTheirDetailAndEditForm() {
		MeMatchActivity list = start(MeMatchActivity.class, null);
		ListView lv = (ListView) list.findViewById(R.id.pullListView1);
		waitUntil(() -> OrganiserFixture.rows(lv) > 0);
		// Opens the first of the organiser's events, just after the header views.
		lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
		MeMatchDetilActivity detail = start(MeMatchDetilActivity.class, next(list));
		ListView items = (ListView) detail.findViewById(R.id.lv_pome);
		// The detail lists four items, and the first row's tv_check opens the entrant list of that
		// item.
		waitUntil(() -> OrganiserFixture.rows(items) == 4);
		OrganiserFixture.row(items, 0).findViewById(R.id.tv_check).performClick();
		assertEquals(MeMatchReviewAthletesAct.class.getName(), opened(detail));

		// tv_call_mySign opens the event form for this event. Changing its projects is refused
		// with a toast, while the fee can still be changed and saved.
		detail.findViewById(R.id.tv_call_mySign).performClick();
		MeMyActionActivity edit = start(MeMyActionActivity.class, next(detail));
		edit.findViewById(R.id.ll_checkproject).performClick();
		assertEquals("你暂无权限修改", ShadowToast.getTextOfLatestToast());
		((EditText) edit.findViewById(R.id.gamemoney)).setText("40");
		edit.findViewById(R.id.ll_qd).performClick();
		waitUntil(edit::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void d_reviewPassesAnEntrant() {
		// The singles item has four entrants, and the fourth starts as not passed.
		MeMatchReviewAthletesAct review = start(MeMatchReviewAthletesAct.class, new Intent().putExtra("event_item_id", OrganiserFixture.singles));
		ListView lv = (ListView) review.findViewById(R.id.pullListView1);
		waitUntil(() -> OrganiserFixture.rows(lv) == 4);
		View waiting = OrganiserFixture.row(lv, 3);
		assertEquals("未通过", ((TextView) waiting.findViewById(R.id.tv_if_passed)).getText().toString());
		waiting.findViewById(R.id.bt_review).performClick();
		// OrganiserFixture.confirm follows the tap before the list is polled.
		OrganiserFixture.confirm();
		// The row count is part of the wait, so the fourth row is only read once four rows are
		// present.
		waitUntil(() -> OrganiserFixture.rows(lv) == 4 && "已通过".equals(((TextView) OrganiserFixture.row(lv, 3).findViewById(R.id.tv_if_passed)).getText().toString()));
	}

	@Test
	public void e_groupingPlanNeedsThePromotedCountAndGoesToSeeds() {
		MeMatchChooseGroupingPlanAct plan = start(MeMatchChooseGroupingPlanAct.class,
				new Intent().putExtra("event_item_id", OrganiserFixture.singles).putExtra("game_evt_item_id", 1));
		ListView lv = (ListView) plan.findViewById(R.id.list_choose_group_plan);
		waitUntil(() -> OrganiserFixture.rows(lv) > 0);
		// Confirming before a plan is chosen shows the promoted-count toast, and no screen is
		// started.
		plan.findViewById(R.id.bt_qd).performClick();
		awaitToast("请填写每组晋级人数");
		assertNull(next(plan));
		// Picks the second plan, one position after the headers, and sets one player promoted per
		// group.
		lv.performItemClick(null, lv.getHeaderViewsCount() + 1, 0);
		((EditText) plan.findViewById(R.id.et_promotion_num)).setText("1");
		plan.findViewById(R.id.bt_qd).performClick();
		String[] to = new String[1];
		// Polls because the seeds screen may start only after the confirm has been handled.
		waitUntil(() -> (to[0] = opened(plan)) != null);
		assertEquals(MeMatchSetSeedsAct.class.getName(), to[0]);
	}

	@Test
	public void f_seedsThenDrawOpensTheGroups() {
		MeMatchSetSeedsAct seeds = start(MeMatchSetSeedsAct.class,
				new Intent().putExtra("event_item_id", OrganiserFixture.singles).putExtra("game_evt_item_id", 1));
		GridView grid = (GridView) seeds.findViewById(R.id.gv_players);
		// Four players fill the grid; the first is tapped, and bt_pre moves on to the draw.
		waitUntil(() -> OrganiserFixture.rows(grid) == 4);
		grid.performItemClick(null, 0, 0);
		seeds.findViewById(R.id.bt_pre).performClick();
		String[] to = new String[1];
		waitUntil(() -> (to[0] = opened(seeds)) != null);
		assertEquals(MeMatchGroupDrawAct.class.getName(), to[0]);
	}

	@Test
	public void fa_drawShowsTheSeedInTheSeedColour() {
		MeMatchGroupDrawAct draw = start(MeMatchGroupDrawAct.class, new Intent().putExtra("event_item_id", OrganiserFixture.singles)
				.putExtra("if_is_seeds_first", 17).putExtra("game_evt_item_id", 1));
		ListView lv = (ListView) draw.findViewById(R.id.pull_list);
		waitUntil(() -> OrganiserFixture.rows(lv) == 2);
		// Counts players marked isSeed 1 across both groups, and each must be drawn in the
		// bt_alert_text colour. Exactly one is expected, the player tapped in the seeds step.
		int seeds = 0;
		for (int g = 0; g < 2; g++) {
			GridView grid = (GridView) OrganiserFixture.row(lv, g).findViewById(R.id.grid_view);
			for (int i = 0; i < grid.getAdapter().getCount(); i++) {
				if (((MeGroupCombineDto) grid.getAdapter().getItem(i)).getIsSeed() == 1) {
					// getView gets a null convertView, so a fresh row is built and its text colour
					// read directly.
					TextView name = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_player_name);
					assertEquals(draw.getResources().getColor(R.color.bt_alert_text), name.getCurrentTextColor());
					seeds++;
				}
			}
		}
		assertEquals(1, seeds);
	}

	@Test
	public void g_groupDrawSwapsAndPublishes() {
		MeMatchGroupDrawAct draw = start(MeMatchGroupDrawAct.class, new Intent().putExtra("event_item_id", OrganiserFixture.singles)
				.putExtra("if_is_seeds_first", 17).putExtra("game_evt_item_id", 1));
		ListView lv = (ListView) draw.findViewById(R.id.pull_list);
		waitUntil(() -> OrganiserFixture.rows(lv) == 2);
		// The first player of group one and the first of group two are tapped in turn, and then
		// the swap is confirmed.
		GridView groupA = (GridView) OrganiserFixture.row(lv, 0).findViewById(R.id.grid_view);
		// The first player's name is read before the swap so the wait can look for it at the head
		// of the second group.
		String first = ((TextView) groupA.getAdapter().getView(0, null, groupA).findViewById(R.id.tv_player_name)).getText().toString();
		groupA.performItemClick(null, 0, 0);
		((GridView) OrganiserFixture.row(lv, 1).findViewById(R.id.grid_view)).performItemClick(null, 0, 0);
		OrganiserFixture.confirm();
		awaitToast("调换成功");
		waitUntil(() -> {
			GridView g = (GridView) OrganiserFixture.row(lv, 1).findViewById(R.id.grid_view);
			// The second group must still hold two players, now led by the swapped-in name.
			return g.getAdapter().getCount() == 2 && first.equals(((TextView) g.getAdapter().getView(0, null, g)
					.findViewById(R.id.tv_player_name)).getText().toString());
		});

		// bt_pre publishes the draw after a further confirmation and starts the grouping-done
		// screen.
		draw.findViewById(R.id.bt_pre).performClick();
		OrganiserFixture.confirm();
		String[] to = new String[1];
		waitUntil(() -> (to[0] = opened(draw)) != null);
		assertEquals(MeMatchGroupingSuccessAct.class.getName(), to[0]);
	}

	@Test
	public void h_groupingDoneOpensTheFixtures() {
		MeMatchGroupingSuccessAct done = start(MeMatchGroupingSuccessAct.class, new Intent().putExtra("event_item_id", OrganiserFixture.singles));
		// bt_get_conterpart leads from the grouping-done screen to the schedule.
		done.findViewById(R.id.bt_get_conterpart).performClick();
		String[] to = new String[1];
		waitUntil(() -> (to[0] = opened(done)) != null);
		assertEquals(MeMyActionScoreActivity.class.getName(), to[0]);
	}

	@Test
	public void i_scoreIsEnteredForAFixture() {
		// a real-name event, as the list of my events marks it
		Application_ttd.getInstance().matchType = 1;
		// a game that the server does not have: its answer is shown and the screen stays open
		MeActionInScore gone = start(MeActionInScore.class, new Intent().putExtra("id", 99999)
				.putExtra("HomeCombineName", "甲").putExtra("AwayCombineName", "乙").putExtra("str", ""));
		((EditText) gone.findViewById(R.id.et_first_left)).setText("21");
		((EditText) gone.findViewById(R.id.et_first_right)).setText("15");
		// The scores typed above are sent for game 99999, and the screen must still be open
		// afterwards.
		gone.findViewById(R.id.tv_sure).performClick();
		awaitToast("比赛不存在");
		assertFalse(gone.isFinishing());
		// The doubles item's schedule holds six games, and the first row's action button starts
		// score entry.
		MeMyActionScoreActivity sched = start(MeMyActionScoreActivity.class, new Intent().putExtra("id", Integer.parseInt(OrganiserFixture.doubles)));
		ListView[] games = new ListView[1];
		// The list view is looked up again on each poll and kept in games for the row access
		// below.
		waitUntil(() -> OrganiserFixture.rows(games[0] = (ListView) sched.findViewById(R.id.listView)) == 6);
		OrganiserFixture.row(games[0], 0).findViewById(R.id.action).performClick();
		Intent enter = next(sched);
		assertEquals(MeActionInScore.class.getName(), enter.getComponent().getClassName());

		MeActionInScore score = start(MeActionInScore.class, enter);
		((EditText) score.findViewById(R.id.et_first_left)).setText("21");
		((EditText) score.findViewById(R.id.et_first_right)).setText("15");
		((EditText) score.findViewById(R.id.et_second_left)).setText("21");
		((EditText) score.findViewById(R.id.et_second_right)).setText("18");
		// one tap on a side's 弃权 marks its score as forfeit, the next one takes that back
		TextView forfeit = (TextView) score.findViewById(R.id.qiqu1);
		EditText awayFirst = (EditText) score.findViewById(R.id.et_first_right);
		// Here qiqu1 acts on the away side's first game: 15 turns into 15-弃权 on the first tap and
		// back into 15 on the second.
		forfeit.performClick();
		assertEquals("15-弃权", awayFirst.getText().toString());
		forfeit.performClick();
		assertEquals("15", awayFirst.getText().toString());
		assertEquals("弃权", forfeit.getText().toString());
		// After saving, the schedule's first row starts with both games joined by a slash:
		// 21:15/21:18.
		score.findViewById(R.id.tv_sure).performClick();
		waitUntil(score::isFinishing);
		waitUntil(() -> {
			ListView g = (ListView) sched.findViewById(R.id.listView);
			return OrganiserFixture.rows(g) == 6 && ((TextView) OrganiserFixture.row(g, 0).findViewById(R.id.score)).getText().toString().startsWith("21:15/21:18");
		});
	}

	@Test
	public void j_nextPhasePlayersAreCappedAndArranged() {
		// the knockout tab's button of the schedule opens the same choice
		MeMyActionScoreActivity sched = start(MeMyActionScoreActivity.class, new Intent().putExtra("id", Integer.parseInt(OrganiserFixture.doubles)));
		// bt_icon_out2 on the schedule starts the choice of players for the next phase.
		sched.findViewById(R.id.bt_icon_out2).performClick();
		MeMatchChooseNextPlayersAct pick = start(MeMatchChooseNextPlayersAct.class, next(sched));
		ListView lv = (ListView) pick.findViewById(R.id.pull_list);
		waitUntil(() -> OrganiserFixture.rows(lv) == 1);
		GridView grid = (GridView) OrganiserFixture.row(lv, 0).findViewById(R.id.grid_view);
		// Three players in the one group are tapped, with the main looper run after each. The
		// third tap goes over the cap of two and raises the toast.
		for (int i = 0; i < 3; i++) {
			grid.performItemClick(null, i, 0);
			shadowOf(android.os.Looper.getMainLooper()).idle();
		}
		assertEquals("最多选择2人/对进入淘汰赛", ShadowToast.getTextOfLatestToast());
		pick.findViewById(R.id.bt_pre).performClick();
		String[] to = new String[1];
		waitUntil(() -> (to[0] = opened(pick)) != null);
		assertEquals(MeMatchKnockoutChangePlayersAct.class.getName(), to[0]);

		// The knockout screen is started on its own with the doubles item id. One pair must load,
		// and bt_pre finishes the screen at once.
		MeMatchKnockoutChangePlayersAct ko = start(MeMatchKnockoutChangePlayersAct.class, new Intent().putExtra("event_item_id", OrganiserFixture.doubles));
		ListView pairs = (ListView) ko.findViewById(R.id.pull_list);
		waitUntil(() -> OrganiserFixture.rows(pairs) == 1);
		assertNotNull(((TextView) OrganiserFixture.row(pairs, 0).findViewById(R.id.tv_name_left)).getText());
		ko.findViewById(R.id.bt_pre).performClick();
		assertTrue(ko.isFinishing());
	}

	@Test
	public void k_teamFixtureGetsGamesAndAGameScore() {
		Application_ttd.getInstance().matchType = 1;
		// OrganiserFixture.match is the event id; the fourth item's tv_see starts that item's
		// schedule.
		MeMatchDetilActivity detail = start(MeMatchDetilActivity.class, new Intent().putExtra("Id", OrganiserFixture.match));
		ListView items = (ListView) detail.findViewById(R.id.lv_pome);
		waitUntil(() -> OrganiserFixture.rows(items) == 4);
		OrganiserFixture.row(items, 3).findViewById(R.id.tv_see).performClick();
		MeMyActionScoreActivity sched = start(MeMyActionScoreActivity.class, next(detail));
		ListView[] games = new ListView[1];
		// The wait needs one row and a ScheduleAdapter before the row's action button is tapped.
		waitUntil(() -> OrganiserFixture.rows(games[0] = (ListView) sched.findViewById(R.id.listView)) == 1
				&& games[0].getAdapter() instanceof com.example.ydsport.adapter.ScheduleAdapter);
		OrganiserFixture.row(games[0], 0).findViewById(R.id.action).performClick();

		// Adding a game to the fixture repeats the project-pick hand-off: the add screen finishes,
		// and its result code and intent go back to the meeting screen by hand.
		MeCheckProjectTActivity meeting = start(MeCheckProjectTActivity.class, next(sched));
		meeting.findViewById(R.id.ll_checkproject).performClick();
		Intent addIntent = next(meeting);
		MeCheckProjectAddTActivity add = start(MeCheckProjectAddTActivity.class, addIntent);
		add.findViewById(R.id.iv_chose1).performClick();
		add.findViewById(R.id.bt_icon_out).performClick();
		waitUntil(add::isFinishing);
		shadowOf(meeting).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
		ListView played = (ListView) meeting.findViewById(R.id.listView);
		waitUntil(() -> OrganiserFixture.rows(played) == 1);
		// This list is tapped at position 0 with no header offset, and the tap starts the player
		// choice for the two teams.
		played.performItemClick(null, 0, 0);
		// the players of the two teams, one each for a singles game
		MeTeamChoseActivity chose = start(MeTeamChoseActivity.class, next(meeting));
		GridView home = (GridView) chose.findViewById(R.id.gridView1), away = (GridView) chose.findViewById(R.id.gridView2);
		waitUntil(() -> OrganiserFixture.rows(home) == 1 && OrganiserFixture.rows(away) == 1);
		home.performItemClick(null, 0, 0);
		away.performItemClick(null, 0, 0);
		chose.findViewById(R.id.bt_icon_out).performClick();
		Intent enter = next(chose);
		// The chosen home player's name travels in the homename extra of the score-entry intent.
		assertEquals("李明", enter.getStringExtra("homename"));

		// A copy of the entry intent with empty homeId and awayId is refused with the
		// choose-players toast.
		MeActionTeamInScore noPlayers = start(MeActionTeamInScore.class, new Intent(enter).putExtra("homeId", "").putExtra("awayId", ""));
		((EditText) noPlayers.findViewById(R.id.et_first_left)).setText("21");
		((EditText) noPlayers.findViewById(R.id.et_first_right)).setText("10");
		noPlayers.findViewById(R.id.tv_sure).performClick();
		awaitToast("请选择上场队员");
		// After the refusal the confirm control is still clickable.
		assertTrue(noPlayers.findViewById(R.id.tv_sure).isClickable());

		MeActionTeamInScore score = start(MeActionTeamInScore.class, enter);
		((EditText) score.findViewById(R.id.et_first_left)).setText("21");
		((EditText) score.findViewById(R.id.et_first_right)).setText("10");
		score.findViewById(R.id.tv_sure).performClick();
		waitUntil(score::isFinishing);
		// The game row's score text must start with the saved game score, 21:10.
		waitUntil(() -> OrganiserFixture.rows(played) == 1
				&& ((TextView) OrganiserFixture.row(played, 0).findViewById(R.id.tv_gamestyle_score)).getText().toString().startsWith("21:10"));
	}
}
