/* Stand-in for the Hyphenate IM SDK (its chat server can't be had here): told of incoming messages, on the main thread. */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
	void onMessageReceived(List<EMMessage> messages);
}
