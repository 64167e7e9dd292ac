/*
 * Checks how PlayVideoAct handles a replay's position. It starts at the CurrentPosition extra,
 * shows its seek bar, and keeps its place across a pause and a return. On back it broadcasts
 * GO_BACK_TO_DETAIL_LIVE with the position it reached.
 */
package com.example.ydsport.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The full-screen player goes on from the position it is given and hands the position back. */
public class FullScreenPlayerTest extends AppTestBase {

	@Test
	public void aReplayGoesOnFromItsPositionAndReturnsIt() {
		PlayVideoAct player = start(PlayVideoAct.class, new Intent().putExtra("PullStreamUrl", "http://127.0.0.1/vod/full.m3u8")
				.putExtra("CurrentPosition", 30000).putExtra("isLive", "0"));
		// A positive duration means the stream is open, so the start position can be checked; >=
		// 30000 allows for the time played since.
		waitUntil(() -> player.videoView.getDuration() > 0);
		assertTrue(player.videoView.getCurrentPosition() >= 30000);
		assertEquals(View.VISIBLE, player.findViewById(R.id.seek_bar).getVisibility());
		player.onBackPressed();
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The newest broadcast is taken as the one that back sent.
		Intent back = sent.get(sent.size() - 1);
		assertEquals("GO_BACK_TO_DETAIL_LIVE", back.getAction());
		assertTrue(back.getIntExtra("CurrentPosition", 0) >= 30000);
	}

	@Test
	public void leftAndReturnedToItPlaysOnFromItsPosition() {
		ActivityController<PlayVideoAct> c = Robolectric.buildActivity(PlayVideoAct.class, new Intent()
				.putExtra("PullStreamUrl", "http://127.0.0.1/vod/full.m3u8").putExtra("CurrentPosition", 30000)
				.putExtra("isLive", "0")).setup();
		PlayVideoAct player = c.get();
		waitUntil(() -> player.videoView.isPlaying());
		// Drives the full leave-and-return lifecycle in the order Android calls it, after which
		// playback must go on from at least 30000 ms, not from zero.
		c.pause().stop().restart().start().resume();
		waitUntil(() -> player.videoView.isPlaying());
		assertTrue(player.videoView.getCurrentPosition() >= 30000);
	}

	@Test
	public void openedWithoutExtrasItShowsTheReplayControls() {
		// Even with no extras at all, the seek bar is shown as for a replay.
		PlayVideoAct player = start(PlayVideoAct.class, new Intent());
		assertEquals(View.VISIBLE, player.findViewById(R.id.seek_bar).getVisibility());
	}
}
