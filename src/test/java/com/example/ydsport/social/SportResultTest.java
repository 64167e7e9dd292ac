/*
 * Signs in the first user before each test and opens the sport grid, whose second entry carries
 * code 102. Without a flag, choosing that sport leads to a score form that rejects an empty value.
 * The form then leads to the post screen with the score in its extras, and sending the post stores
 * it in the stub backend. With the senior flag, the same choice opens the ranking screen instead,
 * where a sub-category picked on its spinner lists the seeded result.
 */
package com.example.ydsport.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeMySeniorActivity;
import com.example.ydsport.activity.sportpost.CFChooseMySportAct;
import com.example.ydsport.activity.sportpost.CFMySport;
import com.example.ydsport.activity.sportpost.CFPublishedActivity;
import com.example.ydsport.bean.MeSeniorList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Picking a sport, entering a score for it, and a sport's ranking by sub-category. */
public class SportResultTest extends AppTestBase {

	@Before
	public void signIn() {
		login(Social.USER, Social.PASS);
	}

	/**
	 * Waits for the grid to hold both sports before a test clicks one.
	 */
	static GridView sports(CFMySport screen) {
		GridView grid = (GridView) screen.findViewById(R.id.lv_cf_project);
		waitUntil(() -> grid.getAdapter().getCount() == 2);
		return grid;
	}

	@Test
	public void scoreNeedsAValueThenGoesToThePost() {
		CFMySport screen = start(CFMySport.class, null);
		// Position 1 is the second sport, whose code the next intent must carry.
		sports(screen).performItemClick(null, 1, 1);
		Intent choose = next(screen);
		assertEquals("102", choose.getStringExtra("code"));

		CFChooseMySportAct form = start(CFChooseMySportAct.class, choose);
		LinearLayout rows = (LinearLayout) form.findViewById(R.id.ll_pub);
		waitUntil(() -> rows.getChildCount() == 2);
		// Saving with no score only shows a toast, so the form stays open.
		form.findViewById(R.id.ll_save).performClick();
		assertEquals("请输入您的成绩", ShadowToast.getTextOfLatestToast());

		((EditText) rows.getChildAt(1).findViewById(R.id.et_pub)).setText("9");
		form.findViewById(R.id.ll_save).performClick();
		Intent post = next(form);
		assertEquals(CFPublishedActivity.class.getName(), post.getComponent().getClassName());
		assertEquals("9", post.getStringExtra("Result"));
		assertEquals("10230", post.getStringExtra("CategoryCode"));
		assertEquals("项目： 射箭   成绩：9", post.getStringExtra("content"));

		// Clears the shared photo lists and makes the location service look as if it is running,
		// before the post screen sends.
		Social.startFeedService();
		CFPublishedActivity publish = start(CFPublishedActivity.class, post);
		((EditText) publish.findViewById(R.id.et_comment)).setText("射箭 9");
		publish.findViewById(R.id.ll_send).performClick();
		// The post goes out asynchronously, so the test polls the backend store for a post with
		// that content and then checks its result field.
		waitUntil(() -> Backend.sharedStore().first("posts", "Content", "射箭 9") != null);
		assertEquals("9", Backend.sharedStore().first("posts", "Content", "射箭 9").get("Result"));
	}

	@Test
	public void rankingListsTheResultsOfAChosenSubCategory() {
		CFMySport screen = start(CFMySport.class, new Intent().putExtra("flag", "senior"));
		sports(screen).performItemClick(null, 1, 1);
		// The ranking screen is started only after the grid's answer arrives, so the test waits
		// for it.
		waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent ranking = next(screen);
		assertEquals(MeMySeniorActivity.class.getName(), ranking.getComponent().getClassName());
		assertEquals("102", ranking.getStringExtra("code"));

		MeMySeniorActivity board = Robolectric.buildActivity(MeMySeniorActivity.class, ranking).setup().visible().get();
		// the first sub-category is chosen as the list shows; its answer comes before another is chosen
		waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
		Spinner distance = Social.find(board.findViewById(R.id.me_senior), Spinner.class);
		int i = 0;
		// Assumes the spinner lists that sub-category; the loop finds its position.
		while (!"70米".equals(distance.getItemAtPosition(i))) {
			i++;
		}
		distance.setSelection(i);
		ListView list = (ListView) board.findViewById(R.id.pullListView1);
		// the seeded result at 70 m is the second user's
		waitUntil(() -> Social.rows(list) == 1 && "李四".equals(((MeSeniorList) Social.row(list, 0)).getUserName()));
		assertEquals("9", ((MeSeniorList) Social.row(list, 0)).getScoreRank());
	}
}
