package com.example.ydsport.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeMySeniorActivity;
import com.example.ydsport.activity.sportpost.CFChooseMySportAct;
import com.example.ydsport.activity.sportpost.CFMySport;
import com.example.ydsport.activity.sportpost.CFPublishedActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Picking a sport, entering a score for it, and a sport's ranking. */
public class SportResultTest extends AppTestBase {

	@Before
	public void signIn() {
		login(Social.USER, Social.PASS);
	}

	static GridView sports(CFMySport screen) {
		GridView grid = (GridView) screen.findViewById(R.id.lv_cf_project);
		waitUntil(() -> grid.getAdapter().getCount() == 2);
		return grid;
	}

	@Test
	public void scoreNeedsAValueThenGoesToThePost() {
		CFMySport screen = start(CFMySport.class, null);
		sports(screen).performItemClick(null, 1, 1);
		Intent choose = next(screen);
		assertEquals("102", choose.getStringExtra("code"));

		CFChooseMySportAct form = start(CFChooseMySportAct.class, choose);
		LinearLayout rows = (LinearLayout) form.findViewById(R.id.ll_pub);
		waitUntil(() -> rows.getChildCount() == 2);
		form.findViewById(R.id.ll_save).performClick();
		assertEquals("请输入您的成绩", ShadowToast.getTextOfLatestToast());

		((EditText) rows.getChildAt(1).findViewById(R.id.et_pub)).setText("9");
		form.findViewById(R.id.ll_save).performClick();
		Intent post = next(form);
		assertEquals(CFPublishedActivity.class.getName(), post.getComponent().getClassName());
		assertEquals("9", post.getStringExtra("Result"));
		assertEquals("10230", post.getStringExtra("CategoryCode"));
		assertEquals("项目： 射箭   成绩：9", post.getStringExtra("content"));

		Social.startFeedService();
		CFPublishedActivity publish = start(CFPublishedActivity.class, post);
		((EditText) publish.findViewById(R.id.et_comment)).setText("射箭 9");
		publish.findViewById(R.id.ll_send).performClick();
		waitUntil(() -> Backend.sharedStore().first("posts", "Content", "射箭 9") != null);
		assertEquals("9", Backend.sharedStore().first("posts", "Content", "射箭 9").get("Result"));
	}

	@Test
	public void rankingOpensForTheChosenSport() {
		CFMySport screen = start(CFMySport.class, new Intent().putExtra("flag", "senior"));
		sports(screen).performItemClick(null, 0, 0);
		waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent ranking = next(screen);
		assertEquals(MeMySeniorActivity.class.getName(), ranking.getComponent().getClassName());
		assertEquals("101", ranking.getStringExtra("code"));
	}
}
