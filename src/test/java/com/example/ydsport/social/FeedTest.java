/*
 * Tests the sports feed screens against the backend's shared store. Each test signs in, then
 * empties the local copy of the feed so only the server's answer is shown. Helpers find a post by
 * its text, give its index among the data rows, assert that a part of a row and every view holding
 * it are visible, drive the comment window, and look for a sent broadcast. Screens opened for a
 * result get that result by hand through receiveResult, since Robolectric only records the
 * request. Rows a test adds to the store are deleted in a finally block.
 */
package com.example.ydsport.social;

import static com.example.ydsport.social.Social.row;
import static com.example.ydsport.social.Social.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.sportpost.CFMRebroadcastActivity;
import com.example.ydsport.activity.sportpost.CFMainActivity;
import com.example.ydsport.activity.sportpost.CFPersonAllActivity;
import com.example.ydsport.activity.sportpost.CFPowerActivity;
import com.example.ydsport.activity.sportpost.CFPublishedActivity;
import com.example.ydsport.activity.sportpost.CFSingleActivity;
import com.example.ydsport.activity.sportpost.CFWindowActivity;
import com.example.ydsport.activity.sportpost.CfWebViewActivity;
import com.example.ydsport.activity.sportpost.CropImgAct;
import com.example.ydsport.bean.CfLstMsgDto;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.service.CfStore;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import stubserver.Backend;
import stubserver.Store;

/** The sports feed: the list, comments, a post's page, vouching for a score, one person's posts, reposts, and publishing with who may see it. */
public class FeedTest extends AppTestBase {

	@Before
	public void signIn() {
		login(Social.USER, Social.PASS);
		// the feed shows its local copy, which earlier tests left, before the server's answer replaces it
		CfStore.saveCfList(RuntimeEnvironment.getApplication(), new ArrayList<CfMainDto>());
	}

