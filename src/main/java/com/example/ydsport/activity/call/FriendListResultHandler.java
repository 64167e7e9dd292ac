/*
 * Handler bound to the friend list that overrides nothing, so any message sent to it is dropped.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;

class FriendListResultHandler extends Handler {
    final ActionUnRealNameSingUpChooseFriendListAct activity;

    FriendListResultHandler(ActionUnRealNameSingUpChooseFriendListAct activity) {
        this.activity = activity;
    }
}
