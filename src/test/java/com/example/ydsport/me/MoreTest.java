/*
 * Walks several personal screens for OrganiserFixture.USER: the ranking screen, the sign-up list
 * leading to an event's results, team creation and adding a member, stored push messages and
 * notices. Tests that change the shared backend store save the old values, or a copy of the table,
 * first. They restore them at the end so other tests see the seeded data.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeMyAllMessageActivity;
import com.example.ydsport.activity.me.MeMyMessageActivity;
import com.example.ydsport.activity.me.MeMySeniorActivity;
import com.example.ydsport.activity.me.MeMySignActivity;
import com.example.ydsport.activity.me.MeMyViewResultAct;
import com.example.ydsport.activity.me.MeMyTeamAddMemberAct;
import com.example.ydsport.activity.me.MeMyTeamCreateAct;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.AllTuiMessage;
import com.example.ydsport.bean.MeSeniorDto;
import com.example.ydsport.bean.MyViewResultMGETeamDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

import stubserver.Backend;
import stubserver.Store;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/** Sport-result ranking, my sign-ups and an event's results, teams and their members, stored push messages and notices. */
public class MoreTest extends AppTestBase {

	@Before
	public void signIn() {
		login(OrganiserFixture.USER, OrganiserFixture.PASS);
	}

	@Test
	public void rankingAsksForTheSport() {
		// An empty senior list is passed, so the no-data toast is expected, and the title is the
		// name extra followed by a fixed suffix.
		Intent i = new Intent().putExtra("senior", new ArrayList<MeSeniorDto>()).putExtra("code", "001").putExtra("name", "跑步");
		MeMySeniorActivity ranking = start(MeMySeniorActivity.class, i);
		assertEquals("跑步-排行榜", ((TextView) ranking.findViewById(R.id.commonListTitle)).getText().toString());
		waitUntil(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void mySignUpsOpenTheResultsOfAnEventWithFixtures() throws Exception {
		// the doubles item's first two fixtures as played: one over three games, one over a single game
		OrganiserFixture.findSeededEvent();
		java.util.List<Map<String, Object>> played = Backend.sharedStore().find("schedules", "ItemId", OrganiserFixture.doubles);
		// The current scores of the first two schedule rows are saved so they can be written back
		// at the end.
		String[] was = { (String) played.get(0).get("MeetingScore"), (String) played.get(1).get("MeetingScore") };
		// Games are comma-separated in the store, and the result cell shows one game per line:
		// 21:16,18:21,21:19 is expected as 21:16, 18:21 and 21:19 on three lines.
		played.get(0).put("MeetingScore", "21:16,18:21,21:19");
		played.get(1).put("MeetingScore", "11:6");
		MeMySignActivity signs = start(MeMySignActivity.class, null);
		ListView lv = (ListView) signs.findViewById(R.id.pullListView1);
		waitUntil(() -> OrganiserFixture.rows(lv) > 0);
		int row = 0;
		// Steps through data rows until the named event is found; if it is not listed, getItem
		// eventually runs past the adapter and throws.
		while (!"会员羽毛球邀请赛".equals(((ActionDataDto) lv.getAdapter().getItem(lv.getHeaderViewsCount() + row)).getName())) {
			row++;
		}
		// the user's mixed doubles entry has no fixtures yet, the team entry has
		View result = OrganiserFixture.row(lv, row).findViewById(R.id.BtnViewResult);
		assertEquals(View.VISIBLE, result.getVisibility());
		result.performClick();
		MeMyViewResultAct results = start(MeMyViewResultAct.class, next(signs));
		ListView team = (ListView) results.findViewById(R.id.list_view_team);
		ListView personal = (ListView) results.findViewById(R.id.list_view_personal);
		// Both result lists fill later, so the wait needs exactly one team entry and at least one
		// personal entry.
		waitUntil(() -> team.getAdapter().getCount() == 1 && personal.getAdapter().getCount() > 0);
		assertEquals("混合团体", ((MyViewResultMGETeamDto) team.getAdapter().getItem(0)).getName());
		int doubles = 0;
		// Finds the personal row by its event name text instead of assuming its position.
		while (!((TextView) OrganiserFixture.row(personal, doubles).findViewById(R.id.tv_event_name)).getText().toString().equals("男子双打")) {
			doubles++;
		}
		// The personal row holds a list of phases, and the first phase row holds a list of games;
		// tv_3 in that innermost list is the score column.
		ListView phase = (ListView) OrganiserFixture.row((ListView) OrganiserFixture.row(personal, doubles).findViewById(R.id.list_view), 0).findViewById(R.id.list_view);
		assertEquals("21:16\n18:21\n21:19", ((TextView) OrganiserFixture.row(phase, 0).findViewById(R.id.tv_3)).getText().toString());
		assertEquals("11:6", ((TextView) OrganiserFixture.row(phase, 1).findViewById(R.id.tv_3)).getText().toString());
		// Writes the saved scores back into the same store rows.
		played.get(0).put("MeetingScore", was[0]);
		played.get(1).put("MeetingScore", was[1]);
	}

	@Test
	public void teamIsCreatedAndGetsAMember() {
		MeMyTeamCreateAct create = start(MeMyTeamCreateAct.class, null);
		// An empty name is refused with a toast and the screen stays; once a name is typed, the
		// confirm finishes the screen.
		create.findViewById(R.id.bt_qd).performClick();
		assertEquals("请输入代表队名字", ShadowToast.getTextOfLatestToast());
		((EditText) create.findViewById(R.id.tv_all_name)).setText("晨练队");
		create.findViewById(R.id.bt_qd).performClick();
		waitUntil(create::isFinishing);

		// The add-member screen is given a team name and id directly in its intent.
		MeMyTeamAddMemberAct add = start(MeMyTeamAddMemberAct.class,
				new Intent().putExtra("teamName", "飞羽队").putExtra("teamId", 1));
		add.findViewById(R.id.bt_qd).performClick();
		assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.tv_right_name)).setText("李四");
		((EditText) add.findViewById(R.id.tv_right_identity_card_number)).setText("110101199001010002");
		add.findViewById(R.id.bt_qd).performClick();
		TextView members = (TextView) add.findViewById(R.id.tv_member);
		// The member text is polled until the added name appears in it.
		waitUntil(() -> members.getText().toString().contains("李四"));
	}

