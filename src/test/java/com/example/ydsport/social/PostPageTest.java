package com.example.ydsport.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.sportpost.CFPhotoActivity;
import com.example.ydsport.activity.sportpost.CfWebViewActivity;
import com.example.ydsport.activity.sportpost.SelectedImages;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A post's photos (delete the one shown) and a result's web page with its share menu. */
public class PostPageTest extends AppTestBase {

	@Test
	public void deleteRemovesThePhotoShown() {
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
	public void resultPageLoadsAndOffersSharing() {
		CfWebViewActivity page = start(CfWebViewActivity.class,
				new Intent().putExtra("id", 5).putExtra("name", "跑步").putExtra("content", "排行"));
		String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
		assertEquals("http://m.sportportal.example/detail/MessageResult.aspx?id=5&res=rryd", url);
		page.findViewById(R.id.ll_share).performClick();
		assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}
}
