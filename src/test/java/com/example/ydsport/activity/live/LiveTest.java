/*
 * Runs the live section against the shared Backend store. The home lists sections and leads to
 * 更多直播 and to search. Watching video 2 plays it, sends heartbeats and goes full screen. A
 * signed-in user's broadcast streams and then appears on the home. Expected values come from the
 * store itself, such as the videos with IsLive "1", so the checks follow its data rather than
 * fixed counts.
 */
package com.example.ydsport.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.bean.LiveSearchDto;
import com.example.ydsport.bean.LiveVideoDto;
import com.example.ydsport.view.PullListView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** The live jobs: the home with its albums and search, watching, and setting up and running a broadcast. */
public class LiveTest extends AppTestBase {

	@Test
	public void homeListsSectionsAndOpensAlbumsAndSearch() {
		LiveMainActivity home = start(LiveMainActivity.class, new Intent());
		waitUntil(() -> !home.sectionList.isEmpty());
		home.findViewById(R.id.tv_more).performClick();
		// 更多直播 lists the videos that are live
		LiveAblumActivity more = start(LiveAblumActivity.class, next(home));
		waitUntil(() -> !more.liveList.isEmpty());
		Set<Integer> live = new HashSet<Integer>();
		// Compares ids as sets, so order does not matter; only the first entry of liveList is
		// read.
		for (Map<String, Object> v : Backend.sharedStore().find("videos", "IsLive", "1")) {
			live.add((Integer) v.get("Id"));
		}
		Set<Integer> listed = new HashSet<Integer>();
		for (LiveVideoDto v : more.liveList.get(0).getListLiveVideoDto()) {
			listed.add(v.getId());
		}
		assertEquals(live, listed);
		home.findViewById(R.id.iv_search).performClick();
		LiveSearchActivity search = start(LiveSearchActivity.class, next(home));
		ViewGroup cities = (ViewGroup) search.findViewById(R.id.ll_time_city);
		// Two children in the city row mean the search screen's filters have loaded; tapping the
		// first one runs a search.
		waitUntil(() -> cities.getChildCount() == 2);
		cities.getChildAt(0).findViewById(R.id.tv_ct).performClick();
		PullListView results = (PullListView) search.findViewById(R.id.pullListView1);
		// the results show in the list's one row, as a grid; the second video of the grid opens that video
		GridView[] shown = new GridView[1];
		// Each poll asks the adapter for the row just after the headers and keeps its grid in
		// shown[0], since a lambda can write to an array slot but not to a local.
		waitUntil(() -> (shown[0] = (GridView) results.getAdapter().getView(results.getHeaderViewsCount(), null, results)
				.findViewById(R.id.gridView)).getAdapter().getCount() > 1);
		GridView grid = shown[0];
		// Position 1 is the second grid item; the intent it starts must carry that item's id as
		// the id extra.
		grid.performItemClick(null, 1, 1);
		assertEquals(((LiveSearchDto) grid.getAdapter().getItem(1)).getId(), next(search).getIntExtra("id", 0));
	}

	@Test
	public void watchingAReplayPlaysItAndGoesFullScreen() {
		LiveDetilActivity watch = start(LiveDetilActivity.class, new Intent().putExtra("id", 2));
		TextView name = (TextView) watch.findViewById(R.id.tv_videoname);
		// The title text shows that video 2's details have loaded; only then is playback checked.
		waitUntil(() -> "联赛半决赛".equals(name.getText().toString()));
		assertTrue(watch.videoView.isPlaying());
		// while it plays, the player's reporter sends heartbeats of its stream to the backend
		String stream = JSONObject.quote((String) Backend.sharedStore().first("videos", "Id", 2).get("RecordingUrl"));
		waitUntil(() -> {
			for (Map<String, Object> report : Backend.sharedStore().find("reports", "Type", "heartbeat")) {
				if (((String) report.get("Body")).contains("\"streamUrl\":" + stream)) {
					return true;
				}
			}
			return false;
		});
		watch.findViewById(R.id.iv_qp_bt).performClick();
		Intent full = next(watch);
		assertEquals(PlayVideoAct.class.getName(), full.getComponent().getClassName());
		assertEquals("0", full.getStringExtra("isLive"));
		// back from full screen, the watch screen plays again
		watch.onStop();
		watch.onRestart();
		watch.onResume();
		assertTrue(watch.videoView.isPlaying());
	}

	@Test
	public void aBroadcastThatIsSetUpStreamsAndIsListed() {
		login("test", "123456");
		LiveVideoPreAct pre = start(LiveVideoPreAct.class, new Intent());
		// With no name, the begin button only shows a toast and starts nothing, so next() is null.
		pre.findViewById(R.id.rl_video_begin).performClick();
		assertEquals("请输入场次号或比赛名称", ShadowToast.getTextOfLatestToast());
		assertNull(next(pre));

		((EditText) pre.findViewById(R.id.et_video_name)).setText("Friendly-1");
		pre.findViewById(R.id.rl_video_begin).performClick();
		waitUntil(() -> shadowOf(pre).peekNextStartedActivity() != null);
		Intent share = next(pre);
		assertEquals(LiveVideoPreShareAct.class.getName(), share.getComponent().getClassName());
		assertTrue(share.getStringExtra("push_url").startsWith("rtmp://"));

		// Skipping the share step leads straight on to the streaming screen.
		LiveVideoPreShareAct before = start(LiveVideoPreShareAct.class, share);
		before.findViewById(R.id.ll_no_share_to_live).performClick();
		LiveVideoTestAct live = start(LiveVideoTestAct.class, next(before));
		TextView status = (TextView) live.findViewById(R.id.streamingStatus);
		waitUntil(() -> "直播中".equals(status.getText().toString()));
		// the reporter's heartbeats reach the backend, which answers them
		waitUntil(() -> live.broadcastView.getInfoReportCtx().getBandwidth(2) > 0);

		LiveMainActivity home = start(LiveMainActivity.class, new Intent());
		// A fresh home screen is opened, so its list is loaded after the broadcast began.
		waitUntil(() -> !home.liveMainList.isEmpty());
		boolean listed = false;
		for (LiveVideoDto v : home.liveMainList.get(0).getListLiveVideoDto()) {
			// The |= keeps listed true once any video in the first section is named Friendly-1.
			listed |= "Friendly-1".equals(v.getName());
		}
		assertTrue(listed);
	}
}
