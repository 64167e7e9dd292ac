/*
 * Drives two seeded users through the nearby feature. Each user is placed at a location by running
 * the location service with coordinates passed as system properties. The nearby list is then
 * opened, and its rows are searched by nickname and clicked to open a person card. The first user
 * sends a friend request from the second user's card. The second user accepts it from the notices
 * list and sees the first user in the friends tab. The card then hides the add button, and its
 * talk button starts a chat addressed to the first user's id.
 */
package com.example.ydsport.social;

import static com.example.ydsport.social.Social.find;
import static com.example.ydsport.social.Social.row;
import static com.example.ydsport.social.Social.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.immessage.ui.ChatActivity;
import com.example.ydsport.activity.immessage.ui.NotifycationMessageListAct;
import com.example.ydsport.activity.nearby.NearByMyFriend;
import com.example.ydsport.activity.nearby.NearbyDetailAct;
import com.example.ydsport.activity.nearby.NearbyMainActivity;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.service.ActionLocationSeivice;
import com.example.ydsport.utils.Application_ttd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Nearby people and their distance, the person card, a friend request accepted from the notices, the friends tab, then chat is offered. */
public class FriendsTest extends AppTestBase {

	/** Puts the phone at a place, as the location service reports it. */
	static void at(String latitude, String longitude) {
		// The service reads the coordinates when it starts, so they are set before it is created.
		// They are cleared only once the app singleton holds the new latitude, so later service
		// starts run without them.
		System.setProperty("ydsport.latitude", latitude);
		System.setProperty("ydsport.longitude", longitude);
		Robolectric.buildService(ActionLocationSeivice.class).create().startCommand(0, 1);
		waitUntil(() -> latitude.equals(Application_ttd.getInstance().latitude));
		System.clearProperty("ydsport.latitude");
		System.clearProperty("ydsport.longitude");
	}

	/** Opens the card of the nearby person with that name. */
	static NearbyDetailAct card(String name) {
		NearbyMainActivity nearby = start(NearbyMainActivity.class, null);
		ListView list = (ListView) nearby.findViewById(R.id.pullListView1);
		waitUntil(() -> rows(list) > 0);
		int i = 0;
		// Assumes the name is among the rows. row adds the header count itself, while the click
		// below needs the position counted with headers, so the header count is added there.
		while (!name.equals(((NbLstMsgDto) row(list, i)).getName())) {
			i++;
		}
		list.performItemClick(null, i + list.getHeaderViewsCount(), 0);
		return start(NearbyDetailAct.class, next(nearby));
	}

	@Test
	public void acceptedFriendRequestOpensChat() {
		at("30.5", "114.3");
		login(Social.USER2, Social.PASS);
		card(Social.NICK); // the nearby list keeps where the second user is
		at("30.6", "114.3");
		Social.signInAs(Social.USER);
		// Kept so the chat opened at the end can be checked to address the user who sent the
		// request.
		String me = Application_ttd.getInstance().userId;
		NearbyDetailAct other = card(Social.NICK2);
		// a tenth of a degree of latitude apart
		assertEquals("距离：11公里", ((TextView) other.findViewById(R.id.distance)).getText().toString());
		// The two users are not friends yet, so the card offers no chat.
		assertEquals(View.GONE, other.findViewById(R.id.talk).getVisibility());
		other.findViewById(R.id.addfriend).performClick();
		waitUntil(() -> "好友请求已发送".equals(ShadowToast.getTextOfLatestToast()));

		Social.signInAs(Social.USER2);
		NotifycationMessageListAct notices = start(NotifycationMessageListAct.class, null);
		ListView list = (ListView) notices.findViewById(R.id.listView);
		waitUntil(() -> rows(list) == 1);
		// Builds the single row from the adapter, outside the list's own layout, so that its
		// accept button can be clicked.
		View item = list.getAdapter().getView(0, null, list);
		assertEquals(Social.NICK, ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
		item.findViewById(R.id.bt_yes).performClick();
		waitUntil(() -> rows(list) == 0);

		NearByMyFriend tab = Robolectric.buildActivity(NearByMyFriend.class).setup().visible().get();
		// The friends tab fills this part of its layout after start, so the list is reached
		// through the parent of that view once the view exists.
		waitUntil(() -> tab.findViewById(R.id.linear_tongbu) != null);
		ListView friends = find((View) tab.findViewById(R.id.linear_tongbu).getParent(), ListView.class);
		waitUntil(() -> rows(friends) == 1);
		assertEquals(Social.NICK, ((NbLstMsgDto) row(friends, 0)).getName());

		NearbyDetailAct friend = card(Social.NICK);
		// Now that the users are friends, the add button is hidden and the talk button leads to
		// the chat checked below.
		assertEquals(View.GONE, friend.findViewById(R.id.addfriend).getVisibility());
		friend.findViewById(R.id.talk).performClick();
		Intent chat = next(friend);
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(me, chat.getStringExtra("userId"));
	}
}
