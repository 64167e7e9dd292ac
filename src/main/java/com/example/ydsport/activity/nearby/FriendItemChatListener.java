/*
 * Opens a chat with the tapped list entry. The entry's id is turned into a string and compared
 * with the signed-in Hyphenate user; a match only shows a toast. Otherwise the entry's name, id
 * and avatar URL go onto the Application_ttd singleton, and ChatActivity starts with the id as the
 * userId extra.
 */
package com.example.ydsport.activity.nearby;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.immessage.ui.ChatActivity;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.hyphenate.chat.EMClient;

class FriendItemChatListener implements AdapterView.OnItemClickListener {

    final NearByMyFriend friend;

    FriendItemChatListener(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The tapped position counts header rows, so getHeaderViewsCount() is subtracted to index
        // friendItems; with one header, position 3 reads item 2. Appending to an empty
        // StringBuilder turns the id into a string.
        String s = (new StringBuilder()).append("").append(((NbLstMsgDto)friend.friendItems.get(i - friend.bottomFriendList.getHeaderViewsCount())).getId()).toString();
        if (s.equals(EMClient.getInstance().getCurrentUser())) {
            Toast.makeText(friend, R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(friend, ChatActivity.class);
            LogUtil.logWithTag("--->", (new StringBuilder()).append("----").append(s).toString());
            intent.putExtra("userId", s);
            // These shared fields are set before startActivity, alongside the userId extra; each
            // call repeats the same header-adjusted lookup into friendItems.
            Application_ttd.getInstance().chatName = ((NbLstMsgDto)friend.friendItems.get(i - friend.bottomFriendList.getHeaderViewsCount())).getName();
            Application_ttd.getInstance().chatUserId = s;
            Application_ttd.getInstance().chatHeaderUrl = ((NbLstMsgDto)friend.friendItems.get(i - friend.bottomFriendList.getHeaderViewsCount())).getHeaderUrl();
            friend.startActivity(intent);
        }
    }
}
