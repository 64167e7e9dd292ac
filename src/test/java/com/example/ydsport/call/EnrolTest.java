/*
 * Exercises an event's detail and enrolment screens against the shared Backend store. It covers
 * the real-name detail with its contacts, web link, phone dialog and group check. It also covers
 * how contact text is split into rows, a doubles entry whose partner's name and id number are
 * checked, and a team entry made from a team created on the spot. Enrolments are read back through
 * PayTest.myEnrolments and matched by item name. A test that edits store data puts the old value
 * back in finally.
 */
package com.example.ydsport.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionActivity;
import com.example.ydsport.activity.call.ActionCanActivity;
import com.example.ydsport.activity.call.ActionChoseTeamActivity;
import com.example.ydsport.activity.call.ActionDisActivity;
import com.example.ydsport.activity.call.ActionListActivity;
import com.example.ydsport.activity.call.ActionNiMingDisAct;
import com.example.ydsport.activity.call.ActionSignupActivity;
import com.example.ydsport.activity.call.ActionTeamActivity;
import com.example.ydsport.activity.call.ActionWebViewActivity;
import com.example.ydsport.activity.me.MeMyTeamCreateAct;
import com.example.ydsport.bean.ActionMySignDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Event detail, choosing an item and group, and the real-name doubles and team entries (singles: PayTest). */
public class EnrolTest extends CallTest {

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The item list of the detail screen's event, with row index chosen. */
	static ActionCanActivity chooseItem(Activity detail, int index) {
		ListView loaded = (ListView) detail.findViewById(R.id.pullListView1);
		// On the anonymous detail screen, the item list must be loaded before the sign button is
		// pressed; for other detail screens the condition is true at once.
		waitUntil(() -> !(detail instanceof ActionNiMingDisAct) || rows(loaded) > 0);
		detail.findViewById(R.id.ll_action_sign).performClick();
		ActionCanActivity can = start(ActionCanActivity.class, opened(detail));
		ListView items = (ListView) can.findViewById(R.id.lv_action_project);
		// Ticks row index through the choose box of the view the adapter builds for that row.
		items.getAdapter().getView(index, null, items).findViewById(R.id.iv_ischose).performClick();
		// A condition that is already true idles the main looper once, so the tick is processed
		// before the pause.
		waitUntil(() -> true);
		try {
			Thread.sleep(600); // the enrol button ignores a second tap within half a second
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// This press starts the next enrolment screen, which the caller reads with opened(can).
		can.findViewById(R.id.btn_sign).performClick();
		return can;
	}

	@Test
	public void realNameDetail() {
		ActionDisActivity d = start(ActionDisActivity.class, openEvent("test2", "城市羽毛球公开赛"));
		assertEquals("城市羽毛球公开赛", text(d, R.id.tv_action_name));
		// The event's contact text gives two rows in ll_heer.
		assertEquals(2, ((LinearLayout) d.findViewById(R.id.ll_heer)).getChildCount());
		d.findViewById(R.id.web1).performClick();
		assertEquals(ActionWebViewActivity.class.getName(), opened(d).getComponent().getClassName());
		d.findViewById(R.id.phone1).performClick();
		// Pressing alert_native in the phone dialog must start an intent whose data is
		// tel:13800000000.
		pressDialogButton(d, R.id.alert_native);
		assertEquals("tel:13800000000", opened(d).getDataString());
		d.findViewById(R.id.tv_call_share).performClick();

		d.findViewById(R.id.ll_action_sign).performClick();
		ActionCanActivity can = start(ActionCanActivity.class, opened(d));
		// Pressing enrol with no group chosen only shows a toast.
		can.findViewById(R.id.btn_sign).performClick();
		assertEquals("请选择组别", ShadowToast.getTextOfLatestToast());
	}

	/** The detail screen of 春季网球联赛, tapped once the list of every kind of event is in (rows move when it comes). */
	static ActionDisActivity openTennis() {
		login("test2", "123456");
		ActionActivity list = start(ActionActivity.class, null);
		ListView rows = (ListView) list.findViewById(R.id.pullListView1);
		waitUntil(() -> rows(rows) > 0);
		list.findViewById(R.id.ll_sm1).performClick();
		// 周末乒乓球友谊赛 is only in the all-events list, so waiting for it keeps tap from picking a row
		// of the list that is about to be replaced.
		waitUntil(() -> find(rows, "周末乒乓球友谊赛") >= 0);
		return start(ActionDisActivity.class, tap(list, rows, "春季网球联赛"));
	}

	@Test
	public void contactWithoutColonOpens() {
		// first() hands back the store's own map, so put() changes what the backend serves;
		// finally restores the original value for later tests that share the store.
		Map<String, Object> m = Backend.sharedStore().first("matches", "Name", "春季网球联赛");
		Object desc = m.get("ComtactDesc");
		try {
			// A comma and a full-width colon give two rows, the first holding the name before the
			// comma.
			m.put("ComtactDesc", "王老师,微信：sport01");
			LinearLayout rows = (LinearLayout) openTennis().findViewById(R.id.ll_heer);
			assertEquals(2, rows.getChildCount());
			assertEquals("王老师", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_first_f)).getText().toString());
			// Text with no separator stays whole in the first row; signing out and reopening
			// reloads the detail, so the new value is read.
			m.put("ComtactDesc", "王老师 13800000000");
			signOut();
			rows = (LinearLayout) openTennis().findViewById(R.id.ll_heer);
			assertEquals("王老师 13800000000", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_first_f)).getText().toString());
		} finally {
			m.put("ComtactDesc", desc);
		}
	}

	@Test
	public void doublesChecksThePartner() {
		ActionDisActivity d = start(ActionDisActivity.class, openEvent("test2", "城市羽毛球公开赛"));
		ActionSignupActivity s = start(ActionSignupActivity.class, opened(chooseItem(d, 1)));
		s.findViewById(R.id.btn_call_allsign).performClick();
		((EditText) s.findViewById(R.id.et_call_action_name)).setText("someone");
		((EditText) s.findViewById(R.id.et_call_action_usename)).setText("110101199505050011");
		s.findViewById(R.id.btn_call_allsign).performClick();
		// A name that does not match the id number must produce the warning before any entry is
		// made.
		waitUntil(() -> "姓名与身份证号不符".equals(text(s, R.id.tv_call_warn)));
		((EditText) s.findViewById(R.id.et_call_action_name)).setText("王小羽");
		((EditText) s.findViewById(R.id.teams)).setText("A&B");
		s.findViewById(R.id.btn_call_allsign).performClick();
		// The screen finishes once the entry is accepted; the doubles row of the user's enrolments
		// then carries the teams text as its PCName.
		waitUntil(s::isFinishing);
		List<?> mine = PayTest.myEnrolments(d);
		assertEquals("A&B", ((ActionMySignDto) mine.get(items(mine).indexOf("男子双打"))).getPCName());
	}

	@Test
	public void teamEntry() {
		ActionDisActivity d = start(ActionDisActivity.class, openEvent("test2", "城市羽毛球公开赛"));
		ActionChoseTeamActivity choose = start(ActionChoseTeamActivity.class, opened(chooseItem(d, 2)));
		MeMyTeamCreateAct create = start(MeMyTeamCreateAct.class, null);
		((EditText) create.findViewById(R.id.tv_all_name)).setText("TeamX");
		create.findViewById(R.id.bt_qd).performClick();
		ListView teams = (ListView) choose.findViewById(R.id.action_list);
		// The team is created in another screen while choose stays open, and choose's list must
		// pick it up without being reopened.
		waitUntil(() -> find(teams, "TeamX") >= 0);
		choose.findViewById(R.id.btn_sign).performClick();
		// With no team selected, the button only shows a toast.
		assertEquals("请选择代表队", ShadowToast.getTextOfLatestToast());
		// find's index is used directly as the click position, which matches while the list has no
		// headers.
		teams.performItemClick(null, find(teams, "TeamX"), 0);
		choose.findViewById(R.id.btn_sign).performClick();
		Intent entry = opened(choose);
		assertEquals("TeamX", entry.getStringExtra("tname"));

		ActionTeamActivity team = start(ActionTeamActivity.class, entry);
		waitUntil(() -> text(team, R.id.tv_fixaddName).length() > 0);
		team.findViewById(R.id.tv_choose).performClick();
		ActionListActivity picker = start(ActionListActivity.class, opened(team));
		ListView picks = (ListView) picker.findViewById(R.id.action_list);
		picks.performItemClick(null, find(picks, "TeamX"), 0);
		// The picker returns the chosen team under teamName.
		assertEquals("TeamX", shadowOf(picker).getResultIntent().getStringExtra("teamName"));
		team.findViewById(R.id.tv_sign).performClick();
		waitUntil(team::isFinishing);

		// A long press and a confirm delete TeamX from choose's list; the entry made above must
		// still be listed, as checked next.
		teams.getOnItemLongClickListener().onItemLongClick(teams, null, find(teams, "TeamX"), 0);
		pressDialogButton(choose, R.id.alert_postive);
		waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

		// the entry's player is test2's own athlete: it is test2's entry, and not that of user 1, whose id the athlete has
		List<?> mine = PayTest.myEnrolments(d);
		assertEquals("TeamX", ((ActionMySignDto) mine.get(items(mine).indexOf("团体赛"))).getPCName());
		signOut();
		ActionDisActivity other = start(ActionDisActivity.class, openEvent("test", "城市羽毛球公开赛"));
		// The same event opened as user test must not list the team entry.
		assertFalse(items(PayTest.myEnrolments(other)).contains("团体赛"));
	}

	/**
	 * Collects each enrolment's MGEName in list order, so indexOf finds the row of an item name.
	 */
	static List<String> items(List<?> enrolments) {
		List<String> names = new ArrayList<String>();
		for (Object e : enrolments) {
			names.add(((ActionMySignDto) e).getMGEName());
		}
		return names;
	}
}
