/*
 * Closes the share popup when its content root layout is clicked, through ShareHelper.dismiss.
 */
package com.example.ydsport.wxapi;

import android.view.View;

class PopupOutsideClickListener implements View.OnClickListener {

    final ShareHelper owner;

    PopupOutsideClickListener(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
