/*
 * Checks the points and ranking screens of the seeded account, which the @Before method signs in
 * before each test. Each test opens a screen and waits for its values to load. It then clicks
 * through to the next screen using the intent that next returns, and checks counts and texts
 * against the seeded data, such as a total of 80 points and two matches.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeRankCleanActivity;
import com.example.ydsport.activity.me.MeRankingActivity;
import com.example.ydsport.activity.me.MeRankingWeb;
import com.example.ydsport.activity.me.MyNumAct;
import com.example.ydsport.activity.me.MyNumDetailAct;
import com.example.ydsport.activity.me.MyScoreMainAct;
import com.example.ydsport.activity.me.MyTotalCreditsAct;

import org.junit.Before;
import org.junit.Test;

/** Points and rankings: the ranking screen, the points detail, my place, its detail, credits. */
public class RankingTest extends AppTestBase {

	@Before
	public void signIn() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
	}

	@Test
	public void rankingShowsThePointsAndOpensTheDetailAndTheWebPage() {
		MeRankingActivity ranking = start(MeRankingActivity.class, null);
		TextView score = (TextView) ranking.findViewById(R.id.tv_ranking);
		// The points text reaching 80 marks the seeded total as loaded, and the ranking rows are
		// checked only after that.
		waitUntil(() -> "80".equals(score.getText().toString()));
		assertTrue(((LinearLayout) ranking.findViewById(R.id.ll_ranking)).getChildCount() > 0);
		ranking.findViewById(R.id.ll_rank).performClick();

		MeRankCleanActivity clean = start(MeRankCleanActivity.class, next(ranking));
		ListView detail = (ListView) clean.findViewById(R.id.clearListView);
		// Exactly two point rows must load for this account before the top link is pressed.
		waitUntil(() -> detail.getAdapter() != null && detail.getAdapter().getCount() == 2);
		clean.findViewById(R.id.top).performClick();
		MeRankingWeb web = start(MeRankingWeb.class, next(clean));
		String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
		// The URL is passed as the assertion message, so a failure shows which page was loaded.
		assertTrue(url, url.contains("/match/rank.aspx?imei="));
	}

	@Test
	public void myPlaceAndItsDetail() {
		MyScoreMainAct main = start(MyScoreMainAct.class, null);
		// tv3 ending in a percent sign marks the overview as loaded, before any detail is opened.
		waitUntil(() -> ((TextView) main.findViewById(R.id.tv3)).getText().toString().endsWith("%"));
		main.findViewById(R.id.linear2).performClick();
		MyNumAct num = start(MyNumAct.class, next(main));
		ListView total = (ListView) num.findViewById(R.id.list_view2);
		waitUntil(() -> total.getAdapter().getCount() > 0);
		// My place is shown with a TOP. prefix once the list has rows.
		assertTrue(((TextView) num.findViewById(R.id.tv_num)).getText().toString().startsWith("TOP."));
		num.findViewById(R.id.ll_top).performClick();

		MyNumDetailAct detail = start(MyNumDetailAct.class, next(num));
		TextView place = (TextView) detail.findViewById(R.id.tv1);
		waitUntil(() -> place.getText().length() > 0);
		assertTrue(((TextView) detail.findViewById(R.id.tv2)).getText().toString().contains("%"));
	}

	@Test
	public void creditsListThePointsOfEachMatch() {
		MyScoreMainAct main = start(MyScoreMainAct.class, null);
		waitUntil(() -> ((TextView) main.findViewById(R.id.tv3)).getText().toString().endsWith("%"));
		main.findViewById(R.id.linear3).performClick();
		Intent open = next(main);
		MyTotalCreditsAct credits = start(MyTotalCreditsAct.class, open);
		ListView matches = (ListView) credits.findViewById(R.id.list_view);
		// Two matches and a total of 80分, the same 80 points the ranking screen shows.
		waitUntil(() -> matches.getAdapter().getCount() == 2);
		assertEquals("80分", ((TextView) credits.findViewById(R.id.tv1)).getText().toString());
	}
}
