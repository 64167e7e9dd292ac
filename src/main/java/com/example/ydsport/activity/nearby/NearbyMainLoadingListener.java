/*
 * BooleanCallback that passes each flag it receives straight to NearbyMainActivity.loadFriendPage.
 */
package com.example.ydsport.activity.nearby;

import com.example.ydsport.view.BooleanCallback;

class NearbyMainLoadingListener implements BooleanCallback {

    final NearbyMainActivity activity;

    NearbyMainLoadingListener(NearbyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(boolean flag) {
        activity.loadFriendPage(flag);
    }
}
