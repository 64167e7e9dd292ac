/*
 * Checks the album screens against the stub Backend's shared Store: a type list, one album's
 * videos, an unknown album, and a type banner that shrinks after a refresh. Lists fill
 * asynchronously, so each check waits until the adapter holds more rows than its header and footer
 * views together. The second test adds its own type 5 videos and deletes them in finally, so later
 * tests sharing the store see no extra rows.
 */
package com.example.ydsport.live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.live.LiveAblumActivity;
import com.example.ydsport.activity.live.LiveAblumDetilActivity;
import com.example.ydsport.bean.LiveMainDto;
import com.example.ydsport.bean.LiveVideoDto;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;
import stubserver.Store;

/** The album jobs: the videos of a type, and the videos of one album (an unknown album fails). */
public class LiveAlbumTest extends AppTestBase {

	@Test
	public void aTypeAndAnAlbumListTheirVideos() {
		LiveAblumActivity type = start(LiveAblumActivity.class,
				new Intent().putExtra("name", "比赛视频").putExtra("TypeId", "3"));
		PullListView typeList = (PullListView) type.findViewById(R.id.pullListView1);
		// The pull list always carries header and footer views, so only a count above their sum
		// means that data rows arrived.
		waitUntil(() -> typeList.getAdapter().getCount() > typeList.getHeaderViewsCount() + typeList.getFooterViewsCount());

		LiveAblumDetilActivity album = start(LiveAblumDetilActivity.class,
				new Intent().putExtra("name", "城市乒乓球联赛").putExtra("TypeId", 1));
		PullListView albumList = (PullListView) album.findViewById(R.id.pullListView1);
		waitUntil(() -> albumList.getAdapter().getCount() > albumList.getHeaderViewsCount() + albumList.getFooterViewsCount());
		// each of the album's videos is listed once
		List<Integer> listed = new ArrayList<Integer>();
		// Walks only the data rows. Each row is a LiveMainDto that may hold several videos, and
		// all of them are collected in order.
		for (int i = albumList.getHeaderViewsCount(); i < albumList.getAdapter().getCount() - albumList.getFooterViewsCount(); i++) {
			for (LiveVideoDto v : ((LiveMainDto) albumList.getAdapter().getItem(i)).getListLiveVideoDto()) {
				listed.add(v.getId());
			}
		}
		List<Integer> stored = new ArrayList<Integer>();
		for (Map<String, Object> v : Backend.sharedStore().find("videos", "AlbumId", 1)) {
			// Inserting at index 0 reverses the store's order, so the screen must list the album's
			// videos in reverse store order: store ids 1, 2, 3 must appear as 3, 2, 1.
			stored.add(0, (Integer) v.get("Id"));
		}
		assertEquals(stored, listed);

		// Album 99 has no data, so the load must end with the failure toast.
		start(LiveAblumDetilActivity.class, new Intent().putExtra("name", "?").putExtra("TypeId", 99));
		waitUntil(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aTypeListRefreshedWithFewerVideosShowsFewerBannerPages() {
		Store store = Backend.sharedStore();
		// Two videos of type 5 give the banner two pages.
		for (String name : new String[] { "热身赛一", "热身赛二" }) {
			store.insert("videos", Store.row("CreatedDate", "2016-05-01 10:00", "Description", name, "Msg", "", "Name", name,
					"PullStreamUrl", "", "PushStreamUrl", "", "RtCode", 1, "TypeId", "5", "TypeName", "视频", "Url", "",
					"Venue", "", "IsLive", "0", "Year", "2016"));
		}
		try {
			LiveAblumActivity type = start(LiveAblumActivity.class,
					new Intent().putExtra("name", "视频").putExtra("TypeId", "5"));
			ViewPager banner = (ViewPager) type.findViewById(R.id.viewPager);
			// The adapter count and the pager's child count are both checked, so the pages have
			// actually been attached.
			waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2 && banner.getChildCount() == 2);
			store.delete("videos", "Name", "热身赛二");
			// onChanged(true) reloads the list after the deletion, and the banner must drop to one
			// page and one child.
			type.onChanged(true);
			waitUntil(() -> banner.getAdapter().getCount() == 1);
			assertEquals(1, banner.getChildCount());
		} finally {
			// Removes every type 5 row, including any row left over if an assertion failed.
			store.delete("videos", "TypeId", "5");
		}
	}
}