	@Test
	public void friendRequestIsAcceptedFromStoredMessages() throws Exception {
		ArrayList<AllTuiMessage> stored = new ArrayList<AllTuiMessage>();
		// Two messages of style 5 and style 1 are stored. With key 2 the list must show one row,
		// the friend request that the dialog then accepts.
		stored.add(new Gson().fromJson("{\"id\":2,\"name\":\"李四\",\"style\":5,\"content\":\"请求加为好友\"}", AllTuiMessage.class));
		stored.add(new Gson().fromJson("{\"id\":9,\"name\":\"赛事\",\"style\":1,\"content\":\"比赛通知\"}", AllTuiMessage.class));
		UserSession.save(AppConfig.ydsportDir, "dto" + Application_ttd.getInstance().userId, stored);
		// Copy of the friends table, used by retainAll at the end.
		ArrayList<Map<String, Object>> friends = new ArrayList<Map<String, Object>>(Backend.sharedStore().all("friends"));

		MeMyAllMessageActivity messages = start(MeMyAllMessageActivity.class, new Intent().putExtra("key", 2));
		ListView lv = (ListView) messages.findViewById(R.id.pullListView1);
		assertEquals(1, OrganiserFixture.rows(lv));
		lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
		// Tapping the row opens an alert, and its positive button accepts the request.
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> "已添加好友".equals(ShadowToast.getTextOfLatestToast()));
		// Drops the friend rows the accept added, leaving only those in the copy.
		Backend.sharedStore().all("friends").retainAll(friends);
	}

	@Test
	public void noticesAreListed() {
		Store store = Backend.sharedStore();
		// A notice for this user gives the notice list something to show; it is deleted again once
		// a row appears.
		store.insert("notices", Store.row("UserId", store.first("users", "Name", OrganiserFixture.USER).get("Id"), "TypeId", 99,
				"Title", "通知", "Desc", "比赛通知", "ImageUrl", "", "MsgId", 0, "CreatedUserId", 0, "CreatedUserName", "系统消息",
				"URL", ""));
		MeMyMessageActivity notices = start(MeMyMessageActivity.class, null);
		ListView lv = (ListView) notices.findViewById(R.id.pullListView1);
		waitUntil(() -> OrganiserFixture.rows(lv) > 0);
		store.delete("notices", "Title", "通知");
		assertTrue(!notices.isFinishing());
	}
}
