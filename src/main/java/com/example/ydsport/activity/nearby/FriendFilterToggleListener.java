/*
 * Each click flips filterAll and keeps allLayout in step with it, then returns the pager to page
 * 0.
 */
package com.example.ydsport.activity.nearby;

import android.view.View;

class FriendFilterToggleListener implements View.OnClickListener {

    final NearByMyFriend friend;

    FriendFilterToggleListener(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        // If filterAll was true, allLayout becomes visible (0) and the flag turns false; otherwise
        // allLayout is hidden (8) and the flag turns true.
        if (friend.filterAll) {
            friend.allLayout.setVisibility(0);
            friend.filterAll = false;
        } else {
            friend.allLayout.setVisibility(8);
            friend.filterAll = true;
        }
        friend.viewPager.setCurrentItem(0);
    }
}
