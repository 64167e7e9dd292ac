/*
 * Bridges the list view's callback to the activity: any change reloads the shake list through
 * loadData, and the refresh flag is ignored.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.view.BooleanCallback;

class ShakeListRefreshListener implements BooleanCallback {
    final MyShakeListAct activity;

    ShakeListRefreshListener(MyShakeListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(boolean refresh) {
        activity.loadData();
    }
}
