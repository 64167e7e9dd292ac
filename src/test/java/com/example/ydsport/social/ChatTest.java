/*
 * Sends a chat message from the first social account to the second through the chat screen and
 * checks its arrival through the IM client. signIn signs a user in to the app and waits for IM to
 * report the same user, returning that user's id. The second user is signed in first only to learn
 * the id to write to. After switching back, the messages tab must list one conversation showing
 * the sender and an unread count. Opening the conversation then clears the unread count.
 */
package com.example.ydsport.social;

import static com.example.ydsport.social.Social.find;
import static com.example.ydsport.social.Social.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.immessage.ui.ChatActivity;
import com.example.ydsport.activity.immessage.ui.MessageListAct;
import com.example.ydsport.utils.Application_ttd;
import com.hyphenate.chat.EMClient;

import org.junit.Test;

/** One user's chat message reaches the other: unread on the messages tab, read once the chat is open. */
public class ChatTest extends AppTestBase {

	/** Signs in through the app, which signs in to IM as well. */
	static String signIn(String user) {
		Social.signInAs(user);
		// The wait compares IM's current user with the app's user id, so no chat call runs before
		// IM has switched accounts.
		String id = Application_ttd.getInstance().userId;
		waitUntil(() -> id.equals(EMClient.getInstance().getCurrentUser()));
		return id;
	}

	/**
	 * Opens a chat with the user whose id is given in the userId extra.
	 */
	static ChatActivity chat(String with) {
		return start(ChatActivity.class, new Intent().putExtra("userId", with));
	}

	@Test
	public void messageReachesTheOtherUser() {
		String second = signIn(Social.USER2);
		String first = signIn(Social.USER);
		// The text field, send button and message list are found by type inside the chat's
		// container.
		View screen = chat(second).findViewById(R.id.container);
		find(screen, EditText.class).setText("周六一起跑步吗");
		find(screen, Button.class).performClick();
		ListView sent = find(screen, ListView.class);
		// One row means the message has been added to this chat.
		waitUntil(() -> rows(sent) == 1);

		signIn(Social.USER2);
		// After the switch, the IM client must count the message as unread for the second user.
		waitUntil(() -> EMClient.getInstance().chatManager().getUnreadMsgsCount() == 1);
		MessageListAct tab = start(MessageListAct.class, null);
		ListView conversations = (ListView) tab.findViewById(R.id.listView);
		waitUntil(() -> rows(conversations) == 1);
		// The row view is built from the adapter so its two text views can be read.
		View item = conversations.getAdapter().getView(0, null, conversations);
		assertEquals(first, ((TextView) item.findViewById(android.R.id.text1)).getText().toString());
		// The second line starts with the unread count in brackets, then the message text.
		assertEquals("[1] 周六一起跑步吗", ((TextView) item.findViewById(android.R.id.text2)).getText().toString());

		conversations.performItemClick(null, 0, 0);
		ChatActivity open = start(ChatActivity.class, next(tab));
		ListView received = find(open.findViewById(R.id.container), ListView.class);
		assertEquals(1, rows(received));
		// Opening the conversation must mark the message as read.
		assertEquals(0, EMClient.getInstance().chatManager().getUnreadMsgsCount());
	}
}
