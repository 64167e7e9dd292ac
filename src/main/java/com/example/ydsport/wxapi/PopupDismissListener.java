/*
 * Relays every dismissal of the share PopupWindow to ShareHelper's optional dismissListener, and
 * does nothing when none is set.
 */
package com.example.ydsport.wxapi;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final ShareHelper owner;

    PopupDismissListener(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (owner.dismissListener != null) {
            owner.dismissListener.onDismiss();
        }
    }
}
