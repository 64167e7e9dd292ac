/*
 * Two tests work on the static lists in SelectedImages that hold a post's picked photos. One fills
 * the lists and deletes the photo shown on the pager; the other picks a photo from an album grid.
 * A third test checks the URL a result page loads and that its share button opens a popup.
 */
package com.example.ydsport.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.GridView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.sportpost.CFImageGridActivity;
import com.example.ydsport.activity.sportpost.CFPhotoActivity;
import com.example.ydsport.activity.sportpost.CfWebViewActivity;
import com.example.ydsport.activity.sportpost.SelectedImages;
import com.example.ydsport.bean.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** A post's photos (picked from the album, the one shown deleted) and a result's web page with its share menu. */
public class PostPageTest extends AppTestBase {

	@Test
	public void deleteRemovesThePhotoShown() {
		// The lists are static and outlive each test, so they are cleared first. Each path gets a
		// matching bitmap at the same index, and the count is set to two.
		SelectedImages.imagePaths.clear();
		SelectedImages.bitmaps.clear();
		for (String path : new String[] {"/sdcard/a.jpg", "/sdcard/b.jpg"}) {
			SelectedImages.imagePaths.add(path);
			SelectedImages.bitmaps.add(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		}
		SelectedImages.selectedCount = 2;
		CFPhotoActivity photos = start(CFPhotoActivity.class, new Intent().putExtra("ID", 0));
		((ViewPager) photos.findViewById(R.id.viewpager)).setCurrentItem(1);
		photos.findViewById(R.id.photo_bt_del).performClick();
		photos.findViewById(R.id.photo_bt_enter).performClick();
		assertEquals(Arrays.asList("/sdcard/a.jpg"), SelectedImages.imagePaths);
	}

	@Test
	public void photosPickedFromTheAlbumJoinThePost() {
		// Only the paths are cleared here, because the grid adds the picked path to this list.
		SelectedImages.imagePaths.clear();
		ArrayList<ImageItem> album = new ArrayList<ImageItem>();
		for (String path : new String[] {"/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"}) {
			ImageItem item = new ImageItem();
			item.imagePath = path;
			album.add(item);
		}
		CFImageGridActivity grid = Robolectric.buildActivity(CFImageGridActivity.class,
				new Intent().putExtra("imagelist", album)).setup().visible().get();
		GridView cells = (GridView) grid.findViewById(R.id.gridview);
		// Both cells must be laid out before the second one's image can be clicked.
		waitUntil(() -> cells.getChildCount() == 2);
		cells.getChildAt(1).findViewById(R.id.image).performClick();
		grid.findViewById(R.id.bt).performClick();
		assertEquals(Arrays.asList("/sdcard/DCIM/b.jpg"), SelectedImages.imagePaths);
	}

	@Test
	public void resultPageLoadsAndOffersSharing() {
		CfWebViewActivity page = start(CfWebViewActivity.class,
				new Intent().putExtra("id", 5).putExtra("name", "跑步").putExtra("content", "排行"));
		String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
		// The id extra 5 ends up as the id query parameter of the loaded page.
		assertEquals("http://m.sportportal.example/detail/MessageResult.aspx?id=5&res=rryd", url);
		page.findViewById(R.id.ll_share).performClick();
		assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}
}
