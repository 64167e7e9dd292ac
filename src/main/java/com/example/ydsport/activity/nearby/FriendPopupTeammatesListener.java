/*
 * Switches the friend screen to the list with typeid=2. It sets url, resets pageIndex, shows the
 * loading dialog, calls fetchPage(url, 0, true), sets a fixed title and dismisses the popup.
 */
package com.example.ydsport.activity.nearby;

import android.view.View;

import com.example.ydsport.utils.AppConfig;

class FriendPopupTeammatesListener implements View.OnClickListener {

    final NearByMyFriend friend;

    FriendPopupTeammatesListener(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        friend.url = (new StringBuilder()).append(AppConfig.baseUrl).append("/user/userhandle.ashx?m=30&typeid=2").toString();
        friend.pageIndex = 0;
        // FriendResponseHandler reads refreshing and clears friendItems before it parses the
        // response.
        friend.refreshing = true;
        friend.loadingDialog.show("");
        friend.fetchPage(friend.url, 0, true);
        friend.titleText.setText("\u6211\u7684\u961F\u53CB");
        friend.popupWindow.dismiss();
    }
}
