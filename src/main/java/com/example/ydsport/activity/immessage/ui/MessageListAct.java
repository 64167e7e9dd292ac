/*
 * Message screen: an entry row opens the system notice list, and a list shows every chat
 * conversation that has a last message, with its unread count and last text. Tapping a
 * conversation opens ChatActivity with its id as 'userId'. The screen listens to the chat SDK only
 * between onResume and onPause, and onResume also rebuilds the list, which picks up messages that
 * arrived while it was hidden.
 */
package com.example.ydsport.activity.immessage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * 消息页: 系统通知入口和聊天会话列表
 */
public class MessageListAct extends YDBaseActivity implements EMMessageListener {

	/**
	 * Filled only by refresh; read by the row views and by the click handler.
	 */
	private ArrayAdapter<EMConversation> conversationAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.act_message_list);
		((TextView) findViewById(R.id.commonListTitle)).setText("消息");
		findViewById(R.id.ll_notice).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MessageListAct.this, NotifycationMessageListAct.class));
			}
		});
		// Rows use the platform two-line layout; text1 is given as the field id, and getView
		// overwrites it after super has bound it.
		conversationAdapter = new ArrayAdapter<EMConversation>(this, android.R.layout.simple_list_item_2,
				android.R.id.text1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				EMConversation conversation = getItem(position);
				EMMessage last = conversation.getLastMessage();
				// Second line example: 3 unread with last text 'hi' gives '[3] hi', and with none
				// unread it is just 'hi'.
				int unread = conversation.getUnreadMsgCount();
				((TextView) view.findViewById(android.R.id.text1)).setText(conversation.conversationId());
				((TextView) view.findViewById(android.R.id.text2)).setText((unread > 0 ? "[" + unread + "] " : "")
						+ (last == null ? "" : last.getText()));
				return view;
			}
		};
		ListView listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(conversationAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MessageListAct.this, ChatActivity.class);
				intent.putExtra("userId", conversationAdapter.getItem(position).conversationId());
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered here and removed in onPause, so no callbacks reach a hidden screen.
		EMClient.getInstance().chatManager().addMessageListener(this);
		refresh();
	}

	@Override
	protected void onPause() {
		super.onPause();
		EMClient.getInstance().chatManager().removeMessageListener(this);
	}

	@Override
	public void onMessageReceived(List<EMMessage> messages) {
		// The adapter is changed only on the UI thread, so the refresh is posted there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh();
			}
		});
	}

	private void refresh() {
		// The list is rebuilt from scratch each time; conversations with no last message are left
		// out, and the order follows the SDK map's iteration order.
		conversationAdapter.clear();
		for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
			if (conversation.getLastMessage() != null) {
				conversationAdapter.add(conversation);
			}
		}
	}
}
