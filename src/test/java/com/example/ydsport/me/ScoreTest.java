/*
 * Walks the score screens of the seeded account, signed in before each test, from the overview to
 * the totals, the matches of one event, one match's games and one game's rounds. It also checks
 * the player choice for a team game. Each screen is opened with the intent that the previous
 * screen's click produced, through next, so every step also checks what that intent carries. One
 * test adds an unplayed game to the shared store and deletes it again in finally, and the player
 * test reads the two entrants of item 0 straight from the backend.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeActionTeamInScore;
import com.example.ydsport.activity.me.MeMyScoreSingleAct;
import com.example.ydsport.activity.me.MeMyScoreTotalAct;
import com.example.ydsport.activity.me.MeTeamChoseActivity;
import com.example.ydsport.activity.me.MyScoreDetailAct;
import com.example.ydsport.activity.me.MyScoreEveryRoundInfoAct;
import com.example.ydsport.activity.me.MyScoreListAct;
import com.example.ydsport.activity.me.MyScoreMainAct;
import com.example.ydsport.bean.MyScoreListDto;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.Backend;
import stubserver.Store;

/** Score overview and totals, the score list down to one game, choosing players. */
public class ScoreTest extends AppTestBase {

	@Before
	public void signIn() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
	}

	@Test
	public void overviewOpensTotalsAndTheMatchesOfOneEvent() {
		MyScoreMainAct main = start(MyScoreMainAct.class, null);
		TextView games = (TextView) main.findViewById(R.id.tv3);
		waitUntil(() -> games.getText().toString().endsWith("%"));
		main.findViewById(R.id.linear1).performClick();
		Intent open = next(main);
		// linear1 must lead to the totals screen, checked on the intent's component before that
		// screen is started.
		assertEquals(MeMyScoreTotalAct.class.getName(), open.getComponent().getClassName());

		MeMyScoreTotalAct total = start(MeMyScoreTotalAct.class, open);
		ListView events = (ListView) total.findViewById(R.id.list_view);
		waitUntil(() -> events.getAdapter().getCount() == 2);
		// Two events and a total of 3 on tv1 for the seeded account.
		assertEquals("3", ((TextView) total.findViewById(R.id.tv1)).getText().toString());
		events.performItemClick(null, 0, 0);

		MeMyScoreSingleAct single = start(MeMyScoreSingleAct.class, next(total));
		ListView matches = (ListView) single.findViewById(R.id.pull_list);
		waitUntil(() -> matches.getAdapter().getCount() > matches.getHeaderViewsCount() + matches.getFooterViewsCount());
	}

	/**
	 * Opens the score list, waits for a data row beyond the header and footer views, clicks the
	 * first one and returns the intent it produced, for MyScoreDetailAct.
	 */
	private Intent openFirstMatch() {
		MyScoreListAct list = start(MyScoreListAct.class, null);
		ListView lv = (ListView) list.findViewById(R.id.push_list);
		waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > lv.getHeaderViewsCount() + lv.getFooterViewsCount());
		lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
		return next(list);
	}

	@Test
	public void scoreListOpensOneMatchAndOneGame() {
		MyScoreDetailAct detail = start(MyScoreDetailAct.class, openFirstMatch());
		ExpandableListView games = (ExpandableListView) detail.findViewById(R.id.push_list);
		// Group 0 must also be expanded, because the flat position used below counts the children
		// of an expanded group.
		waitUntil(() -> games.getExpandableListAdapter() != null && games.getExpandableListAdapter().getGroupCount() > 0
				&& games.isGroupExpanded(0));
		// In the flat positions of an ExpandableListView, after the headers, group 0 comes first
		// and its first child next, so header count plus 1 is the first game of the first match.
		games.performItemClick(null, games.getHeaderViewsCount() + 1, 0);

		MyScoreEveryRoundInfoAct round = start(MyScoreEveryRoundInfoAct.class, next(detail));
		// The seeded game ended 2:1, and its round list has 3 rows.
		assertEquals("2:1", ((TextView) round.findViewById(R.id.tv_score2)).getText().toString());
		assertEquals(3, ((ListView) round.findViewById(R.id.listView)).getAdapter().getCount());
	}

	@Test
	public void aMatchWithAGameNotYetPlayedOpens() {
		Intent open = openFirstMatch();
		int matchId = ((MyScoreListDto) open.getSerializableExtra("MyScoreListDto")).getId();

		// the match's next game is drawn but not played: it has no score yet
		Map<String, Object> played = Backend.sharedStore().find("games", "MatchId", matchId).get(0);
		// The new game copies user, match and event fields from a played game of the same match
		// but has no score fields, so only its names and title can be shown.
		Map<String, Object> next = Backend.sharedStore().insert("games", Store.row("UserId", played.get("UserId"), "MatchId", matchId,
				"MatchName", played.get("MatchName"), "EventId", played.get("EventId"), "EventName", played.get("EventName"),
				"Title", "决赛", "HomePname", "李明", "AwayPname", "钱亮", "CreatedDate", "2016-04-20"));
		try {
			MyScoreDetailAct detail = start(MyScoreDetailAct.class, open);
			ExpandableListView games = (ExpandableListView) detail.findViewById(R.id.push_list);
			waitUntil(() -> games.getExpandableListAdapter() != null && games.getExpandableListAdapter().getGroupCount() > 0
					&& games.isGroupExpanded(0));
			ExpandableListAdapter a = games.getExpandableListAdapter();
			// The inserted game is expected as the last child of group 0, and its row is built
			// straight from the adapter with no recycled view.
			int last = a.getChildrenCount(0) - 1;
			View row = a.getChildView(0, last, true, null, games);
			assertEquals("决赛", ((TextView) row.findViewById(R.id.tv_event_name)).getText().toString());
			// Where a score would show, tv_score3 holds the away player's name for the unplayed
			// game.
			assertEquals("钱亮", ((TextView) row.findViewById(R.id.tv_score3)).getText().toString());
		} finally {
			// Deleted in finally so that a failed check does not leave the extra game for the
			// other tests that share the store.
			Backend.sharedStore().delete("games", "Id", next.get("Id"));
		}
	}

	@Test
	public void playersArePickedOnePerSideForSingles() throws Exception {
		// the two entrants of the seeded team game (item 0), as MeCheckProjectTActivity passes them
		JSONArray sides = new JSONObject(ProfileFixture.get(server, "/Match/Professional.ashx?m=6&event_item_id=0")).getJSONArray("Content");
		// id, style and Meeting_id go through to the next screen, where Meeting_id is checked.
		Intent open = new Intent().putExtra("HomeCombineId", sides.getJSONObject(0).getInt("Id"))
				.putExtra("AwayCombineId", sides.getJSONObject(1).getInt("Id")).putExtra("id", 5)
				.putExtra("style", 1).putExtra("Meeting_id", 9);
		MeTeamChoseActivity chose = start(MeTeamChoseActivity.class, open);
		GridView home = (GridView) chose.findViewById(R.id.gridView1);
		GridView away = (GridView) chose.findViewById(R.id.gridView2);
		// Both player grids must load before any cell is clicked.
		waitUntil(() -> home.getAdapter().getCount() > 0 && away.getAdapter().getCount() > 0);

		// With nobody picked, the press only shows the pick-players toast.
		chose.findViewById(R.id.bt_icon_out).performClick();
		assertEquals("请选择参赛人员", ShadowToast.getTextOfLatestToast());
		home.performItemClick(null, 0, 0);
		home.performItemClick(null, 0, 0);
		// These three clicks leave a selection that is refused for singles, which needs one player
		// from each side.
		away.performItemClick(null, 0, 0);
		chose.findViewById(R.id.bt_icon_out).performClick();
		assertEquals("男单或女单 各代表队1人", ShadowToast.getTextOfLatestToast());

		home.performItemClick(null, 0, 0);
		away.performItemClick(null, 0, 0);
		chose.findViewById(R.id.bt_icon_out).performClick();
		// Once the selection is accepted, the button opens MeActionTeamInScore and passes
		// Meeting_id 9 on.
		Intent score = next(chose);
		assertEquals(MeActionTeamInScore.class.getName(), score.getComponent().getClassName());
		assertEquals(9, score.getIntExtra("Meeting_id", 0));

		// against a bye (enroll id 0) there is no second team to pick from
		start(MeTeamChoseActivity.class, new Intent(open).putExtra("AwayCombineId", 0));
		// The screen then ends in the fail toast instead of a second grid of players.
		waitUntil(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));
	}
}
