/*
 * Closes the share popup when the back key is pressed while its content layout has the key event.
 */
package com.example.ydsport.wxapi;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener implements View.OnKeyListener {

    final ShareHelper owner;

    PopupKeyListener(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            owner.dismiss();
        }
        // Returning false leaves the key event unconsumed, so other handlers still receive it.
        return false;
    }
}
