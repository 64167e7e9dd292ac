/*
 * Closes the friend screen's popup when the attached view is touched, and sets the field to null
 * once the popup is dismissed.
 */
package com.example.ydsport.activity.nearby;

import android.view.MotionEvent;
import android.view.View;

class FriendPopupTouchListener implements View.OnTouchListener {

    final NearByMyFriend friend;

    FriendPopupTouchListener(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // The null check covers a popup that was never created or was already cleared by an
        // earlier touch.
        if (friend.popupWindow != null && friend.popupWindow.isShowing()) {
            friend.popupWindow.dismiss();
            friend.popupWindow = null;
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }
}
