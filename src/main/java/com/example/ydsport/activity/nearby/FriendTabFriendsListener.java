/*
 * ActionCallback that switches the friend screen to the list with typeid=0. It sets url, resets
 * pageIndex, marks refreshing, shows the loading dialog, calls fetchPage(url, 0, true) and sets a
 * fixed title; it leaves any popup alone.
 */
package com.example.ydsport.activity.nearby;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.AppConfig;

class FriendTabFriendsListener implements ActionCallback {

    final NearByMyFriend friend;

    FriendTabFriendsListener(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void onAction() {
        friend.url = (new StringBuilder()).append(AppConfig.baseUrl).append("/user/userhandle.ashx?m=30&typeid=0").toString();
        friend.pageIndex = 0;
        friend.refreshing = true;
        friend.loadingDialog.show("");
        friend.fetchPage(friend.url, 0, true);
        friend.titleText.setText("\u6211\u7684\u597D\u53CB");
    }
}
