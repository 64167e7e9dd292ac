/*
 * Opens NearbyDetailAct for a tapped row and passes the matching entry of friends as a
 * Serializable extra under the key myData.
 */
package com.example.ydsport.activity.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class FriendItemDetailListener implements AdapterView.OnItemClickListener {

    final NearByMyFriend friend;

    FriendItemDetailListener(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Intent intent = new Intent(friend, NearbyDetailAct.class);
        Bundle bundle = new Bundle();
        // Position minus header count gives the index in friends; with two headers, position 5
        // reads entry 3.
        bundle.putSerializable("myData", (Serializable)friend.friends.get(i - friend.friendList.getHeaderViewsCount()));
        intent.putExtras(bundle);
        friend.startActivity(intent);
    }
}
