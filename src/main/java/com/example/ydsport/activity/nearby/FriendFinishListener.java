/*
 * Closes the NearByMyFriend activity by calling its finish() when the attached view is clicked.
 */
package com.example.ydsport.activity.nearby;

import android.view.View;

class FriendFinishListener implements View.OnClickListener {

    final NearByMyFriend friend;

    FriendFinishListener(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        friend.finish();
    }
}
