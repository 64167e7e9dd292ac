/*
 * Stand-in for the EaseUI kit of the Hyphenate IM SDK (its chat server can't be had here): the chat
 * screen with one user (arguments: EaseConstant.EXTRA_USER_ID). It shows the conversation, sends
 * text messages through EMClient, shows incoming ones as they arrive and marks them read.
 */
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

import java.util.List;

/**
 * Builds its title, message list and input bar in code, and handles text messages only, unlike
 * EaseUI's chat fragment, which also sends voice and pictures. onActivityCreated reads the peer
 * from the arguments and binds the conversation. Incoming messages are listened for only between
 * onResume and onPause. Each refresh redraws the whole list, scrolls to the last message and,
 * while resumed, marks the conversation read. A send clears the input at once and refreshes once
 * the server accepts the message.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {

	protected String toChatUsername;
	protected EMConversation conversation;
	protected TextView titleView;
	protected ListView messageList;
	protected EditText inputView;
	protected ArrayAdapter<String> messageAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		titleView = new TextView(getActivity());
		titleView.setTextSize(18);
		titleView.setPadding(24, 24, 24, 24);
		titleView.setBackgroundColor(Color.rgb(51, 51, 51));
		titleView.setTextColor(Color.WHITE);
		root.addView(titleView);
		messageList = new ListView(getActivity());
		root.addView(messageList, new LinearLayout.LayoutParams(-1, 0, 1));
		LinearLayout bar = new LinearLayout(getActivity());
		inputView = new EditText(getActivity());
		bar.addView(inputView, new LinearLayout.LayoutParams(0, -2, 1));
		Button send = new Button(getActivity());
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendTextMessage(inputView.getText().toString());
			}
		});
		bar.addView(send);
		root.addView(bar);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		toChatUsername = getArguments().getString(EaseConstant.EXTRA_USER_ID);
		conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
		messageAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
		messageList.setAdapter(messageAdapter);
		setUpView();
	}

	/** Fills the title and the messages; a subclass may show more. */
	protected void setUpView() {
		titleView.setText(toChatUsername);
		refresh();
	}

	@Override
	public void onResume() {
		super.onResume();
		EMClient.getInstance().chatManager().addMessageListener(this);
		refresh();
	}

	@Override
	public void onPause() {
		super.onPause();
		EMClient.getInstance().chatManager().removeMessageListener(this);
	}

	@Override
	public void onMessageReceived(List<EMMessage> messages) {
		refresh();
	}

	/** Shows the conversation again and marks it read. */
	protected void refresh() {
		if (messageAdapter == null || !isAdded()) {
			return;
		}
		messageAdapter.clear();
		String me = EMClient.getInstance().getCurrentUser();
		for (EMMessage m : conversation.getAllMessages()) {
			messageAdapter.add((m.getFrom().equals(me) ? "我: " : m.getFrom() + ": ") + m.getText());
		}
		messageList.setSelection(messageAdapter.getCount() - 1);
		if (isResumed()) {
			conversation.markAllMessagesAsRead();
		}
	}

	protected void sendTextMessage(String content) {
		if (TextUtils.isEmpty(content.trim())) {
			return;
		}
		EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
		message.setMessageStatusCallback(new EMCallBack() {
			@Override
			public void onSuccess() {
				refresh();
			}

			@Override
			public void onError(int code, String error) {
				if (getActivity() != null) {
					android.widget.Toast.makeText(getActivity(), "发送失败", android.widget.Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onProgress(int progress, String status) {
			}
		});
		EMClient.getInstance().chatManager().sendMessage(message);
		inputView.setText("");
	}

	public void onBackPressed() {
		getActivity().finish();
	}
}
