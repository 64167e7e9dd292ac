/*
 * Exercises the personal hub for OrganiserFixture.USER. Its rows must open the expected screens,
 * and the athlete row only leads on when a player record for this user exists in the shared
 * backend store. A profile-update broadcast refills the shown name. JPush message broadcasts end
 * up as rows in the message list, and a friend request there can be accepted. Tests that add rows
 * to the shared store remove them again, so other tests see the seeded data.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.activity.me.MeMainActivity;
import com.example.ydsport.activity.me.MeMyActionActivity;
import com.example.ydsport.activity.me.MeMyAllMessageActivity;
import com.example.ydsport.activity.me.MySportersMessageAct;
import com.example.ydsport.bean.AllTuiMessage;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;

import org.junit.Before;

import stubserver.Backend;
import stubserver.Store;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** The "me" hub: its rows, the athlete check, the profile refresh and pushed messages. */
public class HubTest extends AppTestBase {

	@Before
	public void signIn() {
		login(OrganiserFixture.USER, OrganiserFixture.PASS);
	}

	@Test
	public void hubOpensFromTheDrawerAndChecksTheAthlete() {
		MainActivity main = start(MainActivity.class, null);
		main.findViewById(R.id.ll_main_left_top).performClick();
		Intent toHub = next(main);
		assertEquals(MeMainActivity.class.getName(), toHub.getComponent().getClassName());
		MeMainActivity hub = start(MeMainActivity.class, toHub);
		hub.findViewById(R.id.rl_my_action).performClick();
		assertEquals(MeMyActionActivity.class.getName(), next(hub).getComponent().getClassName());
		hub.findViewById(R.id.rl_is_message).performClick();
		assertEquals(MeMyAllMessageActivity.class.getName(), next(hub).getComponent().getClassName());

		// A player row tied to this user's Id gives the athlete check a record to find; it is
		// looked up through the users table by name.
		Store store = Backend.sharedStore();
		store.insert("players", Store.row("PlayerName", "张三", "CardNumber", "110101199001010019", "UserID",
				store.first("users", "Name", OrganiserFixture.USER).get("Id")));
		hub.findViewById(R.id.rl_is_sportsman).performClick();
		// The one-element array lets the lambda remember a class name across polls, because a
		// later poll's next may return null after an intent has been taken.
		String[] opened = new String[1];
		waitUntil(() -> {
			Intent i = next(hub);
			opened[0] = i == null ? opened[0] : i.getComponent().getClassName();
			return opened[0] != null;
		});
		// The player row is deleted before the assert, so a failing assert cannot leave it behind
		// in the shared store.
		store.delete("players", "CardNumber", "110101199001010019");
		assertEquals(MySportersMessageAct.class.getName(), opened[0]);
	}

	@Test
	public void profileChangeRefreshesTheName() {
		MeMainActivity hub = start(MeMainActivity.class, null);
		TextView name = (TextView) hub.findViewById(R.id.tv_name);
		// The name is blanked first so the wait below can only pass once the broadcast has filled
		// it again.
		name.setText("");
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.ydsport.action.update_my_base_message_success"));
		waitUntil(() -> name.getText().length() > 0);
		assertEquals(UserSession.getCurrentUser().getUser().getName(), name.getText().toString());
	}

	@Test
	public void pushedFriendRequestIsListedAndAccepted() throws Exception {
		// An empty stored message list is saved under dto plus the user id, so only messages
		// pushed by this test can show up.
		UserSession.save(AppConfig.ydsportDir, "dto" + Application_ttd.getInstance().userId, new ArrayList<AllTuiMessage>());
		// A copy of the friends table is kept so that retainAll at the end can drop the friend
		// added by accepting.
		ArrayList<Map<String, Object>> friends = new ArrayList<Map<String, Object>>(Backend.sharedStore().all("friends"));
		Object from = Backend.sharedStore().first("users", "Name", OrganiserFixture.USER2).get("Id");
		Context app = RuntimeEnvironment.getApplication();
		MeMainActivity hub = start(MeMainActivity.class, null);
		hub.findViewById(R.id.rl_is_message).performClick();
		Intent toList = next(hub);
		MeMyAllMessageActivity open = start(MeMyAllMessageActivity.class, toList);
		// pushed while the list is open: an empty message and one without text are ignored, and the list stays usable
		app.sendBroadcast(push(app).putExtra(JPushInterface.EXTRA_MESSAGE, ""));
		app.sendBroadcast(push(app));
		app.sendBroadcast(push(app).putExtra(JPushInterface.EXTRA_MESSAGE, "{\"id\":" + from + ",\"name\":\"李四\",\"imageurl\":\"\","
				+ "\"content\":\"请求加为好友\",\"style\":5,\"time\":\"2016-05-01 10:00\"}"));
		// Running the main looper's queued work delivers all three broadcasts before the dialog
		// check.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
		open.finish();

		// The list is opened again with the same intent, and exactly one row is expected: the
		// valid friend request.
		MeMyAllMessageActivity messages = start(MeMyAllMessageActivity.class, toList);
		ListView lv = (ListView) messages.findViewById(R.id.pullListView1);
		waitUntil(() -> OrganiserFixture.rows(lv) == 1);
		assertEquals("请求加为好友", ((TextView) OrganiserFixture.row(lv, 0).findViewById(R.id.text1)).getText().toString());
		OrganiserFixture.row(lv, 0).findViewById(R.id.btn_yes).performClick();
		waitUntil(() -> "已添加好友".equals(ShadowToast.getTextOfLatestToast()));
		// retainAll keeps only the rows present in the earlier copy, removing the friendship the
		// accept created.
		Backend.sharedStore().all("friends").retainAll(friends);
		assertEquals("已同意", ((Button) OrganiserFixture.row(lv, 0).findViewById(R.id.btn_yes)).getText().toString());
	}

	/**
	 * Builds a JPush message-received broadcast carrying the app package as its category; callers
	 * add the message extra.
	 */
	private static Intent push(Context app) {
		return new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName());
	}
}
