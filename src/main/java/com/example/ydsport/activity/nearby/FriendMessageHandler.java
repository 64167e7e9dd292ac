/*
 * Applies the result of a nearby-list request to NearByMyFriend on the handler's thread. Each
 * handled code first dismisses the loading dialog and stops the list refresh. Codes 1 and 3 show
 * the same failure toast. Code 2 replaces friends with the message's list and code 4 appends to
 * it; both then give friends to nbMsgAdapter and redraw.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;

class FriendMessageHandler extends Handler {

    final NearByMyFriend friend;

    FriendMessageHandler(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                friend.loadingDialog.dismiss();
                friend.friendList.stopRefresh();
                Toast.makeText(friend.activity, "\u83B7\u53D6\u6570\u636E\u5931\u8D25", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                friend.loadingDialog.dismiss();
                friend.friendList.stopRefresh();
                // On a replace the offset grows by 10 whether or not rows came back, so 0 becomes
                // 10.
                friend.nearbyPageIndex = friend.nearbyPageIndex + 10;
                ArrayList arraylist = (ArrayList)message.obj;
                // A null or empty result becomes a new empty list, so the adapter is always given
                // a list here.
                if (arraylist != null && arraylist.size() > 0)
                    friend.friends = arraylist;
                else
                    friend.friends = new ArrayList();
                friend.nbMsgAdapter.setNearbyList(friend.friends);
                friend.nbMsgAdapter.notifyDataSetChanged();
                break;
            case 3:
                friend.loadingDialog.dismiss();
                friend.friendList.stopRefresh();
                Toast.makeText(friend.activity, "\u83B7\u53D6\u6570\u636E\u5931\u8D25", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                friend.loadingDialog.dismiss();
                friend.friendList.stopRefresh();
                ArrayList arraylist1 = (ArrayList)message.obj;
                if (arraylist1 != null && arraylist1.size() > 0) {
                    // Only a non-empty page is appended and moves the offset on by 10, so 10
                    // becomes 20; an empty or null page leaves both friends and the offset
                    // unchanged and shows a toast.
                    friend.friends.addAll(arraylist1);
                    friend.nearbyPageIndex = friend.nearbyPageIndex + 10;
                } else {
                    Toast.makeText(friend.activity, "\u6CA1\u6709\u66F4\u591A\u6570\u636E", Toast.LENGTH_SHORT).show();
                }
                friend.nbMsgAdapter.setNearbyList(friend.friends);
                friend.nbMsgAdapter.notifyDataSetChanged();
                break;
        }
    }
}