	/**
	 * Every feed screen used here keeps its posts in a list with this id.
	 */
	static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.pullListView1);
	}

	/**
	 * Searches the data rows for the post whose name equals text, and returns null when none
	 * matches, which the wait conditions use to wait for a post to arrive.
	 */
	static CfMainDto post(ListView list, String text) {
		for (int i = 0; i < rows(list); i++) {
			CfMainDto p = (CfMainDto) row(list, i);
			if (text.equals(p.getName())) {
				return p;
			}
		}
		return null;
	}

	/** The row of a post in the list, headers left out. */
	static int position(ListView list, CfMainDto p) {
		// p must be one of this list's own row objects, since the match is by identity, not
		// equals.
		int pos = 0;
		while (row(list, pos) != p) {
			pos++;
		}
		return pos;
	}

	/** A part of a post's row, after checking that it and what holds it are shown. */
	static View shown(View item, int id) {
		View part = item.findViewById(id);
		// Walks from the part up to, but not including, the row, asserting each view on the way is
		// visible, so a visible part inside a hidden container still fails.
		for (View v = part; v != item; v = (View) v.getParent()) {
			assertEquals(View.VISIBLE, v.getVisibility());
		}
		return part;
	}

	static String text(View item, int id) {
		return ((TextView) shown(item, id)).getText().toString();
	}

	/** Opens the comment window from the post's menu, as the feed does, and sends the text. */
	static void comment(CFMainActivity main, CfMainDto post, int pos, String text) {
		// The broadcast carries the post id, its index and isMain; the feed answers it by starting
		// the comment window for a result.
		main.sendBroadcast(new Intent("com.example.ydsport.activity.cf.CFMainActivity.window")
				.putExtra("ID", post.getId()).putExtra("pos", pos).putExtra("isMain", true));
		// peek leaves the request in place; the next line takes it.
		waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
		Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
		CFWindowActivity window = start(CFWindowActivity.class, open);
		((EditText) window.findViewById(R.id.et_cf_con)).setText(text);
		window.findViewById(R.id.tv_cf_send).performClick();
		// The comment window's result code and intent are handed back to the feed by hand.
		shadowOf(main).receiveResult(open, shadowOf(window).getResultCode(), shadowOf(window).getResultIntent());
	}

	@Test
	public void feedShowsPostsAndKeepsComments() {
		CFMainActivity main = start(CFMainActivity.class, null);
		ListView feed = list(main);
		waitUntil(() -> post(feed, "今天跑了十公里") != null);
		CfMainDto post = post(feed, "今天跑了十公里");
		int pos = position(feed, post);
		// An empty comment is sent first; the wait for exactly one comment then shows that it
		// added none.
		comment(main, post, pos, "");
		comment(main, post, pos, "加油");
		waitUntil(() -> post.getCfSNSDataDto().getCfCommentDto().size() == 1);
		// nobody praised the post: its comment shows under it all the same
		View item = feed.getAdapter().getView(pos + feed.getHeaderViewsCount(), null, feed);
		ViewGroup comments = (ViewGroup) shown(item, R.id.ll_cf_allcom);
		assertEquals(Social.NICK + ": 加油", ((TextView) ((ViewGroup) comments.getChildAt(0)).getChildAt(0)).getText().toString());

		// The single-post screen loads the post again by its id, so the checks below show the
		// comment was stored with its author and the post's author.
		CFSingleActivity single = start(CFSingleActivity.class, new Intent().putExtra("msgId", post.getId()));
		waitUntil(() -> rows(list(single)) == 1);
		CfMainDto shown = (CfMainDto) row(list(single), 0);
		assertEquals(1, shown.getCfSNSDataDto().getCfCommentDto().size());
		assertEquals("加油", shown.getCfSNSDataDto().getCfCommentDto().get(0).getName());
		assertEquals(Social.NICK2, shown.getCfUserDto().getName());
		assertEquals(Social.NICK, shown.getCfSNSDataDto().getCfCommentDto().get(0).getUserName());
	}

	@Test
	public void postPraisedOnlyByALikeNamedUserCanBePraised() {
		Store store = Backend.sharedStore();
		// The other user's nickname is the signed-in user's nickname with one more character, and
		// the praise row is from that user.
		Map<String, Object> other = store.insert("users", Store.row("Name", "test19", "Pswd", "p19", "PhoneNum", "13900000019",
				"NickName", Social.NICK + "丰", "HeaderUrl", "", "AccountActived", 1));
		Map<String, Object> praise = store.insert("praises", Store.row("PostId",
				store.first("posts", "Content", "今天跑了十公里").get("Id"), "UserId", other.get("Id")));
		try {
			CFMainActivity main = start(CFMainActivity.class, null);
			ListView feed = list(main);
			waitUntil(() -> post(feed, "今天跑了十公里") != null);
			CfMainDto post = post(feed, "今天跑了十公里");
			View item = feed.getAdapter().getView(position(feed, post) + feed.getHeaderViewsCount(), null, feed);
			// The praise button opens a popup menu whose first entry must be the one to praise, as
			// the signed-in user has not praised the post.
			item.findViewById(R.id.iv_cf_prise).performClick();
			ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
			assertEquals("赞", ((TextView) menu.getChildAt(0)).getText().toString());
		} finally {
			// Both added rows are removed even when an assertion fails, praise first, then user.
			store.delete("praises", "Id", praise.get("Id"));
			store.delete("users", "Id", other.get("Id"));
		}
	}

	@Test
	public void repostShowsOnThePostersPage() {
		CFMainActivity main = start(CFMainActivity.class, null);
		waitUntil(() -> post(list(main), "今天跑了十公里") != null);
		CfMainDto post = post(list(main), "今天跑了十公里");
		// The repost screen receives the post's id and the post itself.
		CFMRebroadcastActivity repost = start(CFMRebroadcastActivity.class,
				new Intent().putExtra("id", post.getId()).putExtra("CfMain", post));
		((EditText) repost.findViewById(R.id.et_cf_rebro)).setText("一起 跑");
		repost.findViewById(R.id.sure).performClick();
		waitUntil(repost::isFinishing);

		// The person page is opened for the signed-in user, whose id is held as a string and
		// parsed here.
		CFPersonAllActivity mine = start(CFPersonAllActivity.class, new Intent()
				.putExtra("id", Integer.parseInt(Application_ttd.getInstance().userId)).putExtra("name", Social.USER)
				.putExtra("head", ""));
		// the poster's newest post is the repost (earlier tests leave other posts of theirs)
		waitUntil(() -> rows(list(mine)) > 0
				&& "一起 跑".equals(((CfLstMsgDto) row(list(mine), 0)).getCfLstMsgItemDto().get(0).getContent()));
	}

	@Test
	public void scoreShowsItsPlaceAndIsVouchedFor() {
		CFMainActivity main = start(CFMainActivity.class, null);
		ListView feed = list(main);
		waitUntil(() -> post(feed, "射箭 70米 9环") != null);
		CfMainDto score = post(feed, "射箭 70米 9环");
		// text() and shown() below also assert that each part is visible.
		View item = feed.getAdapter().getView(position(feed, score) + feed.getHeaderViewsCount(), null, feed);
		assertEquals("射箭 70米 9环", text(item, R.id.tv_cf_tuwen1));
		shown(item, R.id.iv_cf_logo);
		// Before the better result is added, this score ranks first.
		assertEquals("第1名", text(item, R.id.tv_cf_ranking));
		assertEquals("作证", text(item, R.id.tv_prove));
		item.findViewById(R.id.tv_prove).performClick();
		// The feed's own post object must gain the proof, so the test waits on it instead of
		// reloading.
		waitUntil(() -> score.getCfSNSDataDto().getCfProofDto().size() == 1);

		// a better result of the same sport by another user moves it down a place
		Map<String, Object> better = Backend.sharedStore().insert("posts", Store.row("UserId", Application_ttd.getInstance().userId,
				"Content", "射箭 70米 10环", "Imgs", new ArrayList<Object>(), "TypeId", 99, "Power", 4, "Link", "",
				"CategoryCode", "10270", "Result", "10", "CreatedDate", "2016-05-03 08:00:00"));
		try {
			// The single-post screen loads the score again with the better post now stored, so
			// both the proof and the new rank come from the server.
			CFSingleActivity single = start(CFSingleActivity.class, new Intent().putExtra("msgId", score.getId()));
			waitUntil(() -> rows(list(single)) == 1);
			assertEquals(Application_ttd.getInstance().userId,
					((CfMainDto) row(list(single), 0)).getCfSNSDataDto().getCfProofDto().get(0).getUserId());
			View detail = list(single).getAdapter().getView(list(single).getHeaderViewsCount(), null, list(single));
			// The vouchers line lists nicknames after the label, each followed by a comma.
			assertEquals("作证： " + Social.NICK + ",", text(detail, R.id.tv_prove_names));
			assertEquals("第2名", text(detail, R.id.tv_cf_ranking));
		} finally {
			// The added post is removed whatever the outcome.
			Backend.sharedStore().delete("posts", "Id", better.get("Id"));
		}
	}

	/**
	 * Unlike lastBroadcast, reports as a boolean whether any recorded broadcast had the action, so
	 * it can be used inside a wait.
	 */
	static boolean sent(String action) {
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (action.equals(i.getAction())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void postIsSeenOnlyAsTheWriterChose() {
		// The feed service is started before publishing, and completion is detected through the
		// success broadcast awaited below.
		Social.startFeedService();

		CFPublishedActivity publish = start(CFPublishedActivity.class, null);
		// Sending with no text must only raise the prompt toast.
		publish.findViewById(R.id.ll_send).performClick();
		assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
		publish.findViewById(R.id.ll_power).performClick();
		Intent open = shadowOf(publish).getNextStartedActivityForResult().intent;
		CFPowerActivity power = start(CFPowerActivity.class, open);
		// The first visibility option must show its label on the publish screen once the result is
		// handed back.
		power.findViewById(R.id.power1).performClick();
		shadowOf(publish).receiveResult(open, shadowOf(power).getResultCode(), shadowOf(power).getResultIntent());
		assertEquals("保密", ((TextView) publish.findViewById(R.id.all)).getText().toString());
		((EditText) publish.findViewById(R.id.et_comment)).setText("只有我能看");
		publish.findViewById(R.id.ll_send).performClick();
		waitUntil(() -> sent("com.ydsport.action.cf.send.friend.success"));

		CFMainActivity mine = start(CFMainActivity.class, null);
		waitUntil(() -> post(list(mine), "只有我能看") != null);
		String id = post(list(mine), "只有我能看").getId();
		// The cached feed is emptied again after the switch, since it holds the first user's
		// posts.
		Social.signInAs(Social.USER2);
		CfStore.saveCfList(RuntimeEnvironment.getApplication(), new ArrayList<CfMainDto>()); // the first user's feed, as above
		CFMainActivity other = start(CFMainActivity.class, null);
		// Waiting for a public post shows the feed has loaded, so the missing private post below
		// means it was left out.
		waitUntil(() -> post(list(other), "今天跑了十公里") != null);
		assertNull(post(list(other), "只有我能看"));
		CFSingleActivity single = start(CFSingleActivity.class, new Intent().putExtra("msgId", id));
		// Opening the private post by its id as the other user must show an alert dialog and no
		// rows.
		waitUntil(() -> AlertDialogs.getDialog(single) != null && AlertDialogs.getDialog(single).isShowing());
		assertEquals(0, rows(list(single)));
	}

	@Test
	public void sharedLinkOpensItsPageFromTheFeed() {
		Social.startFeedService();
		// A shared text with a subject is published; the subject becomes the post's name and the
		// link in the text becomes its URL.
		CFPublishedActivity publish = start(CFPublishedActivity.class, new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, "全民健身日").putExtra(Intent.EXTRA_TEXT, "一起来 http://example.com/run"));
		publish.findViewById(R.id.ll_send).performClick();
		waitUntil(() -> sent("com.ydsport.action.cf.send.friend.success"));

		CFMainActivity main = start(CFMainActivity.class, null);
		ListView feed = list(main);
		waitUntil(() -> post(feed, "全民健身日") != null);
		View item = feed.getAdapter().getView(position(feed, post(feed, "全民健身日")) + feed.getHeaderViewsCount(), null, feed);
		// Clicking the visible link part must start the web page screen with the post in the
		// cfMainDto extra.
		shown(item, R.id.tv_cf_detailed).performClick();
		Intent page = next(main);
		assertEquals(CfWebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://example.com/run", ((CfMainDto) page.getSerializableExtra("cfMainDto")).getUrl());
	}

	@Test
	public void coverPictureIsCroppedAndUploaded() throws Exception {
		// A 64 by 64 PNG written to the cache directory serves as the picture chosen from the
		// album.
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
		FileOutputStream out = new FileOutputStream(picture);
		Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		CFMainActivity main = Robolectric.buildActivity(CFMainActivity.class).setup().visible().get();
		main.findViewById(R.id.iv_cf_head).performClick();
		ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_funitem);
		// Clicking the cover opens a bottom menu whose second entry starts an album pick for a
		// result.
		menu.performItemClick(null, 1, 1);
		Intent album = shadowOf(main).getNextStartedActivityForResult().intent;
		// The album result carries the picture file's URI, and the screen then starts the cropper
		// for a result.
		shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

		Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
		CropImgAct cropper = Robolectric.buildActivity(CropImgAct.class, crop).setup().visible().get();
		cropper.findViewById(R.id.ll_save).performClick();
		shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
		// String.valueOf turns a null coverImgUrl into text, so the wait keeps polling until the
		// upload URL is set.
		waitUntil(() -> String.valueOf(Application_ttd.getInstance().coverImgUrl).contains("/upload/image.ashx?id="));
	}
}
