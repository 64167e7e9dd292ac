/*
 * On click, sets filterAll, hides allLayout (8 is View.GONE), moves the pager to page 1 and then
 * calls loadNearbyPage(true).
 */
package com.example.ydsport.activity.nearby;

import android.view.View;

class FriendFilterTabListener implements View.OnClickListener {

    final NearByMyFriend friend;

    FriendFilterTabListener(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        friend.filterAll = true;
        friend.allLayout.setVisibility(8);
        friend.viewPager.setCurrentItem(1);
        friend.loadNearbyPage(true);
    }
}
