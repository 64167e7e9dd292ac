/*
 * Signs in as the first user, opens the system notices from the messages tab and checks the single
 * notice's page. It then deletes that notice through the long-press menu, whose result is handed
 * back to the list screen by hand. Separately, a push broadcast must post a status-bar
 * notification.
 */
package com.example.ydsport.social;

import static com.example.ydsport.social.Social.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.immessage.ui.MessageListAct;
import com.example.ydsport.activity.immessage.ui.NotifycationMessageDetailAct;
import com.example.ydsport.activity.immessage.ui.NotifycationMessageListAct;
import com.example.ydsport.activity.immessage.ui.NotifycationMessageMenuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** System notices from the messages tab: the list, a notice's page, deleting one; a push becomes a status-bar notice. */
public class NoticeTest extends AppTestBase {

	@Test
	public void noticeIsShownThenDeleted() {
		login(Social.USER, Social.PASS);
		MessageListAct tab = start(MessageListAct.class, null);
		tab.findViewById(R.id.ll_notice).performClick();
		NotifycationMessageListAct notices = Robolectric.buildActivity(NotifycationMessageListAct.class, next(tab))
				.setup().visible().get();
		ListView list = (ListView) notices.findViewById(R.id.listView);
		waitUntil(() -> rows(list) == 1);

		// A detached row built from the adapter is enough to open the notice page.
		list.getAdapter().getView(0, null, list).findViewById(R.id.ll_parent).performClick();
		NotifycationMessageDetailAct detail = start(NotifycationMessageDetailAct.class, next(notices));
		assertEquals("欢迎加入", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

		// The long press must go to a row the list itself laid out, so the test waits for that
		// child.
		waitUntil(() -> list.getChildCount() == 1);
		list.getChildAt(0).findViewById(R.id.ll_parent).performLongClick();
		ShadowActivity.IntentForResult menuIntent = shadowOf(notices).getNextStartedActivityForResult();
		NotifycationMessageMenuActivity menu = start(NotifycationMessageMenuActivity.class, menuIntent.intent);
		menu.findViewById(R.id.iv_delete).performClick();
		// Robolectric does not deliver the menu's result on its own. The menu's result code and
		// intent are therefore handed to the list screen, which then drops the deleted notice.
		shadowOf(notices).receiveResult(menuIntent.intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
		waitUntil(() -> rows(list) == 0);
	}

	@Test
	public void pushBecomesStatusBarNotice() {
		Context app = RuntimeEnvironment.getApplication();
		// The broadcast carries the receive action, the app's package as its category, and the
		// text under the alert extra.
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
				.putExtra("alert", "比赛即将开始"));
		waitUntil(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(341) != null);
		// The notification must carry a content intent, so that tapping it opens a screen.
		assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(341).contentIntent);
	}
}
