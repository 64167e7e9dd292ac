/*
 * Tests the team list and a team's detail, the screen that picks a local alias for a project, and
 * the screen that renames an event item on the server. Each test runs signed in as the profile
 * account. The team test creates a team by calling the server directly, then sends the broadcast
 * that makes the list reload. The alias and rename screens report back through broadcasts, which
 * lastBroadcast reads from those Robolectric has recorded. The rename test adds a row to the
 * shared store and deletes it when done.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeMyTeamDetailAct;
import com.example.ydsport.activity.me.MeMyTeamListAct;
import com.example.ydsport.activity.me.MeOtherNameActivity;
import com.example.ydsport.activity.me.MeOtherNameTActivity;
import com.example.ydsport.bean.MyTeamListDto;
import com.example.ydsport.utils.TokenManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.Backend;
import stubserver.Store;

/** My teams and a team's detail, a local alias for a project, renaming an event item on the server. */
public class TeamAndItemTest extends AppTestBase {

	@Before
	public void signIn() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
	}

	@Test
	public void teamsAreListedReloadedOnCreationAndOpenTheDetail() {
		MeMyTeamListAct teams = start(MeMyTeamListAct.class, null);
		ListView lv = (ListView) teams.findViewById(R.id.pull_list);
		// extra counts the header and footer views, so a count above it means at least one team
		// row has loaded.
		int extra = lv.getHeaderViewsCount() + lv.getFooterViewsCount();
		waitUntil(() -> lv.getAdapter().getCount() > extra);
		// before is read after loading; it makes the new team's name differ as the list grows, and
		// it sets the count to wait for after the reload.
		int before = lv.getAdapter().getCount();
		// a team is created elsewhere (the create screen), which then announces it
		ProfileFixture.get(server, "/Match/Team.ashx?m=1&name=new" + before + "&token=" + TokenManager.getToken(teams));
		// This is the action the team list listens for to reload.
		teams.sendBroadcast(new Intent("com.example.ydsport.me.creatteam.success"));
		waitUntil(() -> lv.getAdapter().getCount() == before + 1);
		// Index before - footers is the last team row: with 1 header, 2 teams and 1 footer, before
		// is 4, the reloaded count is 5, and 4 - 1 = 3 is the new team.
		MyTeamListDto made = (MyTeamListDto) lv.getAdapter().getItem(before - lv.getFooterViewsCount());
		ProfileFixture.get(server, "/Match/Team.ashx?m=3&team_id=" + made.getTeamId() + "&token=" + TokenManager.getToken(teams));
		lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
		assertEquals(MeMyTeamDetailAct.class.getName(), next(teams).getComponent().getClassName());
		// The detail screen is started without the list's intent, and no assertion follows it.
		start(MeMyTeamDetailAct.class, null);
	}

	@Test
	public void aliasIsSentBackOrTheDefaultLabel() {
		// num and name are the extras the alias screen is opened with; num comes back in its
		// broadcast.
		Intent open = new Intent().putExtra("num", 2).putExtra("name", "男子单打");
		MeOtherNameActivity alias = start(MeOtherNameActivity.class, open);
		// With the alias field left empty, the broadcast must carry the default label rather than
		// the project's name.
		alias.findViewById(R.id.bt_icon_out).performClick();
		assertEquals("添加别名", lastBroadcast("othername").getStringExtra("name"));

		// A fresh instance is started with the same intent for the case where an alias is typed.
		alias = start(MeOtherNameActivity.class, open);
		((EditText) alias.findViewById(R.id.et_chose_usename)).setText("男单A");
		alias.findViewById(R.id.bt_icon_out).performClick();
		Intent sent = lastBroadcast("othername");
		assertEquals("男单A", sent.getStringExtra("name"));
		assertEquals(2, sent.getIntExtra("num", 0));
	}

	@Test
	public void itemIsRenamedOnTheServer() {
		// a game of a team meeting, as MeCheckProjectTActivity lists it
		Map<String, Object> game = Backend.sharedStore().insert("subgames", Store.row("ScheduleId", 0, "TypeId", 4, "AnotherName", "男子单打"));
		Intent open = new Intent().putExtra("id", (Integer) game.get("Id")).putExtra("idid", 4);
		MeOtherNameTActivity rename = start(MeOtherNameTActivity.class, open);
		rename.findViewById(R.id.bt_icon_out).performClick();
		// A one-second wall-clock wait gives any reply time to arrive, so the screen is shown to
		// stay open after a click with the field empty.
		long end = System.currentTimeMillis() + 1000;
		waitUntil(() -> System.currentTimeMillis() > end);
		assertFalse(rename.isFinishing());

		((EditText) rename.findViewById(R.id.et_chose_usename)).setText("第一单打");
		rename.findViewById(R.id.bt_icon_out).performClick();
		waitUntil(rename::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		// lastBroadcast throws an AssertionError when nothing was sent, so this call also asserts
		// that the rename was announced.
		lastBroadcast("xgname");
		// The store's row must now carry the new name.
		assertEquals("第一单打", game.get("AnotherName"));
		Backend.sharedStore().delete("subgames", "Id", game.get("Id"));
	}

	/**
	 * Scans the recorded broadcasts from newest to oldest and returns the most recent one with the
	 * given action; when none matches it throws an AssertionError, which fails the test.
	 */
	static Intent lastBroadcast(String action) {
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		for (int i = sent.size() - 1; i >= 0; i--) {
			if (action.equals(sent.get(i).getAction())) {
				return sent.get(i);
			}
		}
		throw new AssertionError("no broadcast " + action);
	}
}
