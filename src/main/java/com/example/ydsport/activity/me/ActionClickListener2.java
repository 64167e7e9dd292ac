/*
 * Click handler that opens the photo menu of the match-editing screen by calling showPhotoMenu on
 * it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ActionClickListener2 implements View.OnClickListener {
    final MeMyActionActivity activity;

    ActionClickListener2(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPhotoMenu();
    }
}
