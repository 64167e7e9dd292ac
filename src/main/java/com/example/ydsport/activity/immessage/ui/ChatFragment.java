/*
 * Chat screen that, after the base setup, shows the partner's name as the title when the open chat
 * matches app.chatUserId and a name is known.
 */
package com.example.ydsport.activity.immessage.ui;

import com.example.ydsport.utils.Application_ttd;
import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * 单聊页面: 标题显示对方的名字
 */
public class ChatFragment extends EaseChatFragment {

	@Override
	protected void setUpView() {
		super.setUpView();
		Application_ttd app = Application_ttd.getInstance();
		// 对方信息由进入聊天的页面写入 (chatUserId, chatName)
		if (toChatUsername.equals(app.chatUserId) && app.chatName != null) {
			titleView.setText(app.chatName);
		}
	}
}
