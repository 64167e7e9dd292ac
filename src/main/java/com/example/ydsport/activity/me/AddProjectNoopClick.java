/*
 * Click listener for the add-project screen whose onClick is empty, so a tap on its view does
 * nothing.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class AddProjectNoopClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    AddProjectNoopClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
